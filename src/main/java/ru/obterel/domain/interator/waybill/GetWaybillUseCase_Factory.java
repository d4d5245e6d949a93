/*
 * Supplies GetWaybillUseCase objects for dependency injection. The constructor records three
 * providers. get() reads the waybill repository, subscribe scheduler and observe scheduler from
 * them and passes these to newInstance, which calls the use case constructor.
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
public final class GetWaybillUseCase_Factory implements Factory<GetWaybillUseCase> {
  private Provider<WaybillRepository> waybillRepositoryProvider;

  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  public GetWaybillUseCase_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  /**
   * Each call yields a new use case, and providers are read in parameter order.
   */
  @Override
  public GetWaybillUseCase get() {
    return newInstance(waybillRepositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static GetWaybillUseCase newInstance(WaybillRepository waybillRepository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new GetWaybillUseCase(waybillRepository, subscribeScheduler, observeScheduler);
  }
}
