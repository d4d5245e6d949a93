/*
 * Creates TaskPresenter objects from three providers: fetching a task by id, inserting an upload
 * task and completing a scheduled task. The factory is built only through its public constructor,
 * which stores the providers. get() resolves them in constructor order and passes them to the
 * static newInstance, producing a separate presenter for each call.
 */
package ru.obterel.tsd.presenter.task;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.task.CompleteScheduleTaskUseCase;
import ru.obterel.domain.interator.task.GetTaskByIdUseCase;
import ru.obterel.domain.interator.upload_task.InsertUploadTaskUseCase;

/**
 * Carries no qualifier or scope for the TaskPresenter binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
  /**
   * Providers are held rather than instances, deferring creation of each use case until get()
   * runs.
   */
  private Provider<GetTaskByIdUseCase> getTaskByIdUseCaseProvider;

  private Provider<InsertUploadTaskUseCase> insertUploadTaskUseCaseProvider;

  private Provider<CompleteScheduleTaskUseCase> completeScheduleTaskUseCaseProvider;

  public TaskPresenter_Factory(Provider<GetTaskByIdUseCase> getTaskByIdUseCaseProvider,
      Provider<InsertUploadTaskUseCase> insertUploadTaskUseCaseProvider,
      Provider<CompleteScheduleTaskUseCase> completeScheduleTaskUseCaseProvider) {
    this.getTaskByIdUseCaseProvider = getTaskByIdUseCaseProvider;
    this.insertUploadTaskUseCaseProvider = insertUploadTaskUseCaseProvider;
    this.completeScheduleTaskUseCaseProvider = completeScheduleTaskUseCaseProvider;
  }

  /**
   * Resolves the task lookup, the upload-task insert and the completion use case in that order; an
   * exception from any provider means no presenter is returned.
   */
  @Override
  public TaskPresenter get() {
    return newInstance(
        getTaskByIdUseCaseProvider.get(),
        insertUploadTaskUseCaseProvider.get(),
        completeScheduleTaskUseCaseProvider.get());
  }

  /**
   * Direct construction from resolved use cases, matching the TaskPresenter constructor's
   * parameter order.
   */
  public static TaskPresenter newInstance(
      GetTaskByIdUseCase getTaskByIdUseCase,
      InsertUploadTaskUseCase insertUploadTaskUseCase,
      CompleteScheduleTaskUseCase completeScheduleTaskUseCase) {
    return new TaskPresenter(
        getTaskByIdUseCase, insertUploadTaskUseCase, completeScheduleTaskUseCase);
  }
}
