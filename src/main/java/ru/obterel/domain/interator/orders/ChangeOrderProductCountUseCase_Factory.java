/*
 * Produces ChangeOrderProductCountUseCase for Dagger: get() fetches an OrdersRepository and two
 * Schedulers from the provider fields and delegates to the static create method, which runs the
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
public final class ChangeOrderProductCountUseCase_Factory implements Factory<ChangeOrderProductCountUseCase> {
  private Provider repositoryProvider;

  private Provider schedulerProvider;

  private Provider scheduler1Provider;

  /**
   * Argument order matters: the repository comes first, then schedulerProvider as the execution
   * scheduler, then scheduler1Provider as the post-execution scheduler, matching the create
   * signature.
   */
  @Override
  public ChangeOrderProductCountUseCase get() {
    return createChangeOrderProductCountUseCase((OrdersRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) scheduler1Provider.get());
  }

  public static ChangeOrderProductCountUseCase createChangeOrderProductCountUseCase(OrdersRepository repository, Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new ChangeOrderProductCountUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
