/*
 * Builds the application-wide object graph from one ApplicationModule. ApplicationComponentImpl
 * creates every provider once in initialize(): device, cache, database, session and HTTP and REST
 * clients first, then entity and database mappers, data stores and repositories, each factory
 * receiving the providers of what it needs. Most providers are wrapped in DoubleCheck, which keeps
 * the first object built, so the getters and inject methods hand out shared instances; six are
 * left unwrapped. The getters expose these objects through the ApplicationComponent interface.
 */
package ru.obterel.tsd.di.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.cache.Session;
import ru.obterel.data.db.inventory.mapper.InventoryDbMapper_Factory;
import ru.obterel.data.db.inventory.mapper.InventoryProductDbMapper_Factory;
import ru.obterel.data.db.inventory.mapper.StorageDbMapper_Factory;
import ru.obterel.data.db.orders.OrdersDbMapper_Factory;
import ru.obterel.data.db.products.mapper.BarcodeDbMapper_Factory;
import ru.obterel.data.db.products.mapper.ProductDbMapper_Factory;
import ru.obterel.data.db.waybill.WaybillDbMapper_Factory;
import ru.obterel.data.db.writeoff.WriteOffActDbMapper_Factory;
import ru.obterel.data.db.writeoff.WriteOffReasonDbMapper_Factory;
import ru.obterel.data.entity.barcode.BarcodeEntityMapper_Factory;
import ru.obterel.data.entity.department.DepartmentsEntityMapper_Factory;
import ru.obterel.data.entity.inventory.mapper.InventoryEntityMapper_Factory;
import ru.obterel.data.entity.inventory.mapper.InventoryProductEntityMapper_Factory;
import ru.obterel.data.entity.inventory.mapper.InventoryTypesEntityMapper_Factory;
import ru.obterel.data.entity.inventory.mapper.StorageEntityMapper_Factory;
import ru.obterel.data.entity.orders.OrdersEntityMapper_Factory;
import ru.obterel.data.entity.product.ProductEntityMapper_Factory;
import ru.obterel.data.entity.tag.TagEntityMapper_Factory;
import ru.obterel.data.entity.user.UserEntityMapper_Factory;
import ru.obterel.data.entity.user.UserTaskEntityMapper_Factory;
import ru.obterel.data.entity.waybill.mapper.InternalWaybillEntityMapper_Factory;
import ru.obterel.data.entity.waybill.mapper.SupplyRequestEntityMapper_Factory;
import ru.obterel.data.entity.waybill.mapper.WaybillEntityMapper_Factory;
import ru.obterel.data.entity.writeoff.mapper.WriteOffActEntityMapper_Factory;
import ru.obterel.data.entity.writeoff.mapper.WriteOffReasonsEntityMapper_Factory;
import ru.obterel.data.repository.BarcodeRepositoryImpl_Factory;
import ru.obterel.data.repository.DepartmentsRepositoryImpl_Factory;
import ru.obterel.data.repository.FilesRepositoryImpl_Factory;
import ru.obterel.data.repository.InventoryRepositoryImpl_Factory;
import ru.obterel.data.repository.OrdersRepositoryImpl_Factory;
import ru.obterel.data.repository.PrinterRepositoryImpl_Factory;
import ru.obterel.data.repository.ProductsRepositoryImpl_Factory;
import ru.obterel.data.repository.TagsRepositoryImpl_Factory;
import ru.obterel.data.repository.TaskRepositoryImpl_Factory;
import ru.obterel.data.repository.UserRepositoryImpl_Factory;
import ru.obterel.data.repository.WaybillRepositoryImpl_Factory;
import ru.obterel.data.repository.WriteOffRepositoryImpl_Factory;
import ru.obterel.data.repository.department.DepartmentsDataStoreFactory_Factory;
import ru.obterel.data.repository.files.FilesDataStoreFactory_Factory;
import ru.obterel.data.repository.inventory.InventoryDataStoreFactory_Factory;
import ru.obterel.data.repository.orders.FactoryOrdersDataStore_Factory;
import ru.obterel.data.repository.products.ProductsDataStoreFactory_Factory;
import ru.obterel.data.repository.tags.TagsDataStoreFactory_Factory;
import ru.obterel.data.repository.task.TaskDataStoreFactory_Factory;
import ru.obterel.data.repository.user.UserDataStoreFactory_Factory;
import ru.obterel.data.repository.waybill.WaybillDataStoreFactory_Factory;
import ru.obterel.data.repository.writeoff.WriteOffDataStoreFactory_Factory;
import ru.obterel.data.socket.IoSocketImpl_Factory;
import ru.obterel.domain.repository.BarcodeRepository;
import ru.obterel.domain.repository.DepartmentsRepository;
import ru.obterel.domain.repository.FilesRepository;
import ru.obterel.domain.repository.InventoryRepository;
import ru.obterel.domain.repository.OrdersRepository;
import ru.obterel.domain.repository.PrinterRepository;
import ru.obterel.domain.repository.ProductsRepository;
import ru.obterel.domain.repository.TagsRepository;
import ru.obterel.domain.repository.TaskRepository;
import ru.obterel.domain.repository.UserRepository;
import ru.obterel.domain.repository.WaybillRepository;
import ru.obterel.domain.repository.WriteOffRepository;
import ru.obterel.tsd.device.Device;
import ru.obterel.tsd.di.modules.ApplicationModule;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideAppCache$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideApplicationContext$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideBarcodeRepository$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideBluetooth$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideComputationExecutionScheduler$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideDatabase$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideDepartmentsRepository$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideDevice$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideExecutionScheduler$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideFilesRepository$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideInventoryRepository$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideOkHttpClient$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideOrdersRepository$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvidePostExecutionScheduler$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvidePrinterRepository$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideProductsRepository$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideRestApi$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideSession$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideSingleExecutionScheduler$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideTagsRepository$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideTaskRepository$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideUserRepository$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideWaybillRepository$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.ApplicationModule_ProvideWriteOffRepository$tsd_kzReleaseFactory;
import ru.obterel.tsd.scanner.ScannerBroadcastReceiver;
import ru.obterel.tsd.view.base.BaseDialogFragment;
import ru.obterel.tsd.view.base.BaseDialogFragment_MembersInjector;
import ru.obterel.tsd.view.base.BaseFragment;
import ru.obterel.tsd.view.base.BaseFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  // Each call returns a new Builder with no module set.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until applicationModule() is called; build() refuses to continue while it is null.
     */
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * Passes the argument through Preconditions.checkNotNull before storing it. Calling this again replaces
     * the previously set module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if applicationModule() was never
     * called. Each call builds a separate component with its own cached providers, so two
     * components built from one builder share the module but none of the objects built from it.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new ApplicationComponentImpl(applicationModule);
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Every field uses the raw Provider type, so each reader must cast the result of get() to the
     * expected type, as the getters below do.
     */
    private Provider deviceProvider;

    private Provider appCacheProvider;

    private Provider databaseProvider;

    private Provider sessionProvider;

    private Provider okHttpClientProvider;

    private Provider restApiProvider;

    private Provider bluetoothProvider;

    private Provider barcodeRepositoryImplProvider;

    /**
     * Getters and the scanner receiver read this module-level provider, never
     * barcodeRepositoryImplProvider directly; the module's provide method receives the Impl
     * provider.
     */
    private Provider barcodeRepositoryProvider;

    private Provider applicationContextProvider;

    private Provider executionSchedulerProvider;

    private Provider postExecutionSchedulerProvider;

    private Provider computationSchedulerProvider;

    private Provider singleExecutionSchedulerProvider;

    private Provider ioSocketProvider;

    private Provider userEntityMapperProvider;

    private Provider userDataStoreProvider;

    private Provider userRepositoryImplProvider;

    private Provider userRepositoryProvider;

    private Provider departmentsDataStoreProvider;

    private Provider inventoryTypesEntityMapperProvider;

    private Provider departmentsEntityMapperProvider;

    private Provider departmentsRepositoryImplProvider;

    private Provider departmentsRepositoryProvider;

    private Provider barcodeEntityMapperProvider;

    private Provider inventoryProductEntityMapperProvider;

    private Provider storageEntityMapperProvider;

    private Provider inventoryEntityMapperProvider;

    private Provider inventoryProductDbMapperProvider;

    private Provider storageDbMapperProvider;

    private Provider inventoryDbMapperProvider;

    private Provider inventoryDataStoreProvider;

    private Provider inventoryRepositoryImplProvider;

    private Provider inventoryRepositoryProvider;

    private Provider tagEntityMapperProvider;

    private Provider tagsDataStoreProvider;

    private Provider filesDataStoreProvider;

    private Provider filesRepositoryImplProvider;

    private Provider filesRepositoryProvider;

    private Provider printerRepositoryImplProvider;

    private Provider printerRepositoryProvider;

    private Provider tagsRepositoryImplProvider;

    private Provider tagsRepositoryProvider;

    private Provider productEntityMapperProvider;

    private Provider internalWaybillEntityMapperProvider;

    private Provider supplyRequestEntityMapperProvider;

    private Provider barcodeDbMapperProvider;

    private Provider productDbMapperProvider;

    private Provider waybillDbMapperProvider;

    private Provider waybillEntityMapperProvider;

    private Provider waybillDataStoreProvider;

    private Provider waybillRepositoryImplProvider;

    private Provider waybillRepositoryProvider;

    private Provider productsDataStoreProvider;

    private Provider productsRepositoryImplProvider;

    private Provider productsRepositoryProvider;

    private Provider writeOffActEntityMapperProvider;

    private Provider writeOffReasonsEntityMapperProvider;

    private Provider writeOffReasonDbMapperProvider;

    private Provider writeOffActDbMapperProvider;

    private Provider writeOffDataStoreProvider;

    private Provider writeOffRepositoryImplProvider;

    private Provider writeOffRepositoryProvider;

    private Provider ordersDbMapperProvider;

    private Provider ordersEntityMapperProvider;

    private Provider ordersDataStoreProvider;

    private Provider ordersRepositoryImplProvider;

    private Provider ordersRepositoryProvider;

    private Provider userTaskEntityMapperProvider;

    private Provider taskDataStoreProvider;

    private Provider taskRepositoryImplProvider;

    private Provider taskRepositoryProvider;

    /**
     * The module is not kept as a field. It reaches the graph only through the factories created
     * in initialize().
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam) {
      initialize(applicationModuleParam);
    }

    /**
     * Order of assignment matters: each factory receives the provider fields as they are at that
     * moment. A provider must therefore be assigned above every line that passes it on, or the
     * factory would be handed null.
     */
    private void initialize(final ApplicationModule applicationModuleParam) {
      this.deviceProvider = DoubleCheck.provider(ApplicationModule_ProvideDevice$tsd_kzReleaseFactory.create(applicationModuleParam));
      this.appCacheProvider = DoubleCheck.provider(ApplicationModule_ProvideAppCache$tsd_kzReleaseFactory.create(applicationModuleParam));
      // appCacheProvider was assigned on the previous line, which must stay above this one,
      // because the database, session and HTTP client factories all take it.
      this.databaseProvider = DoubleCheck.provider(ApplicationModule_ProvideDatabase$tsd_kzReleaseFactory.create(applicationModuleParam, appCacheProvider));
      this.sessionProvider = DoubleCheck.provider(ApplicationModule_ProvideSession$tsd_kzReleaseFactory.create(applicationModuleParam, appCacheProvider));
      this.okHttpClientProvider = DoubleCheck.provider(ApplicationModule_ProvideOkHttpClient$tsd_kzReleaseFactory.create(applicationModuleParam, appCacheProvider));
      // The REST API depends on cache, session and HTTP client, so all three are assigned above.
      // Every data store factory created below receives this provider.
      this.restApiProvider = DoubleCheck.provider(ApplicationModule_ProvideRestApi$tsd_kzReleaseFactory.create(applicationModuleParam, appCacheProvider, sessionProvider, okHttpClientProvider));
      this.bluetoothProvider = DoubleCheck.provider(ApplicationModule_ProvideBluetooth$tsd_kzReleaseFactory.create(applicationModuleParam));
      // This factory takes no providers, so the barcode repository depends on nothing else in the
      // graph.
      this.barcodeRepositoryImplProvider = DoubleCheck.provider(BarcodeRepositoryImpl_Factory.create());
      this.barcodeRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideBarcodeRepository$tsd_kzReleaseFactory.create(applicationModuleParam, barcodeRepositoryImplProvider));
      this.applicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContext$tsd_kzReleaseFactory.create(applicationModuleParam));
      this.executionSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideExecutionScheduler$tsd_kzReleaseFactory.create(applicationModuleParam));
      this.postExecutionSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvidePostExecutionScheduler$tsd_kzReleaseFactory.create(applicationModuleParam));
      this.computationSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideComputationExecutionScheduler$tsd_kzReleaseFactory.create(applicationModuleParam));
      this.singleExecutionSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideSingleExecutionScheduler$tsd_kzReleaseFactory.create(applicationModuleParam));
      // One cached socket is shared by the user, orders and task data stores created below.
      this.ioSocketProvider = DoubleCheck.provider(IoSocketImpl_Factory.create());
      // The same cached user mapper is given to the user data store, the user repository and later
      // the orders entity mapper.
      this.userEntityMapperProvider = DoubleCheck.provider(UserEntityMapper_Factory.create());
      this.userDataStoreProvider = DoubleCheck.provider(UserDataStoreFactory_Factory.create(restApiProvider, appCacheProvider, ioSocketProvider, userEntityMapperProvider));
      // The repository receives the same mapper instance that the data store received on the line
      // above.
      this.userRepositoryImplProvider = DoubleCheck.provider(UserRepositoryImpl_Factory.create(appCacheProvider, userDataStoreProvider, userEntityMapperProvider));
      this.userRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideUserRepository$tsd_kzReleaseFactory.create(applicationModuleParam, userRepositoryImplProvider));
      this.departmentsDataStoreProvider = DoubleCheck.provider(DepartmentsDataStoreFactory_Factory.create(restApiProvider));
      this.inventoryTypesEntityMapperProvider = DoubleCheck.provider(InventoryTypesEntityMapper_Factory.create());
      // The departments mapper wraps the inventory-types mapper, and the internal waybill mapper
      // later reuses this departments mapper.
      this.departmentsEntityMapperProvider = DoubleCheck.provider(DepartmentsEntityMapper_Factory.create(inventoryTypesEntityMapperProvider));
      this.departmentsRepositoryImplProvider = DoubleCheck.provider(DepartmentsRepositoryImpl_Factory.create(departmentsDataStoreProvider, departmentsEntityMapperProvider));
      this.departmentsRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideDepartmentsRepository$tsd_kzReleaseFactory.create(applicationModuleParam, departmentsRepositoryImplProvider));
      // The barcode entity mapper is the base of three chains: inventory products, products and
      // orders.
      this.barcodeEntityMapperProvider = DoubleCheck.provider(BarcodeEntityMapper_Factory.create());
      this.inventoryProductEntityMapperProvider = DoubleCheck.provider(InventoryProductEntityMapper_Factory.create(barcodeEntityMapperProvider));
      this.storageEntityMapperProvider = DoubleCheck.provider(StorageEntityMapper_Factory.create(inventoryProductEntityMapperProvider));
      // Chain of wrapping: inventory entity mapper holds a storage mapper, which holds an
      // inventory product mapper, which holds the barcode mapper above; each link must exist
      // before the next.
      this.inventoryEntityMapperProvider = DoubleCheck.provider(InventoryEntityMapper_Factory.create(storageEntityMapperProvider));
      this.inventoryProductDbMapperProvider = DoubleCheck.provider(InventoryProductDbMapper_Factory.create());
      this.storageDbMapperProvider = DoubleCheck.provider(StorageDbMapper_Factory.create(inventoryProductDbMapperProvider));
      // This provider is not wrapped in DoubleCheck.provider, unlike its neighbours.
      this.inventoryDbMapperProvider = InventoryDbMapper_Factory.create(storageDbMapperProvider);
      // The inventory data store takes the REST API, the database and both mapper chains. It also
      // receives the inventory product mappers directly, so it holds the same instances its outer
      // mappers use.
      this.inventoryDataStoreProvider = DoubleCheck.provider(InventoryDataStoreFactory_Factory.create(restApiProvider, databaseProvider, inventoryEntityMapperProvider, inventoryProductEntityMapperProvider, inventoryDbMapperProvider, inventoryProductDbMapperProvider));
      // The implementation provider is not wrapped in DoubleCheck.provider. Only the module-level
      // inventoryRepositoryProvider built from it is wrapped.
      this.inventoryRepositoryImplProvider = InventoryRepositoryImpl_Factory.create(inventoryDataStoreProvider);
      // Cached here, so getInventoryRepository returns the same object on every call, whatever the
      // unwrapped Impl provider passed in would do.
      this.inventoryRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideInventoryRepository$tsd_kzReleaseFactory.create(applicationModuleParam, inventoryRepositoryImplProvider));
      this.tagEntityMapperProvider = DoubleCheck.provider(TagEntityMapper_Factory.create());
      this.tagsDataStoreProvider = DoubleCheck.provider(TagsDataStoreFactory_Factory.create(restApiProvider, tagEntityMapperProvider));
      // The files data store provider is not wrapped in DoubleCheck.provider. The files repository built
      // from it on the next line is wrapped.
      this.filesDataStoreProvider = FilesDataStoreFactory_Factory.create(applicationContextProvider, restApiProvider, databaseProvider);
      // The files repository is cached even though the data store feeding it is not; its own get()
      // therefore returns one object for the whole component.
      this.filesRepositoryImplProvider = DoubleCheck.provider(FilesRepositoryImpl_Factory.create(filesDataStoreProvider));
      this.filesRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideFilesRepository$tsd_kzReleaseFactory.create(applicationModuleParam, filesRepositoryImplProvider));
      // The printer implementation provider is not wrapped in DoubleCheck.provider. It depends on the
      // bluetooth and application-context providers assigned above.
      this.printerRepositoryImplProvider = PrinterRepositoryImpl_Factory.create(bluetoothProvider, applicationContextProvider);
      // Cached at module level, so the printer repository given to the tags repository below and
      // the one returned by getPrinterRepository are the same object.
      this.printerRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidePrinterRepository$tsd_kzReleaseFactory.create(applicationModuleParam, printerRepositoryImplProvider));
      // The tags repository takes the module-level files and printer repositories, not their Impl
      // providers, plus the cache. Both of those sections must therefore be assigned above this
      // line.
      this.tagsRepositoryImplProvider = DoubleCheck.provider(TagsRepositoryImpl_Factory.create(tagsDataStoreProvider, filesRepositoryProvider, printerRepositoryProvider, appCacheProvider));
      this.tagsRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideTagsRepository$tsd_kzReleaseFactory.create(applicationModuleParam, tagsRepositoryImplProvider));
      // Shares the barcode entity mapper with the inventory chain instead of creating a second
      // one.
      this.productEntityMapperProvider = DoubleCheck.provider(ProductEntityMapper_Factory.create(barcodeEntityMapperProvider));
      this.internalWaybillEntityMapperProvider = DoubleCheck.provider(InternalWaybillEntityMapper_Factory.create(departmentsEntityMapperProvider));
      this.supplyRequestEntityMapperProvider = DoubleCheck.provider(SupplyRequestEntityMapper_Factory.create());
      // This mapper factory takes no dependencies, so create() hands out one shared instance.
      this.barcodeDbMapperProvider = DoubleCheck.provider(BarcodeDbMapper_Factory.create());
      this.productDbMapperProvider = DoubleCheck.provider(ProductDbMapper_Factory.create(barcodeDbMapperProvider));
      // Database mapper chain: waybill mapper holds the product mapper, which holds the barcode
      // mapper. productDbMapperProvider is also reused by the products data store and the
      // write-off act mapper.
      this.waybillDbMapperProvider = DoubleCheck.provider(WaybillDbMapper_Factory.create(productDbMapperProvider));
      this.waybillEntityMapperProvider = DoubleCheck.provider(WaybillEntityMapper_Factory.create(productEntityMapperProvider));
      // The waybill data store takes eight providers, including the product entity and database
      // mappers both directly and inside the waybill mappers, so it sees the same cached instances
      // on both paths.
      this.waybillDataStoreProvider = DoubleCheck.provider(WaybillDataStoreFactory_Factory.create(restApiProvider, databaseProvider, waybillEntityMapperProvider, supplyRequestEntityMapperProvider, waybillDbMapperProvider, productEntityMapperProvider, productDbMapperProvider, internalWaybillEntityMapperProvider));
      // Unlike the inventory and orders repositories, this implementation also reads the app
      // cache.
      this.waybillRepositoryImplProvider = DoubleCheck.provider(WaybillRepositoryImpl_Factory.create(waybillDataStoreProvider, appCacheProvider));
      this.waybillRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideWaybillRepository$tsd_kzReleaseFactory.create(applicationModuleParam, waybillRepositoryImplProvider));
      // Reuses the product mappers from the waybill section, so products and waybills share one
      // cached entity mapper and one database mapper.
      this.productsDataStoreProvider = DoubleCheck.provider(ProductsDataStoreFactory_Factory.create(restApiProvider, databaseProvider, productEntityMapperProvider, productDbMapperProvider));
      this.productsRepositoryImplProvider = DoubleCheck.provider(ProductsRepositoryImpl_Factory.create(appCacheProvider, productsDataStoreProvider));
      this.productsRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideProductsRepository$tsd_kzReleaseFactory.create(applicationModuleParam, productsRepositoryImplProvider));
      this.writeOffActEntityMapperProvider = DoubleCheck.provider(WriteOffActEntityMapper_Factory.create());
      this.writeOffReasonsEntityMapperProvider = DoubleCheck.provider(WriteOffReasonsEntityMapper_Factory.create());
      this.writeOffReasonDbMapperProvider = DoubleCheck.provider(WriteOffReasonDbMapper_Factory.create());
      // The write-off act db mapper provider is not wrapped in DoubleCheck.provider. It reuses
      // productDbMapperProvider from the waybill section.
      this.writeOffActDbMapperProvider = WriteOffActDbMapper_Factory.create(productDbMapperProvider);
      // Receives the unwrapped act database mapper provider together with three cached mapper
      // providers.
      this.writeOffDataStoreProvider = DoubleCheck.provider(WriteOffDataStoreFactory_Factory.create(restApiProvider, databaseProvider, writeOffActEntityMapperProvider, writeOffReasonsEntityMapperProvider, writeOffReasonDbMapperProvider, writeOffActDbMapperProvider));
      this.writeOffRepositoryImplProvider = DoubleCheck.provider(WriteOffRepositoryImpl_Factory.create(appCacheProvider, writeOffDataStoreProvider));
      this.writeOffRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideWriteOffRepository$tsd_kzReleaseFactory.create(applicationModuleParam, writeOffRepositoryImplProvider));
      this.ordersDbMapperProvider = DoubleCheck.provider(OrdersDbMapper_Factory.create());
      // The orders entity mapper provider is not wrapped in DoubleCheck.provider. It reuses the barcode
      // and user entity mappers defined earlier.
      this.ordersEntityMapperProvider = OrdersEntityMapper_Factory.create(barcodeEntityMapperProvider, userEntityMapperProvider);
      // Orders share the socket with the user and task data stores and the database with the other
      // stores.
      this.ordersDataStoreProvider = DoubleCheck.provider(FactoryOrdersDataStore_Factory.create(restApiProvider, databaseProvider, ordersEntityMapperProvider, ordersDbMapperProvider, ioSocketProvider));
      this.ordersRepositoryImplProvider = DoubleCheck.provider(OrdersRepositoryImpl_Factory.create(ordersDataStoreProvider));
      this.ordersRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideOrdersRepository$tsd_kzReleaseFactory.create(applicationModuleParam, ordersRepositoryImplProvider));
      this.userTaskEntityMapperProvider = DoubleCheck.provider(UserTaskEntityMapper_Factory.create());
      // The task data store needs no database provider, only the REST API, the shared socket and
      // its mapper.
      this.taskDataStoreProvider = DoubleCheck.provider(TaskDataStoreFactory_Factory.create(restApiProvider, ioSocketProvider, userTaskEntityMapperProvider));
      this.taskRepositoryImplProvider = DoubleCheck.provider(TaskRepositoryImpl_Factory.create(taskDataStoreProvider));
      this.taskRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideTaskRepository$tsd_kzReleaseFactory.create(applicationModuleParam, taskRepositoryImplProvider));
    }

    @Override
    public AppCache getAppCache() {
      // Returns the one cached AppCache, the same object passed to the database, session, HTTP
      // client and several repositories.
      return (AppCache) appCacheProvider.get();
    }

    @Override
    public BarcodeRepository getBarcodeRepository() {
      return (BarcodeRepository) barcodeRepositoryProvider.get();
    }

    @Override
    public WriteOffRepository getWriteOffRepository() {
      return (WriteOffRepository) writeOffRepositoryProvider.get();
    }

    @Override
    public WaybillRepository getWaybillRepository() {
      return (WaybillRepository) waybillRepositoryProvider.get();
    }

    @Override
    public Device getDevice() {
      return (Device) deviceProvider.get();
    }

    @Override
    public ScannerBroadcastReceiver getScannerBroadcastReceiver() {
      // A new receiver is built on each call, but every receiver gets the same cached Device and
      // the same BarcodeRepository, so state kept in those is shared between receivers.
      return new ScannerBroadcastReceiver((Device) deviceProvider.get(), (BarcodeRepository) barcodeRepositoryProvider.get());
    }

    @Override
    public TaskRepository getTaskRepository() {
      return (TaskRepository) taskRepositoryProvider.get();
    }

    @Override
    public InventoryRepository getInventoryRepository() {
      return (InventoryRepository) inventoryRepositoryProvider.get();
    }

    @Override
    public PrinterRepository getPrinterRepository() {
      return (PrinterRepository) printerRepositoryProvider.get();
    }

    @Override
    public Scheduler getIoScheduler() {
      // Reads computationSchedulerProvider, so repeated calls return the one scheduler it cached
      // first.
      return (Scheduler) computationSchedulerProvider.get();
    }

    @Override
    public UserRepository getUserRepository() {
      return (UserRepository) userRepositoryProvider.get();
    }

    @Override
    public void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
      // Delegates to the private helper, which injects only the device.
      injectBaseDialogFragment2(baseDialogFragment);
    }

    @Override
    public FilesRepository getFilesRepository() {
      return (FilesRepository) filesRepositoryProvider.get();
    }

    @Override
    public Scheduler getComputationScheduler() {
      // Reads executionSchedulerProvider; each call returns the same cached scheduler.
      return (Scheduler) executionSchedulerProvider.get();
    }

    @Override
    public OrdersRepository getOrdersRepository() {
      return (OrdersRepository) ordersRepositoryProvider.get();
    }

    @Override
    public Session getSession() {
      // The session factory received appCacheProvider, so the session returned here was built with
      // the same cache instance getAppCache returns.
      return (Session) sessionProvider.get();
    }

    @Override
    public Scheduler getUiScheduler() {
      // Reads singleExecutionSchedulerProvider, so every call yields the same scheduler.
      return (Scheduler) singleExecutionSchedulerProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      // The same cached client was handed to the REST API factory, so callers share one client
      // with it.
      return (OkHttpClient) okHttpClientProvider.get();
    }

    @Override
    public Scheduler getWorkerScheduler() {
      // Reads postExecutionSchedulerProvider, cached like the other schedulers.
      return (Scheduler) postExecutionSchedulerProvider.get();
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      // Delegates to the helper, which sets device and cache on the fragment.
      injectBaseFragment2(baseFragment);
    }

    @Override
    public DepartmentsRepository getDepartmentsRepository() {
      return (DepartmentsRepository) departmentsRepositoryProvider.get();
    }

    @Override
    public TagsRepository getTagsRepository() {
      return (TagsRepository) tagsRepositoryProvider.get();
    }

    @Override
    public ProductsRepository getProductsRepository() {
      return (ProductsRepository) productsRepositoryProvider.get();
    }

    /**
     * Dialog fragments receive only the device, the same cached instance returned by getDevice.
     */
    private BaseDialogFragment injectBaseDialogFragment2(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectDevice(instance, (Device) deviceProvider.get());
      return instance;
    }

    /**
     * The device is set before the cache. Both come from cached providers, so every fragment
     * shares them with the rest of the graph.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, (Device) deviceProvider.get());
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) appCacheProvider.get());
      return instance;
    }
  }
}
