/*
 * Provides GetSettingsUseCase objects wired with a UserRepository and two Scheduler values. get()
 * resolves the three stored providers on each call and delegates to newInstance, so callers
 * holding ready values can skip the providers and use newInstance directly.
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
public final class GetSettingsUseCase_Factory implements Factory<GetSettingsUseCase> {
  private Provider<UserRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Shares the Scheduler type with schedulerProvider; the factory tells them apart only by field
   * and argument position.
   */
  private Provider<Scheduler> scheduler2Provider;

  public GetSettingsUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler2Provider = scheduler2Provider;
  }

  /**
   * The second and third parameters are forwarded in order, and nothing checks that they are
   * different schedulers.
   */
  public static GetSettingsUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler scheduler2) {
    return new GetSettingsUseCase(repository, scheduler, scheduler2);
  }

  @Override
  public GetSettingsUseCase get() {
    // Each call asks every provider once and returns a distinct use case; the factory holds no
    // result.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler2Provider.get());
  }
}
