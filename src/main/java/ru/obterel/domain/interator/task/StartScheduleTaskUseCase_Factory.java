/*
 * Produces StartScheduleTaskUseCase instances. On each get() call a TaskRepository and two
 * schedulers are requested from stored providers and passed through newInstance to a new use case.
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
public final class StartScheduleTaskUseCase_Factory implements Factory<StartScheduleTaskUseCase> {
  private Provider<TaskRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  // Has the same type as schedulerProvider, so only argument position keeps the two distinct.
  private Provider<Scheduler> secondSchedulerProvider;

  public StartScheduleTaskUseCase_Factory(Provider<TaskRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public StartScheduleTaskUseCase get() {
    // Nothing is cached here; whether dependencies are shared across use cases depends only on the
    // providers.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static StartScheduleTaskUseCase newInstance(TaskRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new StartScheduleTaskUseCase(repository, scheduler, secondScheduler);
  }
}
