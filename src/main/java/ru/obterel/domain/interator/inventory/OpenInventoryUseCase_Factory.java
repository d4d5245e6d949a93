/*
 * Builds OpenInventoryUseCase objects from an InventoryRepository provider and two Scheduler
 * providers. get asks the providers for values in field order and passes them to newInstance,
 * which calls the OpenInventoryUseCase constructor; every get produces a new instance.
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
public final class OpenInventoryUseCase_Factory implements Factory<OpenInventoryUseCase> {
  private Provider<InventoryRepository> inventoryRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Shares the Scheduler type with schedulerProvider, so a swapped argument would compile and
   * exchange the two schedulers silently.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public OpenInventoryUseCase_Factory(Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public OpenInventoryUseCase get() {
    return newInstance(inventoryRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * The two Scheduler parameters differ only by position and must keep this order.
   */
  public static OpenInventoryUseCase newInstance(InventoryRepository inventoryRepository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new OpenInventoryUseCase(inventoryRepository, scheduler, secondScheduler);
  }
}
