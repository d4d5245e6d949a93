/*
 * Creates InventoryDataStoreFactory instances for Dagger from six providers: a RestApi, an
 * AppDatabase and four mappers, two for entities and two for database rows. The constructor and
 * create only store the providers untouched. get is the one place that reaches into them, pulling
 * one value from each and forwarding all six to newInventoryDataStoreFactory, which calls the
 * target constructor. Each get call therefore builds a new InventoryDataStoreFactory.
 */
package ru.obterel.data.repository.inventory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.db.AppDatabase;
import ru.obterel.data.db.inventory.mapper.InventoryDbMapper;
import ru.obterel.data.db.inventory.mapper.InventoryProductDbMapper;
import ru.obterel.data.entity.inventory.mapper.InventoryEntityMapper;
import ru.obterel.data.entity.inventory.mapper.InventoryProductEntityMapper;
import ru.obterel.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InventoryDataStoreFactory_Factory implements Factory<InventoryDataStoreFactory> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<InventoryEntityMapper> inventoryEntityMapperProvider;

  private final Provider<InventoryProductEntityMapper> inventoryProductEntityMapperProvider;

  private final Provider<InventoryDbMapper> inventoryDbMapperProvider;

  private final Provider<InventoryProductDbMapper> inventoryProductDbMapperProvider;

  /**
   * Stores the providers without calling them or checking them for null, so building this factory
   * creates no dependencies; a null provider only surfaces as a NullPointerException when get
   * runs.
   */
  public InventoryDataStoreFactory_Factory(
      Provider<RestApi> restApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<InventoryEntityMapper> inventoryEntityMapperProvider,
      Provider<InventoryProductEntityMapper> inventoryProductEntityMapperProvider,
      Provider<InventoryDbMapper> inventoryDbMapperProvider,
      Provider<InventoryProductDbMapper> inventoryProductDbMapperProvider) {
    this.restApiProvider = restApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.inventoryEntityMapperProvider = inventoryEntityMapperProvider;
    this.inventoryProductEntityMapperProvider = inventoryProductEntityMapperProvider;
    this.inventoryDbMapperProvider = inventoryDbMapperProvider;
    this.inventoryProductDbMapperProvider = inventoryProductDbMapperProvider;
  }

  @Override
  public InventoryDataStoreFactory get() {
    // The six values are requested in argument order, from restApiProvider through
    // inventoryProductDbMapperProvider, each exactly once per call. The position of every argument
    // must match the parameter list of newInventoryDataStoreFactory, which passes them on to the
    // constructor in the same order.
    return newInventoryDataStoreFactory(
        restApiProvider.get(),
        appDatabaseProvider.get(),
        inventoryEntityMapperProvider.get(),
        inventoryProductEntityMapperProvider.get(),
        inventoryDbMapperProvider.get(),
        inventoryProductDbMapperProvider.get());
  }

  /**
   * Returns a new factory on every call; an earlier instance built from the same providers is not
   * reused.
   */
  public static InventoryDataStoreFactory_Factory create(
      Provider<RestApi> restApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<InventoryEntityMapper> inventoryEntityMapperProvider,
      Provider<InventoryProductEntityMapper> inventoryProductEntityMapperProvider,
      Provider<InventoryDbMapper> inventoryDbMapperProvider,
      Provider<InventoryProductDbMapper> inventoryProductDbMapperProvider) {
    return new InventoryDataStoreFactory_Factory(
        restApiProvider,
        appDatabaseProvider,
        inventoryEntityMapperProvider,
        inventoryProductEntityMapperProvider,
        inventoryDbMapperProvider,
        inventoryProductDbMapperProvider);
  }

  /**
   * Proxies {@link InventoryDataStoreFactory#InventoryDataStoreFactory(RestApi, AppDatabase,
   * InventoryEntityMapper, InventoryProductEntityMapper, InventoryDbMapper,
   * InventoryProductDbMapper)}.
   */
  public static InventoryDataStoreFactory newInventoryDataStoreFactory(
      RestApi restApi,
      AppDatabase appDatabase,
      InventoryEntityMapper inventoryEntityMapper,
      InventoryProductEntityMapper inventoryProductEntityMapper,
      InventoryDbMapper inventoryDbMapper,
      InventoryProductDbMapper inventoryProductDbMapper) {
    return new InventoryDataStoreFactory(
        restApi,
        appDatabase,
        inventoryEntityMapper,
        inventoryProductEntityMapper,
        inventoryDbMapper,
        inventoryProductDbMapper);
  }
}
