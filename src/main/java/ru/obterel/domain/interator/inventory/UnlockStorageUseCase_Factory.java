/*
 * Builds UnlockStorageUseCase instances for Dagger injection: get() pulls an InventoryRepository
 * and two Schedulers from its providers and hands them, in that order, to the static create
 * method, which calls the constructor.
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
public final class UnlockStorageUseCase_Factory implements Factory<UnlockStorageUseCase> {
  private Provider repositoryProvider;

  private Provider schedulerProvider;

  /**
   * Supplies the second Scheduler, which get() passes on as the post-execution scheduler.
   */
  private Provider scheduler1Provider;

  @Override
  public UnlockStorageUseCase get() {
    return createUnlockStorageUseCase((InventoryRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) scheduler1Provider.get());
  }

  /**
   * Static, so a caller can build the use case without any providers; the arguments reach the
   * constructor unchanged.
   */
  public static UnlockStorageUseCase createUnlockStorageUseCase(InventoryRepository repository, Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new UnlockStorageUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
