/*
 * Builds SetNilProductsUseCase objects from an InventoryRepository provider and two Scheduler
 * providers. get asks the providers for values in field order and passes them to newInstance,
 * which calls the SetNilProductsUseCase constructor; a new use case is returned on each call.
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
public final class SetNilProductsUseCase_Factory implements Factory<SetNilProductsUseCase> {
  private Provider<InventoryRepository> inventoryRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Same type as schedulerProvider; swapping the two compiles without complaint but exchanges the
   * schedulers the use case receives.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public SetNilProductsUseCase_Factory(Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public SetNilProductsUseCase get() {
    return newInstance(inventoryRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * Forwards the repository and the two schedulers unchanged, keeping scheduler first.
   */
  public static SetNilProductsUseCase newInstance(InventoryRepository inventoryRepository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new SetNilProductsUseCase(inventoryRepository, scheduler, secondScheduler);
  }
}
