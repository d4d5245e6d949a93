/*
 * Constructs UpdateStarageStatusUseCase objects for Dagger: get() reads an InventoryRepository and
 * two Schedulers from the provider fields and forwards them to the static create method, which
 * invokes the constructor.
 */
package ru.obterel.domain.interator.inventory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.InventoryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateStarageStatusUseCase_Factory implements Factory<UpdateStarageStatusUseCase> {
  private Provider repositoryProvider;

  /**
   * Its Scheduler becomes the execution scheduler and scheduler1Provider's becomes the
   * post-execution one, so swapping these two fields swaps the two constructor arguments.
   */
  private Provider schedulerProvider;

  private Provider scheduler1Provider;

  /**
   * Each call queries all three providers and constructs a new use case.
   */
  @Override
  public UpdateStarageStatusUseCase get() {
    return createUpdateStarageStatusUseCase((InventoryRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) scheduler1Provider.get());
  }

  public static UpdateStarageStatusUseCase createUpdateStarageStatusUseCase(InventoryRepository repository, Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new UpdateStarageStatusUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
