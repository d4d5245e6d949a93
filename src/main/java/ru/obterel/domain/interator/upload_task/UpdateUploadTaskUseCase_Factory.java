/*
 * Builds UpdateUploadTaskUseCase objects, which unlike the other upload-task use cases need a
 * TaskRepository beside the FilesRepository, plus two Scheduler values. get() pulls one value from
 * each of the four providers and passes them to newInstance in the same order the use case
 * constructor expects.
 */
package ru.obterel.domain.interator.upload_task;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.FilesRepository;
import ru.obterel.domain.repository.TaskRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateUploadTaskUseCase_Factory implements Factory<UpdateUploadTaskUseCase> {
  private Provider<FilesRepository> repositoryProvider;

  /**
   * The extra dependency this use case needs; it is resolved alongside the others on every get()
   * call.
   */
  private Provider<TaskRepository> taskRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> scheduler2Provider;

  public UpdateUploadTaskUseCase_Factory(Provider<FilesRepository> repositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler2Provider) {
    this.repositoryProvider = repositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler2Provider = scheduler2Provider;
  }

  /**
   * Parameter order is repository, taskRepository, scheduler, scheduler2; the two repositories
   * differ in type, but the two schedulers do not, so only their order is unchecked.
   */
  public static UpdateUploadTaskUseCase newInstance(FilesRepository repository,
      TaskRepository taskRepository, Scheduler scheduler, Scheduler scheduler2) {
    return new UpdateUploadTaskUseCase(repository, taskRepository, scheduler, scheduler2);
  }

  @Override
  public UpdateUploadTaskUseCase get() {
    // Providers are queried left to right, so a failing taskRepositoryProvider stops construction
    // before any scheduler is requested.
    return newInstance(repositoryProvider.get(), taskRepositoryProvider.get(), schedulerProvider.get(), scheduler2Provider.get());
  }
}
