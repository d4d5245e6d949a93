/*
 * Builds LockStorageUseCase objects from an InventoryRepository provider and two Scheduler
 * providers. create or the constructor stores the providers; get asks each one for a value in
 * field order and passes them to newInstance, which calls the LockStorageUseCase constructor. Each
 * get yields a new use case, and newInstance can also be used without any providers.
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
public final class LockStorageUseCase_Factory implements Factory<LockStorageUseCase> {
  private Provider<InventoryRepository> inventoryRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Same type as schedulerProvider, so only position keeps the two schedulers apart in the
   * constructor, create, get and newInstance.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public LockStorageUseCase_Factory(Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  /**
   * Each call wraps the given providers in a new factory; no shared instance is kept.
   */
  public static LockStorageUseCase_Factory create(
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new LockStorageUseCase_Factory(inventoryRepositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  @Override
  public LockStorageUseCase get() {
    return newInstance(inventoryRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static LockStorageUseCase newInstance(InventoryRepository inventoryRepository,
      Scheduler scheduler, Scheduler secondScheduler) {
    // Forwards the arguments unchanged, scheduler before secondScheduler, to match the
    // constructor.
    return new LockStorageUseCase(inventoryRepository, scheduler, secondScheduler);
  }
}
