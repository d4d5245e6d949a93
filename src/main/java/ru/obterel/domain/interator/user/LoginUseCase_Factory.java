/*
 * Builds LoginUseCase instances from a UserRepository and two Scheduler values. create and the
 * constructor both just record three providers; get() resolves them in order and hands them to
 * newInstance, which constructs the use case and can also take resolved dependencies directly.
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
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private Provider<UserRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Distinct from schedulerProvider only by position, since both supply a Scheduler.
   */
  private Provider<Scheduler> scheduler2Provider;

  public LoginUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler2Provider = scheduler2Provider;
  }

  /**
   * Returns a new factory and asks no provider for a value, so construction failures are deferred
   * until get() is called.
   */
  public static LoginUseCase_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    return new LoginUseCase_Factory(repositoryProvider, schedulerProvider, scheduler2Provider);
  }

  public static LoginUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler scheduler2) {
    // Parameters go through unchanged and in order; passing the schedulers reversed would still
    // compile.
    return new LoginUseCase(repository, scheduler, scheduler2);
  }

  @Override
  public LoginUseCase get() {
    // Resolves repository, then scheduler, then scheduler2 on each call and returns a new use case
    // every time.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler2Provider.get());
  }
}
