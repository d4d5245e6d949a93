/*
 * Builds GetProductInStorageUseCase objects from an InventoryRepository provider and two Scheduler
 * providers. get asks the providers for values, repository first, and passes them to newInstance,
 * which calls the GetProductInStorageUseCase constructor; a new instance comes back on every call.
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
public final class GetProductInStorageUseCase_Factory implements Factory<GetProductInStorageUseCase> {
  private Provider<InventoryRepository> inventoryRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Because both scheduler providers share one type, the order in the constructor and in get is
   * the only thing that decides which scheduler lands in which slot.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public GetProductInStorageUseCase_Factory(Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetProductInStorageUseCase get() {
    return newInstance(inventoryRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * Can be called directly with ready objects; the two Scheduler arguments must keep this order.
   */
  public static GetProductInStorageUseCase newInstance(InventoryRepository inventoryRepository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new GetProductInStorageUseCase(inventoryRepository, scheduler, secondScheduler);
  }
}
