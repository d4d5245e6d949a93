/*
 * Declares a Dagger component scoped with PerFlowFragment whose methods inject fields into the
 * screens of a flow: home, tasks, waybills, inventory, write-offs, orders, price tags, zones and
 * profile. Objects bound with that scope are created once per instance of this component and
 * shared by every fragment that instance injects. Each method takes a concrete fragment class, so
 * Dagger also fills the @Inject fields declared in that subclass.
 */
package ru.obterel.tsd.di.component

import dagger.Component
import ru.obterel.tsd.di.PerFlowFragment
import ru.obterel.tsd.view.base.TabFlowFragment
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment
import ru.obterel.tsd.view.fragment.DiscountFragment
import ru.obterel.tsd.view.fragment.EmptyFragment
import ru.obterel.tsd.view.fragment.HomeFragment
import ru.obterel.tsd.view.fragment.InternalWaybillSelectFragment
import ru.obterel.tsd.view.fragment.InventoryFragment
import ru.obterel.tsd.view.fragment.InventoryMainFragment
import ru.obterel.tsd.view.fragment.InventoryProductFragment
import ru.obterel.tsd.view.fragment.InventoryStorageFragment
import ru.obterel.tsd.view.fragment.PrintPriceTagsFragment
import ru.obterel.tsd.view.fragment.ProductInfoFragment
import ru.obterel.tsd.view.fragment.ProfileFragment
import ru.obterel.tsd.view.fragment.TaskSelectFragment
import ru.obterel.tsd.view.fragment.WaybillFragment
import ru.obterel.tsd.view.fragment.WaybillGroupCodeFragment
import ru.obterel.tsd.view.fragment.WaybillProductFragment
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
import ru.obterel.tsd.view.fragment.task.TaskFragment
import ru.obterel.tsd.view.fragment.task.TaskStartFragment

/**
 * Injects the fragments that live in the [PerFlowFragment] scope.
 */
@PerFlowFragment
@Component
interface FlowComponent {

    /**
     * Fields of TabFlowFragment receive the same scoped instances as any screen injected by the
     * same component instance.
     */
    fun injectTabFlowFragment(fragment: TabFlowFragment)

    fun injectHomeFragment(fragment: HomeFragment)

    fun injectTaskFragment(fragment: TaskFragment)

    /**
     * BarcodeScannerFragment can also be injected by MainComponent; whichever component a caller
     * uses decides which scoped objects the fragment receives.
     */
    fun injectBarcodeScannerFragment(fragment: BarcodeScannerFragment)

    fun injectWaybillFragment(fragment: WaybillFragment)

    fun injectProductInfoFragment(fragment: ProductInfoFragment)

    fun injectInternalWaybillSelectFragment(fragment: InternalWaybillSelectFragment)

    fun injectInventoryProductFragment(fragment: InventoryProductFragment)

    fun injectWaybillProductFragment(fragment: WaybillProductFragment)

    fun injectInventoryStorageFragment(fragment: InventoryStorageFragment)

    fun injectDiscountFragment(fragment: DiscountFragment)

    fun injectWaybillSelectFragment(fragment: WaybillSelectFragment)

    fun injectWaybillTotalFragment(fragment: WaybillTotalFragment)

    fun injectWaybillGroupCodeFragment(fragment: WaybillGroupCodeFragment)

    /**
     * The order screens are split between this component and MainComponent, which injects the
     * order dialogs.
     */
    fun injectOrdersFragment(fragment: OrdersFragment)

    fun injectOrderFragment(fragment: OrderFragment)

    fun injectWriteOffFragment(fragment: WriteOffFragment)

    fun injectWriteOffProductFragment(fragment: WriteOffProductFragment)

    fun injectInventoryMainFragment(fragment: InventoryMainFragment)

    fun injectInventoryFragment(fragment: InventoryFragment)

    fun injectProfileFragment(fragment: ProfileFragment)

    fun injectPrintPriceTagsFragment(fragment: PrintPriceTagsFragment)

    fun injectZonesFragment(fragment: ZonesFragment)

    fun injectOrderAddProductFragment(fragment: OrderAddProductFragment)

    fun injectOrderBarcodeScannerFragment(fragment: OrderBarcodeScannerFragment)

    /**
     * Parameter names differ from the rest, but Dagger matches members-injection methods by
     * parameter type only.
     */
    fun injectTaskSelectFragment(taskFragment: TaskSelectFragment)

    fun injectOrderStartAssemblyFragment(fragment: OrderStartAssemblyFragment)

    fun injectTaskStartFragment(taskStartFragment: TaskStartFragment)

    fun injectEmptyFragment(fragment: EmptyFragment)

}
