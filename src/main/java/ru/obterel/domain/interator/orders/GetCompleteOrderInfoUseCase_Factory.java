/*
 * Supplies GetCompleteOrderInfoUseCase to Dagger: get() obtains an OrdersRepository and two
 * Schedulers from its providers and routes them through the static create method into the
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
public final class GetCompleteOrderInfoUseCase_Factory implements Factory<GetCompleteOrderInfoUseCase> {
  private Provider repositoryProvider;

  private Provider schedulerProvider;

  private Provider scheduler1Provider;

  /**
   * Nothing is cached here, so each call returns a newly constructed use case.
   */
  @Override
  public GetCompleteOrderInfoUseCase get() {
    return createGetCompleteOrderInfoUseCase((OrdersRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) scheduler1Provider.get());
  }

  /**
   * Lets code outside Dagger build the use case by passing the three dependencies directly.
   */
  public static GetCompleteOrderInfoUseCase createGetCompleteOrderInfoUseCase(OrdersRepository repository, Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new GetCompleteOrderInfoUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
