/*
 * Builds UnPauseZoneUseCase instances from a UserRepository and two Scheduler values. The factory
 * stores three providers, resolves them only when get() runs, and passes the values to
 * newInstance, which constructs the use case and can also be called with dependencies the caller
 * already holds.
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
public final class UnPauseZoneUseCase_Factory implements Factory<UnPauseZoneUseCase> {
  private Provider<UserRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Supplies the second Scheduler; since it matches the first in type, binding order alone sets
   * which scheduler lands where.
   */
  private Provider<Scheduler> scheduler2Provider;

  public UnPauseZoneUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler2Provider = scheduler2Provider;
  }

  /**
   * Arguments reach the use case constructor in the same positions, with no type check between the
   * two schedulers.
   */
  public static UnPauseZoneUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler scheduler2) {
    return new UnPauseZoneUseCase(repository, scheduler, scheduler2);
  }

  @Override
  public UnPauseZoneUseCase get() {
    // Each call asks all three providers once and returns a new use case; no instance is cached in
    // the factory.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler2Provider.get());
  }
}
