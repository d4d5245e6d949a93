/*
 * Builds GetUserTasksUseCase objects. The providers for a TaskRepository and two schedulers are
 * captured at construction, read on every get() call, and their values are forwarded through
 * newInstance to the use case constructor.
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
public final class GetUserTasksUseCase_Factory implements Factory<GetUserTasksUseCase> {
  private Provider<TaskRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  // Accepts the providers without null checks; a missing one causes a NullPointerException only
  // once get() runs.
  public GetUserTasksUseCase_Factory(Provider<TaskRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetUserTasksUseCase get() {
    // Arguments are evaluated left to right: repository first, then schedulerProvider, then
    // secondSchedulerProvider; a new use case is returned each time.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static GetUserTasksUseCase newInstance(TaskRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new GetUserTasksUseCase(repository, scheduler, secondScheduler);
  }
}
