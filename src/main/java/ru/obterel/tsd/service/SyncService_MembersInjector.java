/*
 * Fills the productsRepository and syncInventoryUseCase fields of an existing SyncService from two
 * providers. injectMembers fetches each dependency and assigns it through the matching static
 * method, the products repository first and the sync use case second.
 */
package ru.obterel.tsd.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.inventory.SyncInventoryUseCase;
import ru.obterel.domain.repository.ProductsRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<ProductsRepository> productsProvider;

  private final Provider<SyncInventoryUseCase> syncInventoryProvider;

  public SyncService_MembersInjector(Provider<ProductsRepository> productsProvider,
      Provider<SyncInventoryUseCase> syncInventoryProvider) {
    this.productsProvider = productsProvider;
    this.syncInventoryProvider = syncInventoryProvider;
  }

  @Override
  public void injectMembers(SyncService instance) {
    // Each call asks the providers again, so injecting the same service twice replaces both fields
    // with whatever the providers return at that moment.
    injectProducts(instance, productsProvider.get());
    injectSyncInventory(instance, syncInventoryProvider.get());
  }

  public static void injectProducts(SyncService instance, ProductsRepository products) {
    instance.productsRepository = products;
  }

  // The value is stored as given, with no null check.
  public static void injectSyncInventory(SyncService instance, SyncInventoryUseCase syncInventory) {
    instance.syncInventoryUseCase = syncInventory;
  }
}
