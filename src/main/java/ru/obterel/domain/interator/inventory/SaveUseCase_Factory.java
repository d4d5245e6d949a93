/*
 * Builds SaveUseCase objects from an InventoryRepository provider and two Scheduler providers. get
 * asks each provider for one value, repository first, and passes them to newInstance, which calls
 * the SaveUseCase constructor, so each get yields a new use case.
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
public final class SaveUseCase_Factory implements Factory<SaveUseCase> {
  private Provider<InventoryRepository> inventoryRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Both scheduler providers have one type, so only the order of arguments tells them apart.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public SaveUseCase_Factory(Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public SaveUseCase get() {
    return newInstance(inventoryRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * Parameters go straight to the SaveUseCase constructor in the order received.
   */
  public static SaveUseCase newInstance(InventoryRepository inventoryRepository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new SaveUseCase(inventoryRepository, scheduler, secondScheduler);
  }
}
