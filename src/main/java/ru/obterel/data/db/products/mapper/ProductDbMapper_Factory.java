/*
 * Supplies Dagger with ProductDbMapper objects, each wrapping a BarcodeDbMapper drawn from an
 * injected provider; create() makes a new factory per call, while newInstance() takes the barcode
 * mapper directly.
 */
package ru.obterel.data.db.products.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDbMapper_Factory implements Factory<ProductDbMapper> {
  private final Provider<BarcodeDbMapper> barcodeDbMapperProvider;

  public ProductDbMapper_Factory(Provider<BarcodeDbMapper> barcodeDbMapperProvider) {
    this.barcodeDbMapperProvider = barcodeDbMapperProvider;
  }

  @Override
  public ProductDbMapper get() {
    // The provider is queried on every get(), so each product mapper gets whatever the provider
    // yields at that moment.
    return newInstance(barcodeDbMapperProvider.get());
  }

  public static ProductDbMapper_Factory create(
      Provider<BarcodeDbMapper> barcodeDbMapperProvider) {
    return new ProductDbMapper_Factory(barcodeDbMapperProvider);
  }

  public static ProductDbMapper newInstance(BarcodeDbMapper barcodeDbMapper) {
    return new ProductDbMapper(barcodeDbMapper);
  }
}
