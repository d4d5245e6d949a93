/*
 * Assembles CompleteScheduleTaskUseCase from a FilesRepository, a TaskRepository and two
 * schedulers. Construction goes through either the constructor or the static create(), and both
 * store the same four providers. Each get() reads the providers in declaration order and hands the
 * values through newInstance to the use case constructor.
 */
package ru.obterel.domain.interator.task;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.FilesRepository;
import ru.obterel.domain.repository.TaskRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompleteScheduleTaskUseCase_Factory implements Factory<CompleteScheduleTaskUseCase> {
  // Holds the only non-task repository dependency among the task use cases here; it is read first
  // in get().
  private Provider<FilesRepository> filesRepositoryProvider;

  private Provider<TaskRepository> taskRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public CompleteScheduleTaskUseCase_Factory(Provider<FilesRepository> filesRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static CompleteScheduleTaskUseCase_Factory create(
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    // Forwards directly to the constructor; nothing is checked or cached, so every call returns a
    // separate object.
    return new CompleteScheduleTaskUseCase_Factory(filesRepositoryProvider, taskRepositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  @Override
  public CompleteScheduleTaskUseCase get() {
    // Call order is files repository, task repository, scheduler, second scheduler, because of
    // Java's left-to-right evaluation; a new use case results each time.
    return newInstance(filesRepositoryProvider.get(), taskRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  // The repository parameters differ in type, so swapping them fails to compile, but swapping the
  // two schedulers does not.
  public static CompleteScheduleTaskUseCase newInstance(FilesRepository filesRepository,
      TaskRepository taskRepository, Scheduler scheduler, Scheduler secondScheduler) {
    return new CompleteScheduleTaskUseCase(filesRepository, taskRepository, scheduler, secondScheduler);
  }
}
