/*
 * Declares the application-wide Dagger component: read-only properties expose shared objects such
 * as the HTTP client, schedulers, session, cache, device, scanner receiver and repositories to
 * code that holds the component, and two methods inject fields into base fragment types.
 */
package ru.obterel.tsd.di.component

import dagger.Component
import io.reactivex.Scheduler
import javax.inject.Singleton
import okhttp3.OkHttpClient
import ru.obterel.data.cache.AppCache
import ru.obterel.data.cache.Session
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
import ru.obterel.tsd.device.Device
import ru.obterel.tsd.scanner.ScannerBroadcastReceiver
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.BaseFragment

@Singleton
@Component
interface ApplicationComponent {


    val okHttpClient: OkHttpClient

    val computationScheduler: Scheduler

    val uiScheduler: Scheduler

    val ioScheduler: Scheduler

    val workerScheduler: Scheduler

    val session: Session

    val appCache: AppCache

    val barcodeRepository: BarcodeRepository

    val device: Device

    val scannerBroadcastReceiver: ScannerBroadcastReceiver

    val taskRepository: TaskRepository

    val writeOffRepository: WriteOffRepository

    val waybillRepository: WaybillRepository

    val ordersRepository: OrdersRepository

    val printerRepository: PrinterRepository

    val userRepository: UserRepository

    val filesRepository: FilesRepository

    val tagsRepository: TagsRepository

    val inventoryRepository: InventoryRepository

    val departmentsRepository: DepartmentsRepository

    val productsRepository: ProductsRepository


    fun injectBaseFragment(baseFragment: BaseFragment)

    fun injectBaseDialogFragment(baseDialogFragment: BaseDialogFragment)
}
