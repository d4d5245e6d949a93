/*
 * Builds WriteOffActDbMapper objects for dependency injection, each of which needs a
 * ProductDbMapper. get() asks the stored provider for a ProductDbMapper on every call and passes
 * it to newInstance, so each call constructs a new mapper. create is the static entry point that
 * wraps a provider in this factory.
 */
package ru.obterel.data.db.writeoff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.db.products.mapper.ProductDbMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WriteOffActDbMapper_Factory implements Factory<WriteOffActDbMapper> {
  private final Provider<ProductDbMapper> productMapperProvider;

  public WriteOffActDbMapper_Factory(Provider<ProductDbMapper> productMapperProvider) {
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public WriteOffActDbMapper get() {
    return newInstance(productMapperProvider.get());
  }

  public static WriteOffActDbMapper_Factory create(Provider<ProductDbMapper> productMapperProvider) {
    return new WriteOffActDbMapper_Factory(productMapperProvider);
  }

  public static WriteOffActDbMapper newInstance(ProductDbMapper productMapper) {
    return new WriteOffActDbMapper(productMapper);
  }
}
