/*
 * Supplies StorageEntityMapper objects to Dagger, each built with an InventoryProductEntityMapper.
 * With the neighbouring factories this forms a chain: the inventory mapper needs a storage mapper,
 * which needs an inventory-product mapper, which needs a barcode mapper.
 */
package ru.obterel.data.entity.inventory.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageEntityMapper_Factory implements Factory<StorageEntityMapper> {
  private final Provider<InventoryProductEntityMapper> inventoryProductEntityMapperProvider;

  public StorageEntityMapper_Factory(
      Provider<InventoryProductEntityMapper> inventoryProductEntityMapperProvider) {
    this.inventoryProductEntityMapperProvider = inventoryProductEntityMapperProvider;
  }

  @Override
  public StorageEntityMapper get() {
    // The dependency is fetched per call, so each new StorageEntityMapper gets whatever instance
    // the provider yields at that moment.
    return newInstance(inventoryProductEntityMapperProvider.get());
  }

  public static StorageEntityMapper_Factory create(
      Provider<InventoryProductEntityMapper> inventoryProductEntityMapperProvider) {
    return new StorageEntityMapper_Factory(inventoryProductEntityMapperProvider);
  }

  public static StorageEntityMapper newInstance(
      InventoryProductEntityMapper inventoryProductEntityMapper) {
    return new StorageEntityMapper(inventoryProductEntityMapper);
  }
}
