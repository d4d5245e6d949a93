/*
 * Provides GetOrdersUseCase to Dagger: get() collects an OrdersRepository and two Schedulers from
 * its providers and passes them through the static create method to the constructor.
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
public final class GetOrdersUseCase_Factory implements Factory<GetOrdersUseCase> {
  private Provider repositoryProvider;

  private Provider schedulerProvider;

  private Provider scheduler1Provider;

  @Override
  public GetOrdersUseCase get() {
    return createGetOrdersUseCase((OrdersRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) scheduler1Provider.get());
  }

  /**
   * Performs no checks of its own; the three arguments go straight to the constructor in the same
   * order.
   */
  public static GetOrdersUseCase createGetOrdersUseCase(OrdersRepository repository,
      Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new GetOrdersUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
