/*
 * Builds InventorySubject objects from an InventoryRepository provider and one Scheduler provider.
 * get asks both providers for a value and passes them to newInstance, which calls the
 * InventorySubject constructor, so a new subject is returned on each call.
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
public final class InventorySubject_Factory implements Factory<InventorySubject> {
  private Provider<InventoryRepository> inventoryRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  public InventorySubject_Factory(Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InventorySubject get() {
    // The repository is resolved before the scheduler; if either throws, nothing is built.
    return newInstance(inventoryRepositoryProvider.get(), schedulerProvider.get());
  }

  public static InventorySubject newInstance(InventoryRepository inventoryRepository,
      Scheduler scheduler) {
    return new InventorySubject(inventoryRepository, scheduler);
  }
}
