/*
 * Builds GetRatingUseCase instances from a UserRepository and two Scheduler values. Through create
 * or the constructor the factory keeps three providers; get() resolves each one and hands them to
 * newInstance, which does the real construction and accepts already resolved dependencies too.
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
public final class GetRatingUseCase_Factory implements Factory<GetRatingUseCase> {
  private Provider<UserRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Kept separate from schedulerProvider so each scheduler can be bound on its own; only position
   * distinguishes them.
   */
  private Provider<Scheduler> scheduler2Provider;

  public GetRatingUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler2Provider = scheduler2Provider;
  }

  /**
   * Only wraps the providers; no dependency is resolved here, so a failing provider surfaces
   * later, inside get().
   */
  public static GetRatingUseCase_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    return new GetRatingUseCase_Factory(repositoryProvider, schedulerProvider, scheduler2Provider);
  }

  public static GetRatingUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler scheduler2) {
    // Argument positions match the use case constructor exactly; swapping the schedulers would
    // still compile.
    return new GetRatingUseCase(repository, scheduler, scheduler2);
  }

  @Override
  public GetRatingUseCase get() {
    // Every call builds a new use case; repeated calls share dependencies only if the providers
    // return the same objects.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler2Provider.get());
  }
}
