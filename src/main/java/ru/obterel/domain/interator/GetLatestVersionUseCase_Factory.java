/*
 * Builds GetLatestVersionUseCase objects from a UserRepository provider and two Scheduler
 * providers. get reads one value from each provider in field order and passes them to newInstance,
 * which calls the constructor, so each get produces a new use case.
 */
package ru.obterel.domain.interator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLatestVersionUseCase_Factory implements Factory<GetLatestVersionUseCase> {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Same type as schedulerProvider, so a swapped argument would compile; position alone decides
   * which scheduler the use case receives as its second one.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public GetLatestVersionUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetLatestVersionUseCase get() {
    return newInstance(userRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * scheduler and secondScheduler must stay in this order to line up with the
   * GetLatestVersionUseCase constructor.
   */
  public static GetLatestVersionUseCase newInstance(UserRepository userRepository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new GetLatestVersionUseCase(userRepository, scheduler, secondScheduler);
  }
}
