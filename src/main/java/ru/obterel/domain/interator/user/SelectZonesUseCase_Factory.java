/*
 * Produces SelectZonesUseCase objects from a UserRepository and two Scheduler values. get() draws
 * each dependency from its stored provider on every call and delegates to newInstance, so direct
 * callers with ready values and provider-based callers get identically wired instances.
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
public final class SelectZonesUseCase_Factory implements Factory<SelectZonesUseCase> {
  private Provider<UserRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Same type as the first scheduler provider; only field and argument order keep them apart.
   */
  private Provider<Scheduler> scheduler2Provider;

  public SelectZonesUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler2Provider = scheduler2Provider;
  }

  /**
   * The two scheduler parameters are forwarded in order; nothing checks they differ or are
   * non-null.
   */
  public static SelectZonesUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler scheduler2) {
    return new SelectZonesUseCase(repository, scheduler, scheduler2);
  }

  @Override
  public SelectZonesUseCase get() {
    // Providers are read left to right each time, and a fresh use case is returned per call.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler2Provider.get());
  }
}
