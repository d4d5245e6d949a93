/*
 * Robolectric tests drive the app's write-off flow against the fake store server from
 * StoreServerRule, checking both the rows the act screen shows and the lines the server stored
 * under actLines(10). Most tests start with writeOff, which reaches the act with its one existing
 * line; productScreen, act and lines then rebind the views after every wait, because the screens
 * rebuild them. Any click that starts background work is followed by AppDriver.runUntil, which
 * polls until its condition holds, before anything is asserted. Sync services started through
 * runSyncService are remembered and must be ended by endStoppedServices before the app can start
 * another.
 */
package ru.obterel.tsd

import android.view.View
import android.widget.ImageButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.obterel.tsd.AppDriver.shown
import ru.obterel.tsd.databinding.DialogWriteOffMiniBinding
import ru.obterel.tsd.databinding.FragmentProductInfoBinding
import ru.obterel.tsd.databinding.FragmentScanProductsWithScannerBinding
import ru.obterel.tsd.databinding.FragmentSelectTaskBinding
import ru.obterel.tsd.databinding.FragmentWriteOffBinding
import ru.obterel.tsd.databinding.FragmentWriteOffProductBinding
import ru.obterel.tsd.databinding.ListItemMenuBinding
import ru.obterel.tsd.databinding.ListWriteOffItemBinding
import ru.obterel.tsd.service.SyncService
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.dialog.WriteOffMiniDialog
import ru.obterel.tsd.view.fragment.ProductInfoFragment
import ru.obterel.tsd.view.fragment.TaskSelectFragment
import ru.obterel.tsd.view.fragment.WriteOffFragment
import ru.obterel.tsd.view.fragment.WriteOffProductFragment
import ru.obterel.tsd.view.fragment.scan_product.ScanProductsWithScannerFragment

/** Writing goods off: today's act from the task menu, a product by scan or search, the product card's dialog, sending. */
@RunWith(RobolectricTestRunner::class)
class WriteOffJobsTest {

    /**
     * The rule is applied around each test; assertions read the server's stored lines and requests
     * from it.
     */
    @get:Rule val store = StoreServerRule()

    @Test
    fun theTaskMenuOpensTodaysActWithItsProducts() {
        val activity = writeOff()
        // Before any scan the act already holds one line, the cake at 1.0; each pair is the row's
        // name and amount text as lines reads them.
        assertEquals(listOf("Торт Наполеон 500 г" to "1.0 шт"), lines(activity))
    }

    @Test
    fun aProductIsWrittenOffByScanOrSearchWithAnAmountAndAReason() {
        val activity = writeOff()

        // a scan opens the product with the barcode's amount and the default reason; more is typed
        AppDriver.scan(activity, "4870060000017")
        // productScreen returns only once the reason spinner has items, so the label and quantity
        // read below belong to the loaded product.
        var product = productScreen(activity)
        assertEquals("Кефир 2,5% 900 мл", product.amountLabel.text.toString())
        assertEquals("1", product.quantityInput.text.toString())
        assertEquals("Истёк срок годности", product.reasonSpinner.selectedItem.toString())
        // An expression is typed; the act then shows 3.0, and the server keeps both the computed
        // amount and the typed string.
        product.quantityInput.setText("1+2")
        // The cancel button is what saves the line and goes back here, as the following wait on
        // the act's rows shows.
        product.cancelButton.performClick()
        AppDriver.runUntil("the kefir in the act") { lines(activity).contains("Кефир 2,5% 900 мл" to "3.0 шт") }

        // a search by name, the product's own reason
        val screen = act(activity)
        screen.searchInput.setText("Йогурт клубничный 120")
        // Suggestions arrive asynchronously; waiting for exactly one makes position 0 the yoghurt.
        AppDriver.runUntil("the suggestion") { screen.searchInput.adapter.count == 1 }
        // The row is built straight from the adapter, and a click on its name view opens the
        // product screen.
        screen.searchInput.adapter.getView(0, null, screen.root)!!.findViewById<View>(R.id.suggestion_name)!!.performClick()
        product = productScreen(activity)
        assertEquals("Йогурт клубничный 120 г", product.amountLabel.text.toString())
        // The reasons come in this order, so setSelection(2) below picks the third, which reaches
        // the server as reason_id 3.
        assertEquals(listOf("Истёк срок годности", "Брак", "Повреждена упаковка"),
            (0 until product.reasonSpinner.count).map { product.reasonSpinner.getItemAtPosition(it).toString() })
        product.reasonSpinner.setSelection(2)
        product.quantityInput.setText("2")
        product.cancelButton.performClick()
        AppDriver.runUntil("the yoghurt in the act") { lines(activity).contains("Йогурт клубничный 120 г" to "2.0 шт") }

        // The triples are id, reason_id and amount: the existing cake line first, then the kefir
        // with the default reason 1 and the summed 3.0, then the yoghurt with reason 3 and 2.0.
        assertEquals(listOf(listOf(6004, 2, 1.0), listOf(6001, 1, 3.0), listOf(6002, 3, 2.0)),
            store.server.writeOff.actLines(10).map { listOf(it["id"], it["reason_id"], it["write_off_amount"]) })
        // Index 1 is the kefir line, whose typed expression is stored unchanged.
        assertEquals("1+2", store.server.writeOff.actLines(10)[1]["write_off_amount_string"])
    }

