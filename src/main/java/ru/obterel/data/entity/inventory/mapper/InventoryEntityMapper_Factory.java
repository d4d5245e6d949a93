/*
 * Supplies InventoryEntityMapper objects to Dagger, each built with a StorageEntityMapper taken
 * from the provider given to create(). get() resolves that provider and forwards the result to
 * newInstance, the direct constructor call.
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
public final class InventoryEntityMapper_Factory implements Factory<InventoryEntityMapper> {
  private final Provider<StorageEntityMapper> storageEntityMapperProvider;

  public InventoryEntityMapper_Factory(Provider<StorageEntityMapper> storageEntityMapperProvider) {
    this.storageEntityMapperProvider = storageEntityMapperProvider;
  }

  @Override
  public InventoryEntityMapper get() {
    // The storage mapper is resolved here rather than in the constructor, so it is only built once
    // a mapper is requested.
    return newInstance(storageEntityMapperProvider.get());
  }

  public static InventoryEntityMapper_Factory create(
      Provider<StorageEntityMapper> storageEntityMapperProvider) {
    return new InventoryEntityMapper_Factory(storageEntityMapperProvider);
  }

  public static InventoryEntityMapper newInstance(StorageEntityMapper storageEntityMapper) {
    return new InventoryEntityMapper(storageEntityMapper);
  }
}
