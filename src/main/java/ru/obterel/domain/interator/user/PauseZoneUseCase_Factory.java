/*
 * Creates PauseZoneUseCase instances from a UserRepository and two Scheduler values. The factory
 * keeps three providers and resolves all of them inside get(), passing the values to newInstance,
 * which performs the construction and accepts already resolved dependencies as well.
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
public final class PauseZoneUseCase_Factory implements Factory<PauseZoneUseCase> {
  private Provider<UserRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Shares its type with schedulerProvider; swapping the two at binding time would compile
   * silently.
   */
  private Provider<Scheduler> scheduler2Provider;

  public PauseZoneUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler2Provider = scheduler2Provider;
  }

  /**
   * Scheduler arguments map to the use case constructor purely by position.
   */
  public static PauseZoneUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler scheduler2) {
    return new PauseZoneUseCase(repository, scheduler, scheduler2);
  }

  @Override
  public PauseZoneUseCase get() {
    // Each call resolves every provider once and returns a new use case; nothing is cached here.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler2Provider.get());
  }
}
