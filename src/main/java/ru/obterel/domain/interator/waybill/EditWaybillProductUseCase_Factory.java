/*
 * Builds EditWaybillProductUseCase objects for dependency injection. The constructor keeps
 * providers for the waybill repository and two schedulers. get() asks each provider for a value
 * and passes the three values to newInstance, which constructs the use case.
 */
package ru.obterel.domain.interator.waybill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.WaybillRepository;

/**
 * This class fulfils Dagger's Factory contract: a component calls get() whenever it needs this use
 * case. The metadata annotations list no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditWaybillProductUseCase_Factory implements Factory<EditWaybillProductUseCase> {
  private Provider<WaybillRepository> waybillRepositoryProvider;

  private Provider<Scheduler> subscribeSchedulerProvider;

  /**
   * This provider shares its type with subscribeSchedulerProvider, so only argument order
   * separates the two.
   */
  private Provider<Scheduler> observeSchedulerProvider;

  public EditWaybillProductUseCase_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  /**
   * If a provider field is null, this call throws NullPointerException before any use case is
   * made.
   */
  @Override
  public EditWaybillProductUseCase get() {
    return newInstance(waybillRepositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static EditWaybillProductUseCase newInstance(WaybillRepository waybillRepository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new EditWaybillProductUseCase(waybillRepository, subscribeScheduler, observeScheduler);
  }
}
