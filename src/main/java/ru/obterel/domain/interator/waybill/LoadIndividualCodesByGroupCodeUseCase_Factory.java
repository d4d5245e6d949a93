/*
 * Creates LoadIndividualCodesByGroupCodeUseCase objects for dependency injection. It holds
 * providers for the waybill repository and two schedulers. get() takes one value from each and
 * hands the three to newInstance, which calls the use case constructor.
 */
package ru.obterel.domain.interator.waybill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.WaybillRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoadIndividualCodesByGroupCodeUseCase_Factory implements Factory<LoadIndividualCodesByGroupCodeUseCase> {
  private Provider<WaybillRepository> waybillRepositoryProvider;

  /**
   * Both scheduler fields share the Scheduler type, so swapping them compiles without error. Only
   * their order tells subscribe from observe.
   */
  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  public LoadIndividualCodesByGroupCodeUseCase_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  /**
   * Nothing is cached: every request builds a fresh use case.
   */
  @Override
  public LoadIndividualCodesByGroupCodeUseCase get() {
    return newInstance(waybillRepositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  /**
   * This method is static, so the use case can be made from dependencies already at hand without
   * providers.
   */
  public static LoadIndividualCodesByGroupCodeUseCase newInstance(
      WaybillRepository waybillRepository, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    return new LoadIndividualCodesByGroupCodeUseCase(waybillRepository, subscribeScheduler, observeScheduler);
  }
}
