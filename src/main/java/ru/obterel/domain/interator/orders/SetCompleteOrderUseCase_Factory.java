/*
 * Produces SetCompleteOrderUseCase for Dagger: get() pulls an OrdersRepository and two Schedulers
 * from its provider fields and passes them to the static create method, which invokes the
 * constructor.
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
public final class SetCompleteOrderUseCase_Factory implements Factory<SetCompleteOrderUseCase> {
  private Provider repositoryProvider;

  private Provider schedulerProvider;

  private Provider scheduler1Provider;

  /**
   * Each call reads the three providers in field order and constructs a new use case from their
   * values.
   */
  @Override
  public SetCompleteOrderUseCase get() {
    return createSetCompleteOrderUseCase((OrdersRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) scheduler1Provider.get());
  }

  public static SetCompleteOrderUseCase createSetCompleteOrderUseCase(OrdersRepository repository, Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new SetCompleteOrderUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
