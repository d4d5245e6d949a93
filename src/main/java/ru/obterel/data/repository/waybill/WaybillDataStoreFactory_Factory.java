/*
 * Builds WaybillDataStoreFactory objects from eight injected providers: a RestApi, the AppDatabase
 * and six entity or database mappers. The constructor or create stores the providers, and each get
 * call asks every provider for one value and hands all eight to newInstance, which calls the
 * WaybillDataStoreFactory constructor. newInstance can also be called directly with ready objects,
 * which skips the providers entirely. Nothing is cached here, so every get returns a new
 * WaybillDataStoreFactory; whether its dependencies are shared depends on how each provider is
 * bound.
 */
package ru.obterel.data.repository.waybill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.db.AppDatabase;
import ru.obterel.data.db.products.mapper.ProductDbMapper;
import ru.obterel.data.db.waybill.WaybillDbMapper;
import ru.obterel.data.entity.product.ProductEntityMapper;
import ru.obterel.data.entity.waybill.mapper.InternalWaybillEntityMapper;
import ru.obterel.data.entity.waybill.mapper.SupplyRequestEntityMapper;
import ru.obterel.data.entity.waybill.mapper.WaybillEntityMapper;
import ru.obterel.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaybillDataStoreFactory_Factory implements Factory<WaybillDataStoreFactory> {
  /**
   * The provider fields are assigned once in the constructor and only read in get; their order
   * mirrors the parameter order of newInstance and of the WaybillDataStoreFactory constructor.
   */
  private final Provider<RestApi> restApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<WaybillEntityMapper> waybillEntityMapperProvider;

  private final Provider<SupplyRequestEntityMapper> supplyRequestEntityMapperProvider;

  private final Provider<WaybillDbMapper> waybillDbMapperProvider;

  private final Provider<ProductEntityMapper> productEntityMapperProvider;

  private final Provider<ProductDbMapper> productDbMapperProvider;

  private final Provider<InternalWaybillEntityMapper> internalWaybillEntityMapperProvider;

  /**
   * Only stores the providers and asks none of them for a value, so a null provider goes unnoticed
   * until the first get throws a NullPointerException.
   */
  public WaybillDataStoreFactory_Factory(Provider<RestApi> restApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<WaybillEntityMapper> waybillEntityMapperProvider,
      Provider<SupplyRequestEntityMapper> supplyRequestEntityMapperProvider,
      Provider<WaybillDbMapper> waybillDbMapperProvider,
      Provider<ProductEntityMapper> productEntityMapperProvider,
      Provider<ProductDbMapper> productDbMapperProvider,
      Provider<InternalWaybillEntityMapper> internalWaybillEntityMapperProvider) {
    this.restApiProvider = restApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.waybillEntityMapperProvider = waybillEntityMapperProvider;
    this.supplyRequestEntityMapperProvider = supplyRequestEntityMapperProvider;
    this.waybillDbMapperProvider = waybillDbMapperProvider;
    this.productEntityMapperProvider = productEntityMapperProvider;
    this.productDbMapperProvider = productDbMapperProvider;
    this.internalWaybillEntityMapperProvider = internalWaybillEntityMapperProvider;
  }

  /**
   * Providers are asked left to right, restApiProvider first and
   * internalWaybillEntityMapperProvider last, so side effects happen in that order. If any
   * provider throws, the exception escapes and no WaybillDataStoreFactory is built.
   */
  @Override
  public WaybillDataStoreFactory get() {
    return newInstance(restApiProvider.get(), appDatabaseProvider.get(),
        waybillEntityMapperProvider.get(), supplyRequestEntityMapperProvider.get(),
        waybillDbMapperProvider.get(), productEntityMapperProvider.get(),
        productDbMapperProvider.get(), internalWaybillEntityMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; each call allocates a new factory holding
   * the given providers and shares nothing with earlier calls.
   */
  public static WaybillDataStoreFactory_Factory create(Provider<RestApi> restApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<WaybillEntityMapper> waybillEntityMapperProvider,
      Provider<SupplyRequestEntityMapper> supplyRequestEntityMapperProvider,
      Provider<WaybillDbMapper> waybillDbMapperProvider,
      Provider<ProductEntityMapper> productEntityMapperProvider,
      Provider<ProductDbMapper> productDbMapperProvider,
      Provider<InternalWaybillEntityMapper> internalWaybillEntityMapperProvider) {
    return new WaybillDataStoreFactory_Factory(restApiProvider, appDatabaseProvider,
        waybillEntityMapperProvider, supplyRequestEntityMapperProvider, waybillDbMapperProvider, productEntityMapperProvider, productDbMapperProvider, internalWaybillEntityMapperProvider);
  }

  /**
   * Each of the eight parameters has a distinct type, so passing them in the wrong order fails to
   * compile instead of silently wiring the wrong mapper. Callers that already hold the
   * dependencies can use this to build the store factory without providers.
   */
  public static WaybillDataStoreFactory newInstance(RestApi restApi, AppDatabase appDatabase,
      WaybillEntityMapper waybillEntityMapper,
      SupplyRequestEntityMapper supplyRequestEntityMapper, WaybillDbMapper waybillDbMapper,
      ProductEntityMapper productEntityMapper, ProductDbMapper productDbMapper, InternalWaybillEntityMapper internalWaybillEntityMapper) {
    return new WaybillDataStoreFactory(restApi, appDatabase, waybillEntityMapper, supplyRequestEntityMapper, waybillDbMapper, productEntityMapper, productDbMapper, internalWaybillEntityMapper);
  }
}