    @Test
    fun aProductNotForWriteOffOrAWrongAmountShowsTheAppsMessage() {
        val activity = writeOff()
        AppDriver.scan(activity, "4870060000031")
        // The refusal is only a toast; the product screen never opens, as the next assertion
        // checks.
        AppDriver.runUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Этот товар нельзя списать" }
        assertEquals(null, activity.shown<WriteOffProductFragment>())

        AppDriver.scan(activity, "4870060000017")
        val product = productScreen(activity)
        product.quantityInput.setText("0")
        product.cancelButton.performClick()
        // An amount of 0 is refused, the screen stays open and the server still holds only the
        // initial cake line.
        AppDriver.runUntil("the wrong amount") { ShadowToast.getTextOfLatestToast() == "Неверное количество" }
        assertTrue(activity.shown<WriteOffProductFragment>() != null)
        assertEquals(1, store.server.writeOff.actLines(10).size)
    }

    @Test
    fun anotherProductScannedOnTheProductScreenSavesTheFirstAndIsShown() {
        val activity = writeOff()
        AppDriver.scan(activity, "4870060000017")
        productScreen(activity)
        AppDriver.scan(activity, "4870060000024")
        // A second scan saves the open kefir first, so the server's line count goes from 1 to 2.
        AppDriver.runUntil("the kefir saved") { store.server.writeOff.actLines(10).size == 2 }
        // Half a second of wall-clock time passes while runUntil keeps the main looper running, so
        // the save's reply is handled before the screen is read.
        val replied = System.currentTimeMillis() + 500
        AppDriver.runUntil("the reply handled") { System.currentTimeMillis() > replied }
        assertEquals("Йогурт клубничный 120 г", productScreen(activity).amountLabel.text.toString())
    }

