package ru.obterel.tsd

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.obterel.stubserver.ProductHandlers
import ru.obterel.tsd.AppDriver.shown
import ru.obterel.tsd.databinding.ComponentTabbarBinding
import ru.obterel.tsd.databinding.FragmentScanProductsWithScannerBinding
import ru.obterel.tsd.databinding.ListItemScanAddProductBinding
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.component.BottomTabBarComponent
import ru.obterel.tsd.view.fragment.HomeFragment
import ru.obterel.tsd.view.fragment.scan_product.ScanProductsWithScannerFragment

/** Products, price tags and the Bluetooth label printer: from the SCAN button and the task menu. */
@RunWith(RobolectricTestRunner::class)
class ProductJobsTest {

    @get:Rule val store = StoreServerRule()

    @Test
    fun scannedProductsShowTheirPricesAndGoToThePrintLink() {
        val activity = started("ivanov", scanner = true)
        tabs(activity).scanButton.performClick()
        AppDriver.runUntil("the scan screen") { activity.shown<ScanProductsWithScannerFragment>() != null }
        val screen = FragmentScanProductsWithScannerBinding.bind(activity.shown<ScanProductsWithScannerFragment>()!!.requireView())

        AppDriver.scan(activity, "4870030000013")
        AppDriver.runUntil("the chocolate") { rows(screen.recyclerView).size == 1 }
        AppDriver.scan(activity, "4870030000020")
        AppDriver.runUntil("the sausage") { rows(screen.recyclerView).size == 2 }
        assertEquals(listOf("Шоколад молочный", "Колбаса докторская"), rows(screen.recyclerView).map { it.totalText.text.toString() })
        assertEquals(listOf("650.00 ₸" to "590.00 ₸", "3 200.00 ₸" to ""),
            rows(screen.recyclerView).map { it.nameText.text.toString() to it.codeText.text.toString() })

        AppDriver.scan(activity, "4870039999998")
        AppDriver.runUntil("not found") { ShadowToast.getTextOfLatestToast() == ProductHandlers.ERR_NOT_FOUND }
        assertEquals(2, rows(screen.recyclerView).size)

        screen.scanButton.performClick()
        AppDriver.runUntil("the screen to close") { activity.shown<ScanProductsWithScannerFragment>() == null }
        assertEquals(listOf(ProductHandlers.PrintLink(101, listOf(3001, 3002))), store.server.products().printLinks())
    }

    // ---- helpers ----

    private fun started(login: String, scanner: Boolean = false): AppActivity {
        store.savedLogin(login)
        if (scanner) AppDriver.withScanner()
        val activity = AppDriver.launch()
        AppDriver.runUntil("Home") { activity.shown<HomeFragment>() != null }
        return activity
    }

    private fun tabs(activity: AppActivity) =
        ComponentTabbarBinding.bind(activity.findViewById<BottomTabBarComponent>(R.id.j4)!!.getChildAt(0))

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { ListItemScanAddProductBinding.bind(list.getChildAt(it)) }
}
