/*
 * Supplies WaybillDbMapper instances to Dagger's object graph. Each get asks the held provider for
 * a ProductDbMapper and passes it to newInstance, which calls the mapper's constructor; create
 * only wraps a provider in a new factory.
 */
package ru.obterel.data.db.waybill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.db.products.mapper.ProductDbMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaybillDbMapper_Factory implements Factory<WaybillDbMapper> {
  private final Provider<ProductDbMapper> productMapperProvider;

  public WaybillDbMapper_Factory(Provider<ProductDbMapper> productMapperProvider) {
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public WaybillDbMapper get() {
    // Nothing is cached here. Every call builds a new mapper, and whether the ProductDbMapper is
    // shared between calls depends on the provider.
    return newInstance(productMapperProvider.get());
  }

  public static WaybillDbMapper_Factory create(Provider<ProductDbMapper> productMapperProvider) {
    return new WaybillDbMapper_Factory(productMapperProvider);
  }

  public static WaybillDbMapper newInstance(ProductDbMapper productMapper) {
    return new WaybillDbMapper(productMapper);
  }
}
