/*
 * Builds StorageDbMapper objects for Dagger from a provider of InventoryProductDbMapper. get()
 * fetches the dependency and constructs a new mapper each time. newInstance lets a caller that
 * already has a mapper skip the provider.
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
public final class StorageDbMapper_Factory implements Factory<StorageDbMapper> {
  private final Provider<InventoryProductDbMapper> mapperProvider;

  public StorageDbMapper_Factory(Provider<InventoryProductDbMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StorageDbMapper get() {
    // The provider is queried on every get(); this factory caches neither the dependency nor the
    // result.
    return newInstance(mapperProvider.get());
  }

  public static StorageDbMapper_Factory create(Provider<InventoryProductDbMapper> mapperProvider) {
    return new StorageDbMapper_Factory(mapperProvider);
  }

  public static StorageDbMapper newInstance(InventoryProductDbMapper mapper) {
    return new StorageDbMapper(mapper);
  }
}
