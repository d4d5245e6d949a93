/*
 * Builds Cicerone screen descriptions for every destination of the app, so routers navigate by
 * calling one factory function instead of creating fragments. Each function returns a
 * FragmentScreen whose lambda creates a new fragment when the router runs the command. Where a
 * fragment takes arguments, they are passed through its newInstance. All screens except the
 * barcode scanner use the default, which replaces the container's current fragment.
 */
package ru.obterel.tsd.view

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.obterel.domain.model.Product
import ru.obterel.tsd.view.base.TabFlowFragment
import ru.obterel.tsd.view.component.BottomTabBarComponent
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment
import ru.obterel.tsd.view.fragment.DiscountFragment
import ru.obterel.tsd.view.fragment.HomeFragment
import ru.obterel.tsd.view.fragment.InternalWaybillSelectFragment
import ru.obterel.tsd.view.fragment.InventoryFragment
import ru.obterel.tsd.view.fragment.InventoryMainFragment
import ru.obterel.tsd.view.fragment.InventoryStorageFragment
import ru.obterel.tsd.view.fragment.LaunchFragment
import ru.obterel.tsd.view.fragment.LoginFragment
import ru.obterel.tsd.view.fragment.ProductInfoFragment
import ru.obterel.tsd.view.fragment.ProfileFragment
import ru.obterel.tsd.view.fragment.TaskSelectFragment
import ru.obterel.tsd.view.fragment.WaybillFragment
import ru.obterel.tsd.view.fragment.WaybillGroupCodeFragment
import ru.obterel.tsd.view.fragment.WaybillSelectFragment
import ru.obterel.tsd.view.fragment.WaybillTotalFragment
import ru.obterel.tsd.view.fragment.WriteOffFragment
import ru.obterel.tsd.view.fragment.WriteOffProductFragment
import ru.obterel.tsd.view.fragment.ZonesFragment
import ru.obterel.tsd.view.fragment.orders.view.OrderAddProductFragment
import ru.obterel.tsd.view.fragment.orders.view.OrderBarcodeScannerFragment
import ru.obterel.tsd.view.fragment.orders.view.OrderFragment
import ru.obterel.tsd.view.fragment.orders.view.OrderStartAssemblyFragment
import ru.obterel.tsd.view.fragment.orders.view.OrdersFragment
import ru.obterel.tsd.view.fragment.scan_product.ScanProductsWithCameraFragment
import ru.obterel.tsd.view.fragment.scan_product.ScanProductsWithScannerFragment
import ru.obterel.tsd.view.fragment.task.TaskFragment
import ru.obterel.tsd.view.fragment.task.TaskStartFragment

/**
 * Stateless object: each call returns a new FragmentScreen, so screens can be created at any time
 * without sharing fragment instances.
 */
object Screens {

    fun launchScreen() = FragmentScreen { LaunchFragment() }

    fun loginScreen() = FragmentScreen { LoginFragment() }

    fun waybillSelectScreen() = FragmentScreen { WaybillSelectFragment() }

    /**
     * The id is captured by the lambda and handed to the fragment only when the screen is actually
     * opened.
     */
    fun waybillTotalScreen(waybillId: String) = FragmentScreen { WaybillTotalFragment.newInstance(waybillId) }

    // Scanner is shown on top of the current screen, so the container is not cleared
    fun barcodeScannerScreen(requestId: String? = null) = FragmentScreen(clearContainer = false) {
        // requestId defaults to null and is passed on unchanged, so the scanner fragment receives
        // it.
        BarcodeScannerFragment.newInstance(requestId)
    }

    fun ordersScreen() = FragmentScreen { OrdersFragment() }

    /**
     * Order screens take the order id, and each opens a new fragment built with it.
     */
    fun orderScreen(id: Int) = FragmentScreen { OrderFragment.newInstance(id) }

    fun orderAddProductScreen(id: Int) = FragmentScreen { OrderAddProductFragment.newInstance(id) }

    fun orderStartAssemblyScreen(id: Int) = FragmentScreen { OrderStartAssemblyFragment.newInstance(id) }

    /**
     * productId may be null and is passed through unchanged to the scanner fragment.
     */
    fun orderBarcodeScannerScreen(
        orderId: Int,
        productId: Int?
    ) = FragmentScreen { OrderBarcodeScannerFragment.newInstance(orderId, productId) }

    /**
     * Wraps a tab's own flow; the chosen tab value goes to TabFlowFragment.newInstance.
     */
    fun tabFlowScreen(tab: BottomTabBarComponent.Tabs) =
        FragmentScreen { TabFlowFragment.newInstance(tab) }

    fun homeScreen() = FragmentScreen { HomeFragment() }

    fun writeOffScreen() = FragmentScreen { WriteOffFragment() }

    /**
     * amount is passed as a String and is not parsed here.
     */
    fun writeOffProductScreen(storageDemandId: Int, amount: String) =
        FragmentScreen { WriteOffProductFragment.newInstance(storageDemandId, amount) }

    fun waybillScreen() = FragmentScreen { WaybillFragment() }

    fun taskSelectScreen() = FragmentScreen { TaskSelectFragment() }

    fun taskStartScreen(taskId: String) = FragmentScreen { TaskStartFragment.newInstance(taskId) }

    fun taskScreen(taskId: String) = FragmentScreen { TaskFragment.newInstance(taskId) }

    fun zonesScreen() = FragmentScreen { ZonesFragment() }

    fun inventoryScreen() = FragmentScreen { InventoryFragment() }

    fun inventoryMainScreen() = FragmentScreen { InventoryMainFragment() }

    /**
     * Takes the same three values as ScanProductsView.navigateToProductInfo, so a view can forward
     * that call directly.
     */
    fun productInfoScreen(
        productId: Int,
        barcode: String?,
        unit: Product.Unit
    ) = FragmentScreen {
        ProductInfoFragment.newInstance(
            productId,
            barcode,
            unit
        )
    }

    /**
     * Scanning with the camera and scanning with the hardware scanner open different fragments
     * with no arguments. The caller chooses between them.
     */
    fun scanProductsWithCameraScreen() = FragmentScreen { ScanProductsWithCameraFragment() }

    fun scanProductsWithScannerScreen() = FragmentScreen { ScanProductsWithScannerFragment() }

    fun waybillGroupCodeScreen() = FragmentScreen { WaybillGroupCodeFragment() }

    fun internalWaybillSelectScreen() = FragmentScreen { InternalWaybillSelectFragment() }

    /**
     * Needs both ids; storageName may be null and is passed as is.
     */
    fun inventoryStorageScreen(
        inventoryId: Int,
        storageId: Int,
        storageName: String?
    ) = FragmentScreen {
        InventoryStorageFragment.newInstance(
            inventoryId,
            storageId,
            storageName
        )
    }

    fun profileScreen() = FragmentScreen { ProfileFragment() }

    /**
     * forEdit is forwarded unchanged to DiscountFragment.newInstance.
     */
    fun discountScreen(forEdit: Boolean) = FragmentScreen {
        DiscountFragment.newInstance(forEdit)
    }
}
