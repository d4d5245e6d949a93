/*
 * Supplies ProductEntityMapper objects to Dagger, each holding a BarcodeEntityMapper; the same
 * barcode dependency also feeds the order and inventory-product factories shown alongside.
 * create() keeps the provider, and get() resolves it into newInstance, which calls the
 * constructor.
 */
package ru.obterel.data.entity.product;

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
public final class ProductEntityMapper_Factory implements Factory<ProductEntityMapper> {
  private final Provider<BarcodeEntityMapper> barcodeEntityMapperProvider;

  public ProductEntityMapper_Factory(Provider<BarcodeEntityMapper> barcodeEntityMapperProvider) {
    this.barcodeEntityMapperProvider = barcodeEntityMapperProvider;
  }

  @Override
  public ProductEntityMapper get() {
    return newInstance(barcodeEntityMapperProvider.get());
  }

  public static ProductEntityMapper_Factory create(
      Provider<BarcodeEntityMapper> barcodeEntityMapperProvider) {
    return new ProductEntityMapper_Factory(barcodeEntityMapperProvider);
  }

  // This method is static, so a caller that already has a barcode mapper can build a product
  // mapper without any provider.
  public static ProductEntityMapper newInstance(BarcodeEntityMapper barcodeEntityMapper) {
    return new ProductEntityMapper(barcodeEntityMapper);
  }
}
