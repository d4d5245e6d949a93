/*
 * Builds GetSuggestionUseCase objects from an InventoryRepository provider and two Scheduler
 * providers. get asks each provider for one value in field order and passes them to newInstance,
 * which calls the GetSuggestionUseCase constructor, so every get returns a new use case.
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
public final class GetSuggestionUseCase_Factory implements Factory<GetSuggestionUseCase> {
  private Provider<InventoryRepository> inventoryRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Same type as schedulerProvider, so swapping the two compiles without error but exchanges the
   * schedulers inside the use case.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public GetSuggestionUseCase_Factory(Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetSuggestionUseCase get() {
    return newInstance(inventoryRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * Parameters are passed straight through to the constructor in the same order.
   */
  public static GetSuggestionUseCase newInstance(InventoryRepository inventoryRepository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new GetSuggestionUseCase(inventoryRepository, scheduler, secondScheduler);
  }
}
