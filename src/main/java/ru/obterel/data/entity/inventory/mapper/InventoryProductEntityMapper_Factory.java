/*
 * Supplies InventoryProductEntityMapper objects to Dagger, each wrapping a BarcodeEntityMapper.
 * The factory keeps only the provider passed to create(). Every get() resolves it and passes the
 * barcode mapper to newInstance, which calls the constructor.
 */
package ru.obterel.data.entity.inventory.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.entity.barcode.BarcodeEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InventoryProductEntityMapper_Factory implements Factory<InventoryProductEntityMapper> {
  // The provider is held rather than resolved up front, so the barcode mapper is fetched on each
  // get() according to the provider's own scoping.
  private final Provider<BarcodeEntityMapper> barcodeEntityMapperProvider;

  public InventoryProductEntityMapper_Factory(
      Provider<BarcodeEntityMapper> barcodeEntityMapperProvider) {
    this.barcodeEntityMapperProvider = barcodeEntityMapperProvider;
  }

  @Override
  public InventoryProductEntityMapper get() {
    return newInstance(barcodeEntityMapperProvider.get());
  }

  public static InventoryProductEntityMapper_Factory create(
      Provider<BarcodeEntityMapper> barcodeEntityMapperProvider) {
    return new InventoryProductEntityMapper_Factory(barcodeEntityMapperProvider);
  }

  public static InventoryProductEntityMapper newInstance(
      BarcodeEntityMapper barcodeEntityMapper) {
    return new InventoryProductEntityMapper(barcodeEntityMapper);
  }
}
