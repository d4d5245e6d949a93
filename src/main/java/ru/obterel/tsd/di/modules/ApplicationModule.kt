/*
 * Wires the application-wide object graph for Dagger: the context, cache, HTTP client, Room
 * database, REST API, device handler, Bluetooth helper, RxJava schedulers and the repository
 * bindings. AppCache feeds most of the rest. The HTTP client, the database callback, the Session
 * and the REST API each take it, and the REST API also receives the Session and the client.
 * Methods marked @Singleton yield one instance per component; the others run again on each
 * injection.
 */
package ru.obterel.tsd.di.modules

import ru.obterel.data.net.serverUrl
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.room.Room

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

import okhttp3.OkHttpClient

import ru.obterel.data.bluetoothhelper.BluetoothProvider
import ru.obterel.data.cache.AppCache
import ru.obterel.data.cache.Session
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.RoomDatabaseCallback
import ru.obterel.data.net.RestApi
import ru.obterel.data.net.RestApiImpl
import ru.obterel.data.net.okhttp.OkHttpClientProviderImpl
import ru.obterel.data.repository.BarcodeRepositoryImpl
import ru.obterel.data.repository.DepartmentsRepositoryImpl
import ru.obterel.data.repository.FilesRepositoryImpl
import ru.obterel.data.repository.InventoryRepositoryImpl
import ru.obterel.data.repository.OrdersRepositoryImpl
import ru.obterel.data.repository.PrinterRepositoryImpl
import ru.obterel.data.repository.ProductsRepositoryImpl
import ru.obterel.data.repository.TagsRepositoryImpl
import ru.obterel.data.repository.TaskRepositoryImpl
import ru.obterel.data.repository.UserRepositoryImpl
import ru.obterel.data.repository.WaybillRepositoryImpl
import ru.obterel.data.repository.WriteOffRepositoryImpl
import ru.obterel.domain.repository.BarcodeRepository
import ru.obterel.domain.repository.DepartmentsRepository
import ru.obterel.domain.repository.FilesRepository
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.domain.repository.OrdersRepository
import ru.obterel.domain.repository.PrinterRepository
import ru.obterel.domain.repository.ProductsRepository
import ru.obterel.domain.repository.TagsRepository
import ru.obterel.domain.repository.TaskRepository
import ru.obterel.domain.repository.UserRepository
import ru.obterel.domain.repository.WaybillRepository
import ru.obterel.domain.repository.WriteOffRepository
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.device.AtolSmartLite
import ru.obterel.tsd.device.AtolSmartTouch
import ru.obterel.tsd.device.Device
import ru.obterel.tsd.device.Honeywell
import ru.obterel.tsd.device.Sunmi
import ru.obterel.tsd.device.UnknownDevice
import ru.obterel.tsd.device.Urovo
import ru.obterel.tsd.device.Zebra

@Module
class ApplicationModule(private val application: TsdApplication) {


  @Provides
  internal fun provideApplicationContext(): Context = application

  /**
   * Unscoped, so every injection point asking for AppCache gets a freshly constructed instance
   * over the same application.
   */
  @Provides
  internal fun provideAppCache(): AppCache {
    return AppCache(application)
  }

  /**
   * Builds a new OkHttpClientProviderImpl from the cache on each request and hands out only its
   * client.
   */
  @Provides
  internal fun provideOkHttpClient(appCache: AppCache): OkHttpClient {
    return OkHttpClientProviderImpl(appCache).client
  }

  /**
   * One database per component, stored as local.db. fallbackToDestructiveMigration lets Room drop
   * and recreate the tables when the schema version changes without a migration, so local data is
   * lost in that case. The callback receives the cache.
   */
  @Provides @Singleton internal fun provideDatabase(appCache: AppCache): AppDatabase {
    return Room
        .databaseBuilder(application,
            AppDatabase::class.java,
            "local.db")
        .fallbackToDestructiveMigration()
        .addCallback(RoomDatabaseCallback(appCache))

        .build()
  }

