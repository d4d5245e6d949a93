/*
 * Declares the activity-scoped Dagger component for the activity, the launch and login screens,
 * the scanner and search dialogs and the order and write-off dialogs; by extending
 * ActivityComponent it also offers injectBaseActivity.
 */
package ru.obterel.tsd.di.component

import dagger.Component
import ru.obterel.tsd.di.PerActivity
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment
import ru.obterel.tsd.view.dialog.ImageViewFragment
import ru.obterel.tsd.view.dialog.PresentInfoDialog
import ru.obterel.tsd.view.dialog.SearchFragment
import ru.obterel.tsd.view.dialog.WriteOffMiniDialog
import ru.obterel.tsd.view.dialog.ZonesDialog
import ru.obterel.tsd.view.fragment.CancelTaskFragment
import ru.obterel.tsd.view.fragment.LaunchFragment
import ru.obterel.tsd.view.fragment.LoginFragment
import ru.obterel.tsd.view.fragment.ProductInfoFragment
import ru.obterel.tsd.view.fragment.orders.view.OrderCompleteDialog
import ru.obterel.tsd.view.fragment.orders.view.OrderGiftsEditDialog
import ru.obterel.tsd.view.fragment.orders.view.OrderProductEditDialog
import ru.obterel.tsd.view.fragment.scan_product.BaseScanProductsFragment

@PerActivity
@Component
interface MainComponent : ActivityComponent {

    fun injectLaunchFragment(launchFragment: LaunchFragment)

    fun injectLoginFragment(loginFragment: LoginFragment)

    fun injectAppActivity(appActivity: AppActivity)

    /**
     * BarcodeScannerFragment and ProductInfoFragment are also injectable through FlowComponent.
     */
    fun injectBarcodeScannerFragment(barcodeScannerFragment: BarcodeScannerFragment)

    fun injectSearchFragment(searchFragment: SearchFragment)

    fun injectImageViewFragment(fragment: ImageViewFragment)

    fun injectBaseScanProductsFragment(fragment: BaseScanProductsFragment)

    fun injectProductInfoFragment(productInfoFragment: ProductInfoFragment)

    fun injectWriteOffMiniDialog(dialog: WriteOffMiniDialog)

    fun injectOrderCompleteDialog(dialog: OrderCompleteDialog)

    fun injectOrderGiftsEditDialog(dialog: OrderGiftsEditDialog)

    fun injectOrderProductEditDialog(dialog: OrderProductEditDialog)

    fun injectZonesDialog(dialog: ZonesDialog)

    fun injectPresentInfoDialog(dialog: PresentInfoDialog)

    fun injectCancelTaskFragment(cancelTaskFragment: CancelTaskFragment)

}
