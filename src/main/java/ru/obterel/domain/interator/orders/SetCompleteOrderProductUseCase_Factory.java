/*
 * Builds SetCompleteOrderProductUseCase for Dagger: get() fetches an OrdersRepository and two
 * Schedulers from its providers and forwards them to the static create method, which calls the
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
public final class SetCompleteOrderProductUseCase_Factory implements Factory<SetCompleteOrderProductUseCase> {
  private Provider repositoryProvider;

  private Provider schedulerProvider;

  /**
   * Raw Provider, so its value is cast to Scheduler in get(); get() passes it on as the
   * post-execution scheduler.
   */
  private Provider scheduler1Provider;

  @Override
  public SetCompleteOrderProductUseCase get() {
    return createSetCompleteOrderProductUseCase((OrdersRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) scheduler1Provider.get());
  }

  /**
   * Static entry point for building the use case directly from its three dependencies.
   */
  public static SetCompleteOrderProductUseCase createSetCompleteOrderProductUseCase(OrdersRepository repository, Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new SetCompleteOrderProductUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
