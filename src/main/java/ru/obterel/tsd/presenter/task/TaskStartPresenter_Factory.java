/*
 * Builds TaskStartPresenter objects from a task lookup provider and a provider for starting a
 * scheduled task. The constructor or the static create method stores both providers. get()
 * resolves them on every call and forwards them to newInstance, which constructs a fresh presenter
 * each time.
 */
package ru.obterel.tsd.presenter.task;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.task.GetTaskByIdUseCase;
import ru.obterel.domain.interator.task.StartScheduleTaskUseCase;

/**
 * The empty metadata annotations leave the binding without a qualifier or a scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TaskStartPresenter_Factory implements Factory<TaskStartPresenter> {
  /**
   * Stored as a provider so that task lookup is resolved only when a presenter is requested.
   */
  private Provider<GetTaskByIdUseCase> getTaskByIdUseCaseProvider;

  private Provider<StartScheduleTaskUseCase> startScheduleTaskUseCaseProvider;

  public TaskStartPresenter_Factory(
      Provider<GetTaskByIdUseCase> getTaskByIdUseCaseProvider,
      Provider<StartScheduleTaskUseCase> startScheduleTaskUseCaseProvider) {
    this.getTaskByIdUseCaseProvider = getTaskByIdUseCaseProvider;
    this.startScheduleTaskUseCaseProvider = startScheduleTaskUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor; it forwards both providers unchanged and performs no
   * null checks.
   */
  public static TaskStartPresenter_Factory create(
      Provider<GetTaskByIdUseCase> getTaskByIdUseCaseProvider,
      Provider<StartScheduleTaskUseCase> startScheduleTaskUseCaseProvider) {
    return new TaskStartPresenter_Factory(getTaskByIdUseCaseProvider, startScheduleTaskUseCaseProvider);
  }

  /**
   * getTaskByIdUseCaseProvider is queried before startScheduleTaskUseCaseProvider, and nothing is
   * cached between calls.
   */
  @Override
  public TaskStartPresenter get() {
    return newInstance(
        getTaskByIdUseCaseProvider.get(), startScheduleTaskUseCaseProvider.get());
  }

  /**
   * Static path that builds the presenter from already-resolved use cases.
   */
  public static TaskStartPresenter newInstance(
      GetTaskByIdUseCase getTaskByIdUseCase,
      StartScheduleTaskUseCase startScheduleTaskUseCase) {
    return new TaskStartPresenter(getTaskByIdUseCase, startScheduleTaskUseCase);
  }
}