    @Test
    fun theProductCardWritesAProductOffInItsDialog() {
        // The same setup as writeOff as far as the sync, but the flow continues from the scan tab
        // rather than the task menu.
        store.savedLogin("ivanov")
        AppDriver.withScanner()
        val activity = AppDriver.launch()
        runSyncService()
        AppDriver.tabs(activity).scanButton.performClick()
        AppDriver.runUntil("the scan screen") { activity.shown<ScanProductsWithScannerFragment>() != null }
        AppDriver.runUntil("the products loaded") { store.server.requests().any { it.path().endsWith("/products") } }
        // A pause after the products request before scanning.
        Thread.sleep(500)
        AppDriver.scan(activity, "4870060000017")
        val list = FragmentScanProductsWithScannerBinding.bind(activity.shown<ScanProductsWithScannerFragment>()!!.requireView()).recyclerView
        AppDriver.runUntil("the scanned product") { list.childCount == 1 }
        list.getChildAt(0).performClick()
        AppDriver.runUntil("the card") { activity.shown<ProductInfoFragment>()?.let { FragmentProductInfoBinding.bind(it.requireView()).tertiaryButton.isShown } == true }
        FragmentProductInfoBinding.bind(activity.shown<ProductInfoFragment>()!!.requireView()).tertiaryButton.performClick()
        AppDriver.runUntil("the dialog with reasons") {
            // The elvis binds tighter than the comparison, so no dialog yet counts as 0 reasons
            // and the wait goes on.
            activity.shown<WriteOffMiniDialog>()?.let { DialogWriteOffMiniBinding.bind(it.requireView()).spinner.count } ?: 0 > 0
        }
        val dialog = DialogWriteOffMiniBinding.bind(activity.shown<WriteOffMiniDialog>()!!.requireView())
        assertEquals("Истёк срок годности", dialog.spinner.selectedItem.toString())
        // The second reason is chosen; it reaches the server as reason_id 2.
        dialog.spinner.setSelection(1)
        dialog.quantityInput.setText("2")
        dialog.firstButton.performClick()
        AppDriver.runUntil("the dialog closed") { activity.shown<WriteOffMiniDialog>() == null }
        // Only two lines: the cake and the kefir with reason 2 and amount 2.0 from the dialog.
        assertEquals(listOf(listOf(6004, 2, 1.0), listOf(6001, 2, 2.0)),
            store.server.writeOff.actLines(10).map { listOf(it["id"], it["reason_id"], it["write_off_amount"]) })
    }


