/*
 * Builds ClearInventoryUseCase objects from five repository providers covering inventory,
 * write-offs, waybills, files and orders, plus two Scheduler providers. The constructor stores all
 * seven; get asks each provider for one value in declaration order and passes the results to
 * newInstance, which calls the ClearInventoryUseCase constructor. No instance is kept, so every
 * get returns a new use case.
 */
package ru.obterel.domain.interator.inventory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.FilesRepository;
import ru.obterel.domain.repository.InventoryRepository;
import ru.obterel.domain.repository.OrdersRepository;
import ru.obterel.domain.repository.WaybillRepository;
import ru.obterel.domain.repository.WriteOffRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearInventoryUseCase_Factory implements Factory<ClearInventoryUseCase> {
  /**
   * The seven provider fields are set only in the constructor and read only in get; their order
   * matches the newInstance parameters.
   */
  private Provider<InventoryRepository> inventoryRepositoryProvider;

  private Provider<WriteOffRepository> writeOffRepositoryProvider;

  private Provider<WaybillRepository> waybillRepositoryProvider;

  private Provider<FilesRepository> filesRepositoryProvider;

  private Provider<OrdersRepository> ordersRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Has the same type as schedulerProvider, so the two scheduler slots are separated only by
   * position; reordering them compiles but passes each scheduler into the other's slot.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public ClearInventoryUseCase_Factory(Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<WriteOffRepository> writeOffRepositoryProvider,
      Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.writeOffRepositoryProvider = writeOffRepositoryProvider;
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public ClearInventoryUseCase get() {
    // Resolves the five repositories before the two schedulers; if any provider throws, the
    // exception propagates and nothing is built.
    return newInstance(inventoryRepositoryProvider.get(), writeOffRepositoryProvider.get(), waybillRepositoryProvider.get(), filesRepositoryProvider.get(), ordersRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * The five repository types all differ, so misordering them fails to compile, while the trailing
   * pair of Scheduler parameters must keep their order by hand.
   */
  public static ClearInventoryUseCase newInstance(InventoryRepository inventoryRepository,
      WriteOffRepository writeOffRepository, WaybillRepository waybillRepository,
      FilesRepository filesRepository, OrdersRepository ordersRepository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new ClearInventoryUseCase(inventoryRepository, writeOffRepository, waybillRepository, filesRepository, ordersRepository, scheduler, secondScheduler);
  }
}
