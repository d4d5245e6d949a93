/*
 * Builds SyncInventoryUseCase objects from four repository providers covering inventory,
 * write-offs, waybills and products, plus two Scheduler providers. The constructor stores the six
 * providers; get asks each one for a value in declaration order and passes the results to
 * newInstance, which calls the SyncInventoryUseCase constructor. Nothing is cached, so each get
 * returns a new use case whose dependencies are shared only if their provider bindings share them.
 */
package ru.obterel.domain.interator.inventory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.InventoryRepository;
import ru.obterel.domain.repository.ProductsRepository;
import ru.obterel.domain.repository.WaybillRepository;
import ru.obterel.domain.repository.WriteOffRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncInventoryUseCase_Factory implements Factory<SyncInventoryUseCase> {
  /**
   * The six provider fields are written once in the constructor and read only in get, in the order
   * newInstance expects.
   */
  private Provider<InventoryRepository> inventoryRepositoryProvider;

  private Provider<WriteOffRepository> writeOffRepositoryProvider;

  private Provider<WaybillRepository> waybillRepositoryProvider;

  private Provider<ProductsRepository> productsRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Same type as schedulerProvider, so the two scheduler slots depend on position alone; a swap
   * compiles but exchanges them.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public SyncInventoryUseCase_Factory(Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<WriteOffRepository> writeOffRepositoryProvider,
      Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.writeOffRepositoryProvider = writeOffRepositoryProvider;
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public SyncInventoryUseCase get() {
    // Resolves the four repositories first and the schedulers last; any provider exception
    // propagates and no use case is returned.
    return newInstance(inventoryRepositoryProvider.get(), writeOffRepositoryProvider.get(), waybillRepositoryProvider.get(), productsRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * The four repository types are distinct, so reordering them fails to compile, but the final two
   * Scheduler parameters must keep their order by hand.
   */
  public static SyncInventoryUseCase newInstance(InventoryRepository inventoryRepository,
      WriteOffRepository writeOffRepository, WaybillRepository waybillRepository,
      ProductsRepository productsRepository, Scheduler scheduler, Scheduler secondScheduler) {
    return new SyncInventoryUseCase(inventoryRepository, writeOffRepository, waybillRepository, productsRepository, scheduler, secondScheduler);
  }
}
