/*
 * Creates AddOrderProductUseCase for Dagger: get() takes an OrdersRepository and two Schedulers
 * from its providers and passes them to the static factory method, which calls the constructor
 * directly.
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
public final class AddOrderProductUseCase_Factory implements Factory<AddOrderProductUseCase> {
  /**
   * The Provider is raw, so get() must cast its result to OrdersRepository; a provider of any
   * other type fails there with a ClassCastException.
   */
  private Provider repositoryProvider;

  private Provider schedulerProvider;

  private Provider scheduler1Provider;

  @Override
  public AddOrderProductUseCase get() {
    return createAddOrderProductUseCase((OrdersRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) scheduler1Provider.get());
  }

  public static AddOrderProductUseCase createAddOrderProductUseCase(OrdersRepository repository, Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new AddOrderProductUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
