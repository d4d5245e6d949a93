/*
 * Supplies GetProfileUseCase objects built from a UserRepository and two Scheduler values. create
 * wraps three providers in a new factory without touching them; get() later resolves all three and
 * delegates to newInstance, which performs the construction and can be called directly with ready
 * values.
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
public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  private Provider<UserRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> scheduler2Provider;

  /**
   * Stores the providers as given; create offers the same construction through a static call.
   */
  public GetProfileUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler2Provider = scheduler2Provider;
  }

  /**
   * Returns a fresh factory on each call, and none of the providers is asked for a value until
   * get() runs.
   */
  public static GetProfileUseCase_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    return new GetProfileUseCase_Factory(repositoryProvider, schedulerProvider, scheduler2Provider);
  }

  public static GetProfileUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler scheduler2) {
    // The two schedulers are passed in the order received, since their shared type gives no
    // compile-time check.
    return new GetProfileUseCase(repository, scheduler, scheduler2);
  }

  @Override
  public GetProfileUseCase get() {
    // Repository first, then scheduler, then scheduler2, each taken fresh from its provider on
    // every call.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler2Provider.get());
  }
}
