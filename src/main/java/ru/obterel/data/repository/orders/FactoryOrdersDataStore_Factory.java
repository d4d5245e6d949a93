/*
 * Produces FactoryOrdersDataStore objects for Dagger from providers of a RestApi, an AppDatabase,
 * an entity mapper, a db mapper and an IoSocketImpl. create or the constructor only captures the
 * five providers. get asks each one for a value and hands the results to
 * newFactoryOrdersDataStore, which calls the FactoryOrdersDataStore constructor. A new
 * FactoryOrdersDataStore is built on every get call.
 */
package ru.obterel.data.repository.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.db.AppDatabase;
import ru.obterel.data.db.orders.OrdersDbMapper;
import ru.obterel.data.entity.orders.OrdersEntityMapper;
import ru.obterel.data.net.RestApi;
import ru.obterel.data.socket.IoSocketImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FactoryOrdersDataStore_Factory implements Factory<FactoryOrdersDataStore> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<OrdersEntityMapper> ordersEntityMapperProvider;

  private final Provider<OrdersDbMapper> ordersDbMapperProvider;

  /**
   * Typed to the concrete IoSocketImpl class, so any socket supplied here must be an IoSocketImpl
   * or a subclass of it.
   */
  private final Provider<IoSocketImpl> ioSocketImplProvider;

  public FactoryOrdersDataStore_Factory(
      Provider<RestApi> restApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OrdersEntityMapper> ordersEntityMapperProvider,
      Provider<OrdersDbMapper> ordersDbMapperProvider,
      Provider<IoSocketImpl> ioSocketImplProvider) {
    this.restApiProvider = restApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.ordersEntityMapperProvider = ordersEntityMapperProvider;
    this.ordersDbMapperProvider = ordersDbMapperProvider;
    this.ioSocketImplProvider = ioSocketImplProvider;
  }

  @Override
  public FactoryOrdersDataStore get() {
    // Each of the five providers is called once per get, in argument order. A provider that builds
    // a new object per call gives every FactoryOrdersDataStore its own copy, while one that
    // returns a shared instance makes them all share it.
    return newFactoryOrdersDataStore(
        restApiProvider.get(),
        appDatabaseProvider.get(),
        ordersEntityMapperProvider.get(),
        ordersDbMapperProvider.get(),
        ioSocketImplProvider.get());
  }

  public static FactoryOrdersDataStore_Factory create(
      Provider<RestApi> restApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OrdersEntityMapper> ordersEntityMapperProvider,
      Provider<OrdersDbMapper> ordersDbMapperProvider,
      Provider<IoSocketImpl> ioSocketImplProvider) {
    return new FactoryOrdersDataStore_Factory(
        restApiProvider,
        appDatabaseProvider,
        ordersEntityMapperProvider,
        ordersDbMapperProvider,
        ioSocketImplProvider);
  }

  /**
   * Proxies {@link FactoryOrdersDataStore#FactoryOrdersDataStore(RestApi, AppDatabase,
   * OrdersEntityMapper, OrdersDbMapper, IoSocketImpl)}.
   */
  public static FactoryOrdersDataStore newFactoryOrdersDataStore(
      RestApi restApi,
      AppDatabase appDatabase,
      OrdersEntityMapper ordersEntityMapper,
      OrdersDbMapper ordersDbMapper,
      IoSocketImpl ioSocketImpl) {
    return new FactoryOrdersDataStore(
        restApi,
        appDatabase,
        ordersEntityMapper,
        ordersDbMapper,
        ioSocketImpl);
  }
}