  /**
   * Single instance per component, so the OkHttpClient and Session injected here are the ones it
   * keeps for its whole lifetime.
   */
  @Provides @Singleton internal fun provideRestApi(appCache: AppCache,
                                          session: Session,
                                          httpClient: OkHttpClient): RestApi {

    // Both addresses pass through serverUrl before RestApiImpl receives them; the version-file
    // location is the first constructor argument and the API base the third.
    val versionInfoUrl = serverUrl("http://dist.shop-app.example/dist/tsd_kz/latest.txt")
    val baseApiUrl = serverUrl("https://api.shop-app.example/api/shop/")
    return RestApiImpl(versionInfoUrl, appCache, baseApiUrl, session, httpClient)
  }

  /**
   * Picks the handler by exact match of Build.MODEL against each supported model, checked in the
   * order below. The first match wins, and any other model gets UnknownDevice. The model name is
   * logged at debug level under the tag INF.
   */
  @Provides internal fun provideDevice(): Device {
    val model = Build.MODEL
    Log.d("INF", model)
    if (model == Device.SupportDevice.AtolSmartLite.model) return AtolSmartLite()
    if (model == Device.SupportDevice.AtolSmartTouch.model) return AtolSmartTouch()
    if (model == Device.SupportDevice.HoneywellEDA51.model) return Honeywell()
    if (model == Device.SupportDevice.ZebraTC21.model) return Zebra()
    if (model == Device.SupportDevice.UrovoDT50.model) return Urovo()
    if (model == Device.SupportDevice.SunmiL2SPRO.model) return Sunmi()
    else return UnknownDevice()
  }

  @Provides internal fun provideBluetooth(): BluetoothProvider {
    return BluetoothProvider(application)
  }

  /**
   * Android main-thread scheduler, scoped to the component.
   */
  @Provides @Singleton internal fun providePostExecutionScheduler(): Scheduler {
    return AndroidSchedulers.mainThread()
  }

  /**
   * The computation, io and single providers each return RxJava's shared scheduler of that kind.
   */
  @Provides internal fun provideComputationExecutionScheduler(): Scheduler {
    return Schedulers.computation()
  }

  @Provides internal fun provideExecutionScheduler(): Scheduler {
    return Schedulers.io()
  }

  @Provides internal fun provideSingleExecutionScheduler(): Scheduler {
    return Schedulers.single()
  }

  /**
   * Each repository method exposes the Dagger-supplied data-layer implementation under its domain
   * interface and does no work itself. Swapping an implementation only means changing the
   * parameter type.
   */
  @Provides internal fun provideUserRepository(impl: UserRepositoryImpl): UserRepository {
    return impl
  }

  @Provides internal fun provideTaskRepository(impl: TaskRepositoryImpl): TaskRepository {
    return impl
  }

  @Provides internal fun provideProductsRepository(impl: ProductsRepositoryImpl): ProductsRepository {
    return impl
  }

  @Provides internal fun provideFilesRepository(impl: FilesRepositoryImpl): FilesRepository {
    return impl
  }

  @Provides internal fun provideOrdersRepository(impl: OrdersRepositoryImpl): OrdersRepository {
    return impl
  }

  @Provides internal fun provideTagsRepository(impl: TagsRepositoryImpl): TagsRepository {
    return impl
  }

  @Provides internal fun provideBarcodeRepository(impl: BarcodeRepositoryImpl): BarcodeRepository {
    return impl
  }

  @Provides internal fun providePrinterRepository(impl: PrinterRepositoryImpl): PrinterRepository {
    return impl
  }

  @Provides internal fun provideWriteOffRepository(impl: WriteOffRepositoryImpl): WriteOffRepository {
    return impl
  }

  @Provides internal fun provideDepartmentsRepository(impl: DepartmentsRepositoryImpl): DepartmentsRepository {
    return impl
  }

  @Provides internal fun provideWaybillRepository(impl: WaybillRepositoryImpl): WaybillRepository {
    return impl
  }

  @Provides internal fun provideInventoryRepository(impl: InventoryRepositoryImpl): InventoryRepository {
    return impl
  }

  /**
   * One Session per component, built over the injected cache; provideRestApi receives this same
   * instance.
   */
  @Provides @Singleton
  internal fun provideSession(appCache: AppCache): Session {
    return Session(appCache)
  }

}
