/*
 * Builds CreateInventoryUseCase objects from an InventoryRepository provider and two Scheduler
 * providers. get asks each provider for a value in field order and passes them to newInstance,
 * which calls the CreateInventoryUseCase constructor, so every get yields a new use case.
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
public final class CreateInventoryUseCase_Factory implements Factory<CreateInventoryUseCase> {
  private Provider<InventoryRepository> inventoryRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Same type as schedulerProvider; only argument order keeps the two schedulers apart, and the
   * compiler cannot catch a swap.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public CreateInventoryUseCase_Factory(Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public CreateInventoryUseCase get() {
    return newInstance(inventoryRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * Parameters are forwarded unchanged, scheduler before secondScheduler, to match the
   * constructor.
   */
  public static CreateInventoryUseCase newInstance(InventoryRepository inventoryRepository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new CreateInventoryUseCase(inventoryRepository, scheduler, secondScheduler);
  }
}
