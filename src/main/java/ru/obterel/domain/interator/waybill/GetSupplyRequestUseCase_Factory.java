/*
 * Makes GetSupplyRequestUseCase objects for dependency injection. It stores providers for the
 * waybill repository and two schedulers. get() reads one value from each and passes them to
 * newInstance, which invokes the use case constructor in the same parameter order.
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
public final class GetSupplyRequestUseCase_Factory implements Factory<GetSupplyRequestUseCase> {
  private Provider<WaybillRepository> waybillRepositoryProvider;

  /**
   * The two scheduler providers are both typed Scheduler, so the compiler cannot detect them being
   * passed the wrong way round.
   */
  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  public GetSupplyRequestUseCase_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  /**
   * The result is never reused: each call creates a separate use case from whatever the providers
   * return at that moment.
   */
  @Override
  public GetSupplyRequestUseCase get() {
    return newInstance(waybillRepositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static GetSupplyRequestUseCase newInstance(WaybillRepository waybillRepository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new GetSupplyRequestUseCase(waybillRepository, subscribeScheduler, observeScheduler);
  }
}
