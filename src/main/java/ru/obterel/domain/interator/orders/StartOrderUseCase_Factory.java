/*
 * Builds StartOrderUseCase for Dagger: get() takes an OrdersRepository and two Schedulers from its
 * provider fields and forwards them to the static create method, which calls the constructor.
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
public final class StartOrderUseCase_Factory implements Factory<StartOrderUseCase> {
  private Provider repositoryProvider;

  private Provider schedulerProvider;

  private Provider scheduler1Provider;

  @Override
  public StartOrderUseCase get() {
    return createStartOrderUseCase((OrdersRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) scheduler1Provider.get());
  }

  /**
   * Usable without providers; the repository and both schedulers reach the constructor in this
   * order.
   */
  public static StartOrderUseCase createStartOrderUseCase(OrdersRepository repository, Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new StartOrderUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
