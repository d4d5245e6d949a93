/*
 * Builds InventoryProductSubject objects from an InventoryRepository provider and one Scheduler
 * provider. get asks both providers for a value, repository first, and hands them to newInstance,
 * which calls the InventoryProductSubject constructor; each get returns a new object.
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
public final class InventoryProductSubject_Factory implements Factory<InventoryProductSubject> {
  private Provider<InventoryRepository> inventoryRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  public InventoryProductSubject_Factory(Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InventoryProductSubject get() {
    // An exception from either provider propagates, and no subject is created.
    return newInstance(inventoryRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Takes a single Scheduler, unlike the use-case factories in this package that take two.
   */
  public static InventoryProductSubject newInstance(InventoryRepository inventoryRepository,
      Scheduler scheduler) {
    return new InventoryProductSubject(inventoryRepository, scheduler);
  }
}
