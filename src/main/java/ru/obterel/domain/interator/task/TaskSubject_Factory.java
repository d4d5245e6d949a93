/*
 * Creates TaskSubject objects from a TaskRepository and one scheduler. get() reads the two stored
 * providers and forwards the values through newInstance to the constructor, so every call builds a
 * separate TaskSubject.
 */
package ru.obterel.domain.interator.task;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.TaskRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskSubject_Factory implements Factory<TaskSubject> {
  private Provider<TaskRepository> taskRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  public TaskSubject_Factory(Provider<TaskRepository> taskRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TaskSubject get() {
    // The task repository is requested before the scheduler, and neither result is kept by this
    // object.
    return newInstance(taskRepositoryProvider.get(), schedulerProvider.get());
  }

  public static TaskSubject newInstance(TaskRepository taskRepository, Scheduler scheduler) {
    return new TaskSubject(taskRepository, scheduler);
  }
}
