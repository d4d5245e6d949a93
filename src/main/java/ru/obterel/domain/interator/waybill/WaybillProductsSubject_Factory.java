/*
 * Supplies WaybillProductsSubject objects for dependency injection. Unlike the use case factories,
 * it takes only two providers, a waybill repository and a single scheduler. get() reads both and
 * passes them to newInstance, which calls the constructor.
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
public final class WaybillProductsSubject_Factory implements Factory<WaybillProductsSubject> {
  private Provider<WaybillRepository> waybillRepositoryProvider;

  /**
   * This is the only scheduler here, so there is no subscribe and observe pair to keep in order.
   */
  private Provider<Scheduler> schedulerProvider;

  public WaybillProductsSubject_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call creates a new WaybillProductsSubject. Callers that need one shared subject must rely
   * on the component's binding, not on this method.
   */
  @Override
  public WaybillProductsSubject get() {
    return newInstance(waybillRepositoryProvider.get(), schedulerProvider.get());
  }

  public static WaybillProductsSubject newInstance(WaybillRepository waybillRepository,
      Scheduler scheduler) {
    return new WaybillProductsSubject(waybillRepository, scheduler);
  }
}
