/*
 * Supplies InsertUploadTaskUseCase instances built from a FilesRepository and two Scheduler
 * values. get() draws each dependency from its Provider on every call, and newInstance does the
 * actual construction, so both paths yield identically wired objects.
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
public final class InsertUploadTaskUseCase_Factory implements Factory<InsertUploadTaskUseCase> {
  private Provider<FilesRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * The second scheduler is kept apart from the first so each can be bound separately; both share
   * the type Scheduler.
   */
  private Provider<Scheduler> scheduler2Provider;

  public InsertUploadTaskUseCase_Factory(Provider<FilesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler2Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler2Provider = scheduler2Provider;
  }

  /**
   * Argument order maps one to one onto the use case constructor; the compiler cannot catch a swap
   * of the two schedulers.
   */
  public static InsertUploadTaskUseCase newInstance(FilesRepository repository,
      Scheduler scheduler, Scheduler scheduler2) {
    return new InsertUploadTaskUseCase(repository, scheduler, scheduler2);
  }

  @Override
  public InsertUploadTaskUseCase get() {
    // The factory keeps no instance itself, so whether repeated calls share a repository or
    // schedulers depends only on what the providers return.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler2Provider.get());
  }
}
