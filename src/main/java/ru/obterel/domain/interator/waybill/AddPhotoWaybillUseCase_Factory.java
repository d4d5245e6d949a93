/*
 * Supplies AddPhotoWaybillUseCase objects for dependency injection. The constructor stores four
 * providers. Each get() reads one value from every provider and hands them to newInstance, which
 * calls the use case constructor with the waybill repository, files repository, subscribe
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
public final class AddPhotoWaybillUseCase_Factory implements Factory<AddPhotoWaybillUseCase> {
  private Provider<WaybillRepository> waybillRepositoryProvider;

  private Provider<FilesRepository> filesRepositoryProvider;

  private Provider<Scheduler> subscribeSchedulerProvider;

  /**
   * This provider has the same type as subscribeSchedulerProvider, so swapping the two would still
   * compile. Only argument position keeps them apart.
   */
  private Provider<Scheduler> observeSchedulerProvider;

  public AddPhotoWaybillUseCase_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  /**
   * Nothing is cached here: every call builds a new use case from fresh provider values.
   */
  @Override
  public AddPhotoWaybillUseCase get() {
    return newInstance(waybillRepositoryProvider.get(), filesRepositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  /**
   * This method is static, so code that already holds the four dependencies can build the use case
   * without any providers.
   */
  public static AddPhotoWaybillUseCase newInstance(WaybillRepository waybillRepository,
      FilesRepository filesRepository, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    return new AddPhotoWaybillUseCase(waybillRepository, filesRepository, subscribeScheduler, observeScheduler);
  }
}
