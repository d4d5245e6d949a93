/*
 * Produces GetStatusZoneUseCase instances from a UserRepository and two Scheduler values. Callers
 * obtain a factory via create or the constructor, both of which only store the providers; each
 * get() call then resolves the repository and both schedulers and passes them to newInstance,
 * which performs the construction.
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
public final class GetStatusZoneUseCase_Factory implements Factory<GetStatusZoneUseCase> {
  private Provider<UserRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Second scheduler source; same type as the first, so the binding order decides which is which.
   */
  private Provider<Scheduler> scheduler2Provider;

  public GetStatusZoneUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler2Provider = scheduler2Provider;
  }

  /**
   * Creates a new factory per call and leaves the providers untouched, so dependency errors appear
   * only once get() is called.
   */
  public static GetStatusZoneUseCase_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    return new GetStatusZoneUseCase_Factory(repositoryProvider, schedulerProvider, scheduler2Provider);
  }

  public static GetStatusZoneUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler scheduler2) {
    // Arguments are forwarded by position; a swap of the two scheduler arguments would compile and
    // go unnoticed.
    return new GetStatusZoneUseCase(repository, scheduler, scheduler2);
  }

  @Override
  public GetStatusZoneUseCase get() {
    // Providers are read left to right on every call, and a new use case is returned each time.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler2Provider.get());
  }
}
