/*
 * Builds GetOrderGiftsUseCase for Dagger: get() retrieves an OrdersRepository and two Schedulers
 * from its providers and passes them to the static create method, which calls the constructor.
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
public final class GetOrderGiftsUseCase_Factory implements Factory<GetOrderGiftsUseCase> {
  private Provider repositoryProvider;

  /**
   * Its Scheduler is cast and used as the execution scheduler, while scheduler1Provider's fills
   * the post-execution slot.
   */
  private Provider schedulerProvider;

  private Provider scheduler1Provider;

  @Override
  public GetOrderGiftsUseCase get() {
    return createGetOrderGiftsUseCase((OrdersRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) scheduler1Provider.get());
  }

  public static GetOrderGiftsUseCase createGetOrderGiftsUseCase(OrdersRepository repository,
      Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new GetOrderGiftsUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
