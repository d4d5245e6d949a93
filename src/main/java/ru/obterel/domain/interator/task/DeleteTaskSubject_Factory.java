/*
 * Creates DeleteTaskSubject objects from a TaskRepository and a single scheduler. Each get() reads
 * the two stored providers and passes their values to newInstance, which calls the constructor.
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
public final class DeleteTaskSubject_Factory implements Factory<DeleteTaskSubject> {
  private Provider<TaskRepository> taskRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  // Stores two providers instead of three: this type takes only one Scheduler, so no ordering
  // ambiguity arises between schedulers.
  public DeleteTaskSubject_Factory(Provider<TaskRepository> taskRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteTaskSubject get() {
    // Builds a new object on every call; the repository is requested before the scheduler.
    return newInstance(taskRepositoryProvider.get(), schedulerProvider.get());
  }

  public static DeleteTaskSubject newInstance(TaskRepository taskRepository,
      Scheduler scheduler) {
    return new DeleteTaskSubject(taskRepository, scheduler);
  }
}