    @Test
    fun linesKeptOnTheDeviceAreSentBySaveAndMarkedSent() {
        val activity = writeOff()
        val server = store.server.writeOff
        // The next POST to writeoff/addProduct fails, so the yoghurt saved next stays on the
        // device and the server keeps one line.
        store.server.failNext("POST", "writeoff/addProduct", 1) // the store's server out of reach once
        AppDriver.scan(activity, "4870060000024")
        productScreen(activity).cancelButton.performClick()
        AppDriver.runUntil("the yoghurt kept on the device") { lines(activity).contains("Йогурт клубничный 120 г" to "1.0 шт") }
        assertEquals(1, server.actLines(10).size)
        // a line the server refuses (a negative amount) is kept as it is, not to be sent again
        AppDriver.scan(activity, "4870060000017")
        // The app takes a negative amount and shows it as -2.0; the server refuses it.
        productScreen(activity).run { quantityInput.setText("-2"); cancelButton.performClick() }
        AppDriver.runUntil("the refused kefir kept") { lines(activity).contains("Кефир 2,5% 900 мл" to "-2.0 шт") }

        // The first sync service must be ended before Save can start another.
        endStoppedServices()
        assertEquals("Сохранить", act(activity).saveButton.text.toString())
        act(activity).saveButton.performClick()
        // Save starts the sync, run here; only the yoghurt goes, taking the server to two lines.
        runSyncService()
        AppDriver.runUntil("the yoghurt sent") { server.actLines(10).size == 2 }
        endStoppedServices()
        // Index 1 is the resent yoghurt with the default reason 1 and amount 1.0.
        assertEquals(listOf(6002, 1, 1.0), server.actLines(10)[1].let { listOf(it["id"], it["reason_id"], it["write_off_amount"]) })

        // the sent line stays on the device, marked sent: the act opened again shows it once and sends nothing more
        act(activity).toolbar.toolbar.let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton } }.performClick()
        // The click above on the toolbar's first image button leads back to the task menu.
        AppDriver.runUntil("the task menu") { activity.shown<TaskSelectFragment>() != null }
        openWriteOff(activity)
        // Each of the three lines shows once, the sent yoghurt included.
        AppDriver.runUntil("the act again") { lines(activity).size == 3 }
        assertEquals(listOf("Торт Наполеон 500 г" to "1.0 шт", "Йогурт клубничный 120 г" to "1.0 шт", "Кефир 2,5% 900 мл" to "-2.0 шт"), lines(activity))
        // Three requests in all: the failed yoghurt, the refused kefir and the yoghurt resent by
        // sync; opening the act again adds none.
        assertEquals(3, store.server.requests().count { it.path().endsWith("writeoff/addProduct") })
    }

    /** The product screen a scan or a suggestion opened, with its product and reasons loaded. */
    private fun productScreen(activity: AppActivity): FragmentWriteOffProductBinding {
        AppDriver.runUntil("the product screen") {
            // A missing screen counts as 0 reasons, so the wait goes on until the fragment exists
            // and its reasons are loaded.
            activity.shown<WriteOffProductFragment>()?.let { FragmentWriteOffProductBinding.bind(it.requireView()).reasonSpinner.count } ?: 0 > 0
        }
        return FragmentWriteOffProductBinding.bind(activity.shown<WriteOffProductFragment>()!!.requireView())
    }

    /** ivanov's saved login (department 10, act 601); the task menu's write-off item, the act loaded. */
    private fun writeOff(): AppActivity {
        // Every test that uses this starts from the same saved login and a device with a scanner.
        store.savedLogin("ivanov")
        AppDriver.withScanner()
        val activity = AppDriver.launch()
        runSyncService()
        val tabs = AppDriver.tabs(activity)
        // The cart icon in the tabs is what opens the task menu.
        tabs.cartIcon.performClick()
        AppDriver.runUntil("the task menu") { activity.shown<TaskSelectFragment>() != null }
        openWriteOff(activity)
        // One row means the act's existing cake line has loaded, which the tests above take as
        // their starting point.
        AppDriver.runUntil("the write-off act") { activity.shown<WriteOffFragment>() != null && lines(activity).size == 1 }
        return activity
    }

    /** The task menu's write-off item. */
    private fun openWriteOff(activity: AppActivity) {
        val menu = FragmentSelectTaskBinding.bind(activity.shown<TaskSelectFragment>()!!.requireView())
        menu.recyclerView.scrollToPosition(5) // the write-off item, the menu's last
        // A view holder exists only once the scroll has been laid out, so the click must wait for
        // it.
        AppDriver.runUntil("the write-off item") { menu.recyclerView.findViewHolderForAdapterPosition(5) != null }
        ListItemMenuBinding.bind(menu.recyclerView.findViewHolderForAdapterPosition(5)!!.itemView).contentLayout.performClick()
    }

    /** The write-off screen's views as they are now (it makes them anew when it comes back). */
    private fun act(activity: AppActivity) = FragmentWriteOffBinding.bind(activity.shown<WriteOffFragment>()!!.requireView())

    /**
     * Each sync service run in this test, kept until endStoppedServices checks it has stopped.
     */
    private val services = mutableListOf<SyncService>()

    /** The sync service the app started (products, then unsent lines), run as the system would. */
    private fun runSyncService() { services += AppDriver.runStartedService(SyncService::class.java) }

    /** The services stop themselves, and the system ends them (so the app may start one again). */
    private fun endStoppedServices() {
        // A service counts as done only when it stopped itself; the list is cleared so the next
        // call waits only on services started afterwards.
        AppDriver.runUntil("the sync service to stop") { services.all { shadowOf(it).isStoppedBySelf } }
        services.clear()
    }

    /**
     * Empty while no write-off screen is shown; otherwise one pair per row attached to the list,
     * valueText then titleText, which the tests compare as name and amount.
     */
    private fun lines(activity: AppActivity) = if (activity.shown<WriteOffFragment>() == null) emptyList() else
        act(activity).itemList.let { list -> (0 until list.childCount).map {
        ListWriteOffItemBinding.bind(list.getChildAt(it)).let { row -> row.valueText.text.toString() to row.titleText.text.toString() }
    } }
}
