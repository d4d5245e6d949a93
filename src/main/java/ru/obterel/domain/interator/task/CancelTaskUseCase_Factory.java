/*
 * Builds CancelTaskUseCase from a TaskRepository and two schedulers. The object can be created
 * with the constructor or the static create(), which forwards to it. get() then reads the three
 * providers and passes the values to newInstance, which calls the use case constructor.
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
public final class CancelTaskUseCase_Factory implements Factory<CancelTaskUseCase> {
  private Provider<TaskRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  // Has the same Scheduler type as schedulerProvider; only argument position separates them all
  // the way to the use case.
  private Provider<Scheduler> secondSchedulerProvider;

  public CancelTaskUseCase_Factory(Provider<TaskRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  // A thin wrapper around the constructor with no validation, so repeated calls give distinct
  // objects holding the same providers.
  public static CancelTaskUseCase_Factory create(Provider<TaskRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new CancelTaskUseCase_Factory(repositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  @Override
  public CancelTaskUseCase get() {
    // Requests the repository first and then both schedulers, and builds a new use case every
    // time.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static CancelTaskUseCase newInstance(TaskRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new CancelTaskUseCase(repository, scheduler, secondScheduler);
  }
}
