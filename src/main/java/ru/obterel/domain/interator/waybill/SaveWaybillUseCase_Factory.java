/*
 * Produces SaveWaybillUseCase objects for dependency injection. Three providers are kept from
 * construction. get() pulls a value from each and passes the waybill repository and the two
 * schedulers to newInstance, which calls the use case constructor.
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
public final class SaveWaybillUseCase_Factory implements Factory<SaveWaybillUseCase> {
  private Provider<WaybillRepository> waybillRepositoryProvider;

  /**
   * Subscribe and observe schedulers share one type, so only their order in each call keeps them
   * from being swapped.
   */
  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  public SaveWaybillUseCase_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  /**
   * No instance is kept between calls; each get() builds a new use case.
   */
  @Override
  public SaveWaybillUseCase get() {
    return newInstance(waybillRepositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static SaveWaybillUseCase newInstance(WaybillRepository waybillRepository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new SaveWaybillUseCase(waybillRepository, subscribeScheduler, observeScheduler);
  }
}
