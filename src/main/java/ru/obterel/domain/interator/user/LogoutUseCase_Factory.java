/*
 * Supplies LogoutUseCase objects wired with a UserRepository and two Scheduler values. get()
 * resolves the three stored providers on every call and delegates to newInstance, which callers
 * may also use directly when they already hold the repository and schedulers.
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
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private Provider<UserRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Both scheduler providers yield the same type, so the order of constructor arguments decides
   * which is which.
   */
  private Provider<Scheduler> scheduler2Provider;

  public LogoutUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler2Provider = scheduler2Provider;
  }

  /**
   * Forwards its arguments by position to the use case constructor.
   */
  public static LogoutUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler scheduler2) {
    return new LogoutUseCase(repository, scheduler, scheduler2);
  }

  @Override
  public LogoutUseCase get() {
    // Providers are asked left to right, and no result is kept between calls.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler2Provider.get());
  }
}
