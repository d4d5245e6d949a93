/*
 * Creates GetZonesUseCase objects from a UserRepository and two Scheduler values. The three
 * providers are held until get(), which resolves each once per call and passes the results to
 * newInstance, the same entry point available for direct construction with resolved values.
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
public final class GetZonesUseCase_Factory implements Factory<GetZonesUseCase> {
  private Provider<UserRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Same Scheduler type as the field above; only position tells the two schedulers apart.
   */
  private Provider<Scheduler> scheduler2Provider;

  public GetZonesUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler2Provider = scheduler2Provider;
  }

  /**
   * Scheduler order must match the use case constructor, since the compiler cannot distinguish the
   * two.
   */
  public static GetZonesUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler scheduler2) {
    return new GetZonesUseCase(repository, scheduler, scheduler2);
  }

  @Override
  public GetZonesUseCase get() {
    // Returns a new use case on each call; sharing of dependencies depends only on the providers.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler2Provider.get());
  }
}
