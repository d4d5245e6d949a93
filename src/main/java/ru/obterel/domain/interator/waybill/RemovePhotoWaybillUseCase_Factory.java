/*
 * Supplies RemovePhotoWaybillUseCase objects for dependency injection. The constructor stores four
 * providers. Each get() call reads one value from every provider and passes them to newInstance,
 * which invokes the use case constructor with the waybill repository, files repository, subscribe
 * scheduler and observe scheduler, in that order.
 */
package ru.obterel.domain.interator.waybill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.FilesRepository;
import ru.obterel.domain.repository.WaybillRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemovePhotoWaybillUseCase_Factory implements Factory<RemovePhotoWaybillUseCase> {
  private Provider<WaybillRepository> waybillRepositoryProvider;

  /**
   * The files repository is always the second argument, between the waybill repository and the
   * schedulers, in the constructor, get() and newInstance alike.
   */
  private Provider<FilesRepository> filesRepositoryProvider;

  /**
   * This provider has the same type as observeSchedulerProvider, so a swap would compile. Argument
   * position alone keeps them apart.
   */
  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  public RemovePhotoWaybillUseCase_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  /**
   * Every call constructs a new use case from fresh provider values.
   */
  @Override
  public RemovePhotoWaybillUseCase get() {
    return newInstance(waybillRepositoryProvider.get(), filesRepositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  /**
   * This method is static, so callers holding the four dependencies can build the use case
   * directly.
   */
  public static RemovePhotoWaybillUseCase newInstance(WaybillRepository waybillRepository,
      FilesRepository filesRepository, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    return new RemovePhotoWaybillUseCase(waybillRepository, filesRepository, subscribeScheduler, observeScheduler);
  }
}
