/*
 * Builds SetProductUseCase objects from an InventoryRepository provider and two Scheduler
 * providers. get asks each provider for a value in field order and passes them to newInstance,
 * which calls the SetProductUseCase constructor, so every get returns a new use case.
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
public final class SetProductUseCase_Factory implements Factory<SetProductUseCase> {
  private Provider<InventoryRepository> inventoryRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Because both scheduler providers share a type, the constructor and get rely on argument order
   * alone to keep them apart.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public SetProductUseCase_Factory(Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public SetProductUseCase get() {
    return newInstance(inventoryRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * The two Scheduler arguments must keep this order to match the SetProductUseCase constructor.
   */
  public static SetProductUseCase newInstance(InventoryRepository inventoryRepository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new SetProductUseCase(inventoryRepository, scheduler, secondScheduler);
  }
}
