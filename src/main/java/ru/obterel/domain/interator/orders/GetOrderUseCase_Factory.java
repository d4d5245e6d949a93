/*
 * Creates GetOrderUseCase for Dagger: get() draws an OrdersRepository and two Schedulers from its
 * provider fields and hands them to the static create method, which invokes the constructor.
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
public final class GetOrderUseCase_Factory implements Factory<GetOrderUseCase> {
  private Provider repositoryProvider;

  private Provider schedulerProvider;

  private Provider scheduler1Provider;

  /**
   * All three providers are queried on every call, and a new instance results each time.
   */
  @Override
  public GetOrderUseCase get() {
    return createGetOrderUseCase((OrdersRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) scheduler1Provider.get());
  }

  public static GetOrderUseCase createGetOrderUseCase(OrdersRepository repository, Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new GetOrderUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
