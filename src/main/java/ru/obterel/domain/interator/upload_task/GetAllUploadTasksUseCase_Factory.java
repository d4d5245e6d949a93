/*
 * Builds a GetAllUploadTasksUseCase from a FilesRepository and two Scheduler values, each pulled
 * from its own Provider. Callers either keep the factory and call get() for a new use case each
 * time, or pass ready values to newInstance.
 */
package ru.obterel.domain.interator.upload_task;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.FilesRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetAllUploadTasksUseCase_Factory implements Factory<GetAllUploadTasksUseCase> {
  /**
   * Providers are only stored here and first queried in get(), so creating the factory resolves no
   * dependency.
   */
  private Provider<FilesRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> scheduler2Provider;

  public GetAllUploadTasksUseCase_Factory(Provider<FilesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler2Provider = scheduler2Provider;
  }

  /**
   * Both scheduler parameters have the same type, so swapping them at a call site still compiles
   * but hands the use case its schedulers in reverse order.
   */
  public static GetAllUploadTasksUseCase newInstance(FilesRepository repository,
      Scheduler scheduler, Scheduler scheduler2) {
    return new GetAllUploadTasksUseCase(repository, scheduler, scheduler2);
  }

  @Override
  public GetAllUploadTasksUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked first, then
    // schedulerProvider, then scheduler2Provider.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler2Provider.get());
  }
}
