/*
 * Produces GetInternalWaybillsUseCase objects for dependency injection. Three providers are held
 * from construction. Every get() call takes a value from each, in the order repository, subscribe
 * scheduler and observe scheduler, and passes them to newInstance, which calls the use case
 * constructor.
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
public final class GetInternalWaybillsUseCase_Factory implements Factory<GetInternalWaybillsUseCase> {
  private Provider<WaybillRepository> waybillRepositoryProvider;

  private Provider<Scheduler> subscribeSchedulerProvider;

  /**
   * This field has the same Scheduler type as subscribeSchedulerProvider. Swapping the two would
   * compile silently, so keep their positions matched across the constructor, get() and
   * newInstance.
   */
  private Provider<Scheduler> observeSchedulerProvider;

  public GetInternalWaybillsUseCase_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public GetInternalWaybillsUseCase get() {
    return newInstance(waybillRepositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  /**
   * This method is static, so callers holding real dependencies can construct the use case without
   * going through providers.
   */
  public static GetInternalWaybillsUseCase newInstance(WaybillRepository waybillRepository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new GetInternalWaybillsUseCase(waybillRepository, subscribeScheduler, observeScheduler);
  }
}
