/*
 * Creates CancelWaybillUseCase objects when the injection graph asks for one. Three providers are
 * stored at construction. get() pulls one value from each, in declaration order, and forwards them
 * to newInstance, which calls the use case constructor.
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
public final class CancelWaybillUseCase_Factory implements Factory<CancelWaybillUseCase> {
  private Provider<WaybillRepository> waybillRepositoryProvider;

  /**
   * The subscribe and observe schedulers share the Scheduler type, so only their position in the
   * constructor calls tells which is which.
   */
  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  public CancelWaybillUseCase_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public CancelWaybillUseCase get() {
    return newInstance(waybillRepositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  /**
   * This method is static, so the use case can be built from plain dependencies without any
   * providers.
   */
  public static CancelWaybillUseCase newInstance(WaybillRepository waybillRepository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new CancelWaybillUseCase(waybillRepository, subscribeScheduler, observeScheduler);
  }
}
