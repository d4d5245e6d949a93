/*
 * Creates SetHotOrderUseCase for Dagger: get() reads an OrdersRepository and two Schedulers from
 * its providers and hands them to the static create method, which calls the constructor.
 */
package ru.obterel.domain.interator.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.OrdersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetHotOrderUseCase_Factory implements Factory<SetHotOrderUseCase> {
  private Provider repositoryProvider;

  /**
   * Its Scheduler is used as the execution scheduler; scheduler1Provider supplies the
   * post-execution one.
   */
  private Provider schedulerProvider;

  private Provider scheduler1Provider;

  @Override
  public SetHotOrderUseCase get() {
    return createSetHotOrderUseCase((OrdersRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) scheduler1Provider.get());
  }

  public static SetHotOrderUseCase createSetHotOrderUseCase(OrdersRepository repository, Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new SetHotOrderUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
