/*
 * Supplies AddWaybillProductUseCase objects for dependency injection. The constructor stores three
 * providers. get() reads each provider once and passes the values to newInstance, which builds the
 * use case from the waybill repository and the two schedulers.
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
public final class AddWaybillProductUseCase_Factory implements Factory<AddWaybillProductUseCase> {
  private Provider<WaybillRepository> waybillRepositoryProvider;

  /**
   * This field has the same type as observeSchedulerProvider, and the compiler cannot catch the
   * two being swapped. Their order in every call must stay as written.
   */
  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  public AddWaybillProductUseCase_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  /**
   * Each call builds a new use case, because newInstance always uses new.
   */
  @Override
  public AddWaybillProductUseCase get() {
    return newInstance(waybillRepositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static AddWaybillProductUseCase newInstance(WaybillRepository waybillRepository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new AddWaybillProductUseCase(waybillRepository, subscribeScheduler, observeScheduler);
  }
}
