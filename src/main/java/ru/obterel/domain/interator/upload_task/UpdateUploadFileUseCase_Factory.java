/*
 * Produces UpdateUploadFileUseCase objects wired with a FilesRepository and two Scheduler values.
 * The constructor only records three providers; each get() call asks every provider once, in
 * declaration order, and hands the results to newInstance, which performs the construction.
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
public final class UpdateUploadFileUseCase_Factory implements Factory<UpdateUploadFileUseCase> {
  /**
   * Assigned once in the constructor and read only in get().
   */
  private Provider<FilesRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> scheduler2Provider;

  public UpdateUploadFileUseCase_Factory(Provider<FilesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler2Provider = scheduler2Provider;
  }

  /**
   * Also usable without providers, for example when the caller already holds a repository and both
   * schedulers.
   */
  public static UpdateUploadFileUseCase newInstance(FilesRepository repository,
      Scheduler scheduler, Scheduler scheduler2) {
    return new UpdateUploadFileUseCase(repository, scheduler, scheduler2);
  }

  @Override
  public UpdateUploadFileUseCase get() {
    // Nothing is cached here, so each call yields a distinct use case even if the providers return
    // shared dependencies.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler2Provider.get());
  }
}
