/*
 * Provides GetWaybillProductUseCase objects for dependency injection. The three providers stored
 * by the constructor are each read once per get() call. Their values go to newInstance, which
 * calls the use case constructor with the repository first and the two schedulers after it.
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
public final class GetWaybillProductUseCase_Factory implements Factory<GetWaybillProductUseCase> {
  private Provider<WaybillRepository> waybillRepositoryProvider;

  private Provider<Scheduler> subscribeSchedulerProvider;

  /**
   * The observe scheduler comes last everywhere. Since both schedulers have the same type, only
   * this position distinguishes it.
   */
  private Provider<Scheduler> observeSchedulerProvider;

  public GetWaybillProductUseCase_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public GetWaybillProductUseCase get() {
    return newInstance(waybillRepositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  /**
   * This method is static, so the use case can be assembled directly from a repository and two
   * schedulers, with no providers involved.
   */
  public static GetWaybillProductUseCase newInstance(WaybillRepository waybillRepository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new GetWaybillProductUseCase(waybillRepository, subscribeScheduler, observeScheduler);
  }
}
