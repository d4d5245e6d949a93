/*
 * Supplies SetOrderGiftsUseCase to Dagger: get() obtains an OrdersRepository and two Schedulers
 * from its providers and passes them through the static create method into the constructor.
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
public final class SetOrderGiftsUseCase_Factory implements Factory<SetOrderGiftsUseCase> {
  private Provider repositoryProvider;

  private Provider schedulerProvider;

  private Provider scheduler1Provider;

  /**
   * The casts are needed because the provider fields are raw; a provider yielding the wrong type
   * fails here with a ClassCastException.
   */
  @Override
  public SetOrderGiftsUseCase get() {
    return createSetOrderGiftsUseCase((OrdersRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) scheduler1Provider.get());
  }

  public static SetOrderGiftsUseCase createSetOrderGiftsUseCase(OrdersRepository repository,
      Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new SetOrderGiftsUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
