/*
 * Supplies GetTaskByIdUseCase instances from a TaskRepository and two schedulers. The object can
 * be built with the constructor or the static create(), and get() reads the three providers and
 * delegates to newInstance, which calls the use case constructor.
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
public final class GetTaskByIdUseCase_Factory implements Factory<GetTaskByIdUseCase> {
  private Provider<TaskRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public GetTaskByIdUseCase_Factory(Provider<TaskRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  // Equivalent to calling the constructor: it performs no checks and returns a new object per
  // call.
  public static GetTaskByIdUseCase_Factory create(Provider<TaskRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new GetTaskByIdUseCase_Factory(repositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  @Override
  public GetTaskByIdUseCase get() {
    // Each call fetches all three dependencies again and builds a separate use case instead of
    // reusing one.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  // The two schedulers share a type, so their positions here must line up with the use case
  // constructor's parameters.
  public static GetTaskByIdUseCase newInstance(TaskRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new GetTaskByIdUseCase(repository, scheduler, secondScheduler);
  }
}
