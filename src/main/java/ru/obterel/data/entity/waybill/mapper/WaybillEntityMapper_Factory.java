/*
 * Supplies WaybillEntityMapper objects to Dagger, each built around a ProductEntityMapper, which
 * in turn carries a BarcodeEntityMapper per its own factory. create() stores the product provider,
 * and get() resolves it and forwards it to newInstance, the direct constructor call.
 */
package ru.obterel.data.entity.waybill.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.entity.product.ProductEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaybillEntityMapper_Factory implements Factory<WaybillEntityMapper> {
  private final Provider<ProductEntityMapper> productEntityMapperProvider;

  public WaybillEntityMapper_Factory(
      Provider<ProductEntityMapper> productEntityMapperProvider) {
    this.productEntityMapperProvider = productEntityMapperProvider;
  }

  @Override
  public WaybillEntityMapper get() {
    // A new waybill mapper is made on each call; this factory keeps no instance of its own.
    return newInstance(productEntityMapperProvider.get());
  }

  public static WaybillEntityMapper_Factory create(
      Provider<ProductEntityMapper> productEntityMapperProvider) {
    return new WaybillEntityMapper_Factory(productEntityMapperProvider);
  }

  public static WaybillEntityMapper newInstance(ProductEntityMapper productEntityMapper) {
    return new WaybillEntityMapper(productEntityMapper);
  }
}
