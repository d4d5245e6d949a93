/*
 * Supplies ProductsDataStoreFactory objects to Dagger from providers of a RestApi, an AppDatabase,
 * a ProductEntityMapper and a ProductDbMapper. The constructor and create only hold the four
 * providers. get resolves them at call time and passes the results through
 * newProductsDataStoreFactory to the constructor, so each get returns a new
 * ProductsDataStoreFactory.
 */
package ru.obterel.data.repository.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.db.AppDatabase;
import ru.obterel.data.db.products.mapper.ProductDbMapper;
import ru.obterel.data.entity.product.ProductEntityMapper;
import ru.obterel.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductsDataStoreFactory_Factory implements Factory<ProductsDataStoreFactory> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ProductEntityMapper> productEntityMapperProvider;

  private final Provider<ProductDbMapper> productDbMapperProvider;

  /**
   * No provider is called or null-checked here; a null provider is only noticed when get
   * dereferences it and throws a NullPointerException.
   */
  public ProductsDataStoreFactory_Factory(
      Provider<RestApi> restApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ProductEntityMapper> productEntityMapperProvider,
      Provider<ProductDbMapper> productDbMapperProvider) {
    this.restApiProvider = restApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.productEntityMapperProvider = productEntityMapperProvider;
    this.productDbMapperProvider = productDbMapperProvider;
  }

  @Override
  public ProductsDataStoreFactory get() {
    // Values come out in the order of the parameters of newProductsDataStoreFactory, with the
    // network API first and the two mappers last, and each provider is queried exactly once per
    // call.
    return newProductsDataStoreFactory(
        restApiProvider.get(),
        appDatabaseProvider.get(),
        productEntityMapperProvider.get(),
        productDbMapperProvider.get());
  }

  public static ProductsDataStoreFactory_Factory create(
      Provider<RestApi> restApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ProductEntityMapper> productEntityMapperProvider,
      Provider<ProductDbMapper> productDbMapperProvider) {
    return new ProductsDataStoreFactory_Factory(
        restApiProvider,
        appDatabaseProvider,
        productEntityMapperProvider,
        productDbMapperProvider);
  }

  /**
   * Proxies {@link ProductsDataStoreFactory#ProductsDataStoreFactory(RestApi, AppDatabase,
   * ProductEntityMapper, ProductDbMapper)}.
   */
  public static ProductsDataStoreFactory newProductsDataStoreFactory(
      RestApi restApi,
      AppDatabase appDatabase,
      ProductEntityMapper productEntityMapper,
      ProductDbMapper productDbMapper) {
    // The arguments go straight to the constructor in the same positions, with no conversion or
    // checks.
    return new ProductsDataStoreFactory(
        restApi,
        appDatabase,
        productEntityMapper,
        productDbMapper);
  }
}
