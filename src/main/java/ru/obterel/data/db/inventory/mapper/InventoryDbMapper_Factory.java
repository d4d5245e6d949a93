/*
 * Builds InventoryDbMapper objects for Dagger. Each get() asks the stored provider for a
 * StorageDbMapper and passes it to the constructor, so every call yields a new mapper. newInstance
 * does the same for a caller that already holds a StorageDbMapper.
 */
package ru.obterel.data.db.inventory.mapper;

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
public final class InventoryDbMapper_Factory implements Factory<InventoryDbMapper> {
  private final Provider<StorageDbMapper> mapperProvider;

  public InventoryDbMapper_Factory(Provider<StorageDbMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InventoryDbMapper get() {
    // A StorageDbMapper is requested from the provider on every call. Whether that dependency is
    // shared between mappers depends on the provider, not on this factory.
    return newInstance(mapperProvider.get());
  }

  public static InventoryDbMapper_Factory create(Provider<StorageDbMapper> mapperProvider) {
    return new InventoryDbMapper_Factory(mapperProvider);
  }

  public static InventoryDbMapper newInstance(StorageDbMapper mapper) {
    return new InventoryDbMapper(mapper);
  }
}
