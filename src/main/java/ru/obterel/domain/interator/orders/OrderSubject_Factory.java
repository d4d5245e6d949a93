/*
 * Supplies OrderSubject instances for Dagger: get() takes an OrdersRepository and one Scheduler
 * from its two providers and passes them to the static create method, which calls the constructor.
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
public final class OrderSubject_Factory implements Factory<OrderSubject> {
  private Provider repositoryProvider;

  /**
   * Its only Scheduler goes to the constructor as the post-execution scheduler; no execution
   * scheduler is supplied here.
   */
  private Provider schedulerProvider;

  @Override
  public OrderSubject get() {
    return createOrderSubject((OrdersRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get());
  }

  public static OrderSubject createOrderSubject(OrdersRepository repository, Scheduler postExecutionScheduler) {
    return new OrderSubject(repository, postExecutionScheduler);
  }
}
