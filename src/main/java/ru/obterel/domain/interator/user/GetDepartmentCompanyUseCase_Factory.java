/*
 * Creates GetDepartmentCompanyUseCase instances from a UserRepository and two Scheduler values.
 * The factory holds three providers, resolves each one inside get(), and passes the results to
 * newInstance, which is also callable directly with prepared values.
 */
package ru.obterel.domain.interator.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.UserRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetDepartmentCompanyUseCase_Factory implements Factory<GetDepartmentCompanyUseCase> {
  private Provider<UserRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Same type as schedulerProvider; only its position tells the two apart.
   */
  private Provider<Scheduler> scheduler2Provider;

  public GetDepartmentCompanyUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler2Provider = scheduler2Provider;
  }

  /**
   * The second and third arguments map to the use case's scheduler parameters strictly by
   * position.
   */
  public static GetDepartmentCompanyUseCase newInstance(UserRepository repository,
      Scheduler scheduler, Scheduler scheduler2) {
    return new GetDepartmentCompanyUseCase(repository, scheduler, scheduler2);
  }

  @Override
  public GetDepartmentCompanyUseCase get() {
    // Each call asks every provider once and returns a new use case; the factory stores none of
    // the results.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler2Provider.get());
  }
}
