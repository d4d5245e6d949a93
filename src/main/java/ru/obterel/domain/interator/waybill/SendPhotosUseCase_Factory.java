/*
 * Builds SendPhotosUseCase objects for dependency injection. The constructor stores providers for
 * the waybill repository and two schedulers. get() reads one value from each, in that order, and
 * forwards them to newInstance, which calls the use case constructor.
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
public final class SendPhotosUseCase_Factory implements Factory<SendPhotosUseCase> {
  private Provider<WaybillRepository> waybillRepositoryProvider;

  /**
   * This field is typed the same as observeSchedulerProvider, so the compiler cannot catch a
   * mix-up between the two.
   */
  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  public SendPhotosUseCase_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public SendPhotosUseCase get() {
    return newInstance(waybillRepositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  /**
   * This method is static, so the use case can be built from plain dependencies without providers.
   */
  public static SendPhotosUseCase newInstance(WaybillRepository waybillRepository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new SendPhotosUseCase(waybillRepository, subscribeScheduler, observeScheduler);
  }
}
