/*
 * Robolectric tests of receiving goods against waybills, started from the task menu under a saved
 * login and run against the stub server of StoreServerRule. The helpers at the bottom build each
 * flow. launch saves the login and starts the app, menu opens the task menu if needed and clicks
 * an item by its title, supplierSelect opens the supply request search, and find types the INN,
 * picks the date and runs the search. openWaybill then clicks the first result and waits for the
 * waybill screen. Screens appear asynchronously, so every step waits with AppDriver.runUntil for
 * the next fragment or row before binding to its view. Results are checked both on screen and in
 * the server's recorded requests, waybills, uploads, recognitions and cancellations.
 */
package ru.obterel.tsd

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.obterel.tsd.AppDriver.shown
import ru.obterel.tsd.databinding.FragmentSelectTaskBinding
import ru.obterel.tsd.databinding.FragmentWaybillSelectBinding
import ru.obterel.tsd.databinding.ListItemMenuBinding
import ru.obterel.tsd.databinding.ListSupplyRequestItemBinding
import ru.obterel.tsd.service.SyncService
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.fragment.TaskSelectFragment
import ru.obterel.tsd.view.fragment.WaybillSelectFragment
import ru.obterel.tsd.view.fragment.WaybillFragment
import ru.obterel.tsd.view.fragment.WaybillGroupCodeFragment
import ru.obterel.tsd.view.fragment.WaybillTotalFragment
import ru.obterel.tsd.view.fragment.InternalWaybillSelectFragment
import ru.obterel.tsd.databinding.FragmentWaybillBinding
import ru.obterel.tsd.databinding.FragmentWaybillGroupCodeBinding
import ru.obterel.tsd.databinding.FragmentInternalWaybillBinding
import ru.obterel.tsd.databinding.ListItemIternalWaybillBinding
import ru.obterel.tsd.databinding.ListItemGroupCodeBinding
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import android.widget.ImageButton
import ru.obterel.tsd.view.dialog.PleaseScanBarcodeDialog
import ru.obterel.tsd.databinding.DialogSearchProductBinding
import ru.obterel.tsd.databinding.ListItemSearchProductBinding
import ru.obterel.tsd.view.dialog.SearchFragment
import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import ru.obterel.tsd.databinding.FragmentWaybillTotalBinding
import ru.obterel.tsd.databinding.ListItemWaybillTotalBinding
import ru.obterel.tsd.databinding.ListItemPhotoBinding
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import ru.obterel.stubserver.WaybillHandlers
import ru.obterel.tsd.databinding.DialogConfirmProductBinding
import ru.obterel.tsd.databinding.FragmentWaybillProductBinding
import ru.obterel.tsd.view.dialog.ConfirmProductDialog
import ru.obterel.tsd.view.fragment.WaybillProductFragment
import ru.obterel.tsd.view.adapter.GroupCodeAdapter
import org.robolectric.Shadows.shadowOf

/** Receiving goods against waybills, from the BARCODE tab's task menu (ivanov, Магазин №1). */
@RunWith(RobolectricTestRunner::class)
class WaybillJobsTest {

    /**
     * JUnit makes a new test instance, and so a new rule, for each test method; every server call
     * in this class goes through it.
     */
    @get:Rule val store = StoreServerRule()

    /**
     * A getter, so each read asks the current rule's server rather than a value captured when the
     * class was built.
     */
    private val waybills get() = store.server.waybills()

    @Test
    fun supplyRequestsAreFoundByInnAndDateOrByScanningThePaperWaybill() {
        // The scanner is set up before the app is launched; every test that later calls
        // AppDriver.scan does this first, either directly or through groupCodes.
        AppDriver.withScanner()
        val (activity, select) = supplierSelect()
        // Only part of the INN is typed; the assertion after the search shows the field replaced
        // by the found contractor's full INN.
        select.secondInputField.setText("1234")
        // The month is given 1-based; pickDate converts it for the picker.
        pickDate(select, 2026, 12, 10)
        // Here cancelButton runs the search for the exact day and returns one row, while
        // confirmButton below searches around that day and returns two.
        select.cancelButton.performClick()
        AppDriver.runUntil("the requests arriving on the 10th") { rows(select.itemList) == listOf("01.12.2026") }
        assertEquals("123456789012", select.secondInputField.text.toString())

        select.confirmButton.performClick()
        // Both the 10th's request and a neighbouring one are expected, in this order.
        AppDriver.runUntil("the requests near the 10th") { rows(select.itemList) == listOf("01.12.2026", "02.12.2026") }

        // Scanning the paper waybill's barcode finds its request directly, without a date, and
        // puts that request's contractor INN into the field.
        AppDriver.scan(activity, "4870029071034")
        AppDriver.runUntil("the scanned request") { rows(select.itemList) == listOf("03.12.2026") }
        assertEquals("987654321098", select.secondInputField.text.toString())
    }

    @Test
    fun aRequestsWaybillOpensIsKeptOnTheDeviceAndResumesFromTheMenu() {
        val (activity, select) = supplierSelect()
        find(select, "123456789012", 10)
        clickRow(select.itemList, 0)
        val waybill = waybillScreen(activity)
        assertEquals("Заказ от 10.12.2026", waybill.toolbar.toolbar.title.toString())
        assertEquals("ТОО Молочный двор", waybill.toolbar.toolbar.subtitle.toString())
        // Opening the request creates waybill WB-7101 on the server, and these product ids are its
        // lines in the order the server stores them.
        assertEquals(listOf(2001, 2002, 2003, 2004, 2007), waybills.waybill("WB-7101").lines.keys.toList())

        // back to the menu: receiving resumes the waybill kept on the device, with no new request
        back(waybill.toolbar.toolbar)
        AppDriver.runUntil("the task menu") { activity.shown<TaskSelectFragment>() != null }
        // The request log is cleared so the check below sees only the requests made while
        // resuming.
        store.server.clearRequests()
        menu(activity, "N")
        waybillScreen(activity)
        // No request path containing waybill/ means the resumed screen was built from the waybill
        // kept on the device.
        assertTrue(store.server.requests().none { it.path.contains("waybill/") })
    }

    @Test
    fun aReceivedRequestOpensItsTotals() {
        val (activity, select) = supplierSelect()
        find(select, "987654321098", 10)
        clickRow(select.itemList, 0)
        // An already received request opens its totals instead of the waybill screen.
        AppDriver.runUntil("the totals") { activity.shown<WaybillTotalFragment>() != null }
    }

    @Test
    fun anInternalWaybillIsPickedFromTheIncomingOnes() {
        val activity = launch()
        // The menu item is looked up by its title exactly as the menu shows it.
        menu(activity, "J")
        AppDriver.runUntil("the incoming internal waybills") { activity.shown<InternalWaybillSelectFragment>() != null }
        val select = FragmentInternalWaybillBinding.bind(activity.shown<InternalWaybillSelectFragment>()!!.requireView())
        // Exactly one incoming internal waybill is expected.
        AppDriver.runUntil("the list") { select.list.childCount == 1 }
        val row = ListItemIternalWaybillBinding.bind(select.list.getChildAt(0))
        assertEquals("Магазин №2, Сатпаева 5", row.nameView.text.toString())
        assertEquals("11.12.2026", row.numberView.text.toString())
        row.root.performClick()
        val waybill = waybillScreen(activity)
        assertEquals("Магазин №2, Сатпаева 5", waybill.toolbar.toolbar.subtitle.toString())
        // Opening the internal waybill creates IW-8101 on the server with these two lines.
        assertEquals(listOf(2001, 2006), waybills.waybill("IW-8101").lines.keys.toList())
    }

    @Test
    fun groupCodesAreScannedOrSkippedBeforeTheWaybillOrTheWaybillIsCancelled() {
        val (activity, codes) = groupCodes()

        // A scanned pack code is appended at the end of the list, and the server is asked about it
        // with the code as a query parameter.
        AppDriver.scan(activity, "0104870020000042PACK01")
        AppDriver.runUntil("the pack scanned") { codes(codes.list).last() == "0104870020000042PACK01" }
        assertTrue(store.server.requests().any { it.path.endsWith("aggregatedCodes") && it.query["code"] == "0104870020000042PACK01" })

        // skip the transport code
        skip(codes, "TRANSPORT-7102-1")

        // The second pack is the last code left, so after this scan the app moves on to the
        // waybill screen, which waybillScreen waits for.
        AppDriver.scan(activity, "0104870020000042PACK02")
        // nothing left to scan: the waybill screen, on top of the task menu
        back(waybillScreen(activity).toolbar.toolbar)
        AppDriver.runUntil("the task menu") { activity.shown<TaskSelectFragment>() != null }

        // the skipped code was skipped for that visit only: the menu resumes at the group codes; cancel there
        menu(activity, "N")
        AppDriver.runUntil("the group codes again") {
            activity.shown<WaybillGroupCodeFragment>()?.view?.let { codes(FragmentWaybillGroupCodeBinding.bind(it).list) } ==
                listOf("TRANSPORT-7102-1", "0104870020000042PACK01", "0104870020000042PACK02")
        }
        // clickMenuItem fires the activity's options menu item. Cancelling returns the app to the
        // search and the server records WB-7102 as cancelled.
        shadowOf(activity).clickMenuItem(R.id.action_cancel_waybill)
        AppDriver.runUntil("the supply request search") { activity.shown<WaybillSelectFragment>() != null }
        assertEquals(listOf("WB-7102"), waybills.cancelled().map { it.id })
    }

    @Test
    fun aConfirmedWaybillOpenedAgainListsEachGroupCodeOnce() {
        val (activity, codes) = groupCodes()
        AppDriver.scan(activity, "0104870020000042PACK01")
        AppDriver.runUntil("the pack scanned") { codes(codes.list).last() == "0104870020000042PACK01" }
        skip(codes, "TRANSPORT-7102-1")
        AppDriver.scan(activity, "0104870020000042PACK02")
        // Confirmation runs from the waybill screen's primary button to the totals, and the submit
        // there brings the app back to the search.
        waybillScreen(activity).primaryFab.performClick()
        totals(activity).submitButton.performClick()
        AppDriver.runUntil("the supply request search") { activity.shown<WaybillSelectFragment>() != null }

        // the same request again: the codes kept on the device are not stored a second time
        val again = FragmentWaybillSelectBinding.bind(activity.shown<WaybillSelectFragment>()!!.requireView())
        find(again, "123456789012", 12)
        clickRow(again.itemList, 0)
        AppDriver.runUntil("the waybill reopened") { activity.shown<WaybillSelectFragment>() == null }
        // The device's stored waybill is read straight from the application's component, so the
        // check looks at the stored codes rather than the screen.
        val stored = (RuntimeEnvironment.getApplication() as TsdApplication).component!!.waybillRepository.getWaybill()!!.markingCodes
        // Each code appears once, even though the same codes were already stored before the
        // waybill was reopened.
        assertEquals(listOf("0104870020000042PACK01", "0104870020000042PACK02"), stored.packCodes.map { it.code })
        assertEquals(listOf("TRANSPORT-7102-1"), stored.transportCodes.map { it.code })
    }

    @Test
    fun theWaybillIsCancelledAndClearedFromTheDevice() {
        val (activity, select) = supplierSelect()
        find(select, "123456789012", 10)
        clickRow(select.itemList, 0)
        waybillScreen(activity)
        shadowOf(activity).clickMenuItem(R.id.waybill_menu_delete)
        AppDriver.runUntil("the supply request search") { activity.shown<WaybillSelectFragment>() != null }
        // Deleting both records the cancellation and removes the waybill on the server, which is
        // why the lookup below returns null.
        assertEquals(listOf("WB-7101"), waybills.cancelled().map { it.id })
        assertEquals(null, waybills.waybill("WB-7101"))

        // nothing is kept: the menu opens the search again
        back(FragmentWaybillSelectBinding.bind(activity.shown<WaybillSelectFragment>()!!.requireView()).toolbar.toolbar)
        menu(activity, "N")
        AppDriver.runUntil("the supply request search") { activity.shown<WaybillSelectFragment>() != null }
    }

    @Test
    fun productsAreScannedIntoTheWaybillWithTheirAmounts() {
        AppDriver.withScanner()
        // Only this test asks for the catalogue; openWaybill loads it before running the search.
        val activity = openWaybill("123456789012", 10, catalogue = true)

        // a piece barcode counts one each scan; an amount typed on the page replaces the count
        AppDriver.scan(activity, "4870020000011")
        // The amount field holds an expression: the first scan writes 1, and each further scan
        // appends +1.
        AppDriver.runUntil("kefir counted") { page(activity, "Кефир 2,5% 1 л")?.inputField?.text.toString() == "1" }
        AppDriver.scan(activity, "4870020000011")
        AppDriver.runUntil("kefir counted twice") { page(activity, "Кефир 2,5% 1 л")?.inputField?.text.toString() == "1+1" }
        page(activity, "Кефир 2,5% 1 л")!!.inputField.setText("9+1")
        // labelView shows the evaluated sum, so the typed 9+1 gives 10.0.
        AppDriver.runUntil("kefir's fact") { page(activity, "Кефир 2,5% 1 л")?.labelView?.text.toString() == "10.0" }

        // a weight barcode by its template: 01250 grams at scale 3
        AppDriver.scan(activity, "4870023012505")
        AppDriver.runUntil("sausage weighed") { page(activity, "Колбаса Докторская весовая")?.inputField?.text.toString() == "1.25" }

        // a weight of nothing is refused
        AppDriver.scan(activity, "4870023000005")
        // Toast texts are compared exactly as the app shows them.
        AppDriver.runUntil("the refused amount") { ShadowToast.getTextOfLatestToast() == "y" }
        // The refused scan leaves the sausage's earlier amount unchanged.
        assertEquals("1.25", page(activity, "Колбаса Докторская весовая")!!.inputField.text.toString())

        // a weighed product with marking takes a pair: its marking code, then its weight barcode
        AppDriver.scan(activity, "010487002000007321GGGGGGGGGGGGG")
        // The marking code alone is not enough for this product; the dialog asks for its weight
        // barcode.
        AppDriver.runUntil("the prompt for the pair") { activity.shown<PleaseScanBarcodeDialog>() != null }
        AppDriver.scan(activity, "4870027008007")
        // The weight barcode that completes the pair sets the cheese amount to 0.8.
        AppDriver.runUntil("cheese weighed") { page(activity, "Сыр Гауда весовой (маркировка)")?.inputField?.text.toString() == "0.8" }

        // marking codes are checked with the server; the plain barcode of such a product is refused
        AppDriver.scan(activity, "010487002000004221AAAAAAAAAAAAA")
        AppDriver.runUntil("water counted") { page(activity, "Вода минеральная 0,5 л (маркировка)")?.inputField?.text.toString() == "1" }
        AppDriver.scan(activity, "4870020000042")
        AppDriver.runUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "w0" }
        AppDriver.scan(activity, "010487002000004221ZZZZZZZZZZZZZ")
        AppDriver.runUntil("the server's refusal") { ShadowToast.getTextOfLatestToast() == WaybillHandlers.ERR_MARKING_CODE_UNKNOWN }
        // Neither refusal changed the water count.
        assertEquals("1", page(activity, "Вода минеральная 0,5 л (маркировка)")!!.inputField.text.toString())
        // The count matches the three marking codes scanned above; the plain barcode is refused
        // without a request of this kind.
        assertEquals(3, store.server.requests().count { it.path.endsWith("waybill/CheckChestniyZnak") })

        // a product not in the waybill: its photo is confirmed with "add", then adding it is confirmed
        AppDriver.scan(activity, "4870020000059")
        // A barcode that is not in the waybill opens the product confirmation dialog first.
        AppDriver.runUntil("the product's photo") { activity.shown<ConfirmProductDialog>() != null }
        DialogConfirmProductBinding.bind(activity.shown<ConfirmProductDialog>()!!.requireView()).addButton.performClick()
        // After add, a separate AlertDialog asks again; its positive button adds the product and
        // opens its page.
        AppDriver.runUntil("the question to add it") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.runUntil("the added product's page") { page(activity, "Сок яблочный 1 л") != null }
    }

    @Test
    fun totalsTakePhotosFromTheCameraAndGalleryAndTheWaybillIsConfirmed() {
        AppDriver.withScanner()
        val activity = openWaybill("123456789012", 10)
        AppDriver.scan(activity, "4870020000011")
        AppDriver.runUntil("kefir counted") { page(activity, "Кефир 2,5% 1 л")?.inputField?.text.toString() == "1" }
        page(activity, "Кефир 2,5% 1 л")!!.inputField.setText("1+9")
        AppDriver.runUntil("kefir's fact") { page(activity, "Кефир 2,5% 1 л")?.labelView?.text.toString() == "10.0" }

        waybillScreen(activity).primaryFab.performClick()
        val totals = totals(activity)
        assertEquals("Накладная от 10.12.2026", totals.toolbar.toolbar.title.toString())
        // The adapter can hold all five items before its rows are laid out, so the wait also
        // requires bound rows.
        AppDriver.runUntil("the lines") { totals.secondList.adapter!!.itemCount == 5 && totalRows(totals).isNotEmpty() }
        // The first row is kefir, and its value text carries the evaluated fact of 10.0.
        assertEquals("Кефир 2,5% 1 л" to "10.0 / 10.0 шт", totalRows(totals).first())

        // a photo from the camera, one from the gallery, and the first one removed again
        val camera = byteArrayOf(1, 2, 3, 4)
        takeCameraPhoto(activity, totals, camera)
        // The camera picture becomes the first photo row.
        AppDriver.runUntil("the camera photo") { totals.firstList.childCount == 1 }
        val gallery = byteArrayOf(5, 6, 7)
        pickGalleryPhoto(activity, totals, gallery)
        AppDriver.runUntil("the gallery photo") { totals.firstList.childCount == 2 }
        // Each photo is uploaded as soon as it is taken or picked, before confirmation, in the
        // order camera then gallery.
        assertEquals(listOf(camera.toList(), gallery.toList()), store.server.uploads().map { it.data().toList() })
        // The first row's button removes the camera photo, so the saved waybill later lists only
        // the second upload.
        ListItemPhotoBinding.bind(totals.firstList.getChildAt(0)).photoButton.performClick()
        AppDriver.runUntil("the camera photo removed") { totals.firstList.childCount == 1 }

        // confirm: the amounts, then the waybill with its photo
        totals.submitButton.performClick()
        AppDriver.runUntil("the supply request search") { activity.shown<WaybillSelectFragment>() != null }
        // the closed waybill is gone with its totals: back from the search is the task menu
        back(FragmentWaybillSelectBinding.bind(activity.shown<WaybillSelectFragment>()!!.requireView()).toolbar.toolbar)
        AppDriver.runUntil("the task menu") { activity.shown<TaskSelectFragment>() != null }
        // After confirmation the server marks the waybill as saved and keeps both the numeric fact
        // and the typed expression.
        val saved = waybills.waybill("WB-7101")
        assertTrue(saved.saved)
        assertEquals(10f, saved.lines[2001]!!.fact)
        assertEquals("1+9", saved.lines[2001]!!.factString)
        assertEquals(listOf(store.server.uploads()[1].id()), saved.photos)
        val calls = store.server.requests().map { it.path.substringAfter("/api/shop/") }
        // updateProducts must appear and must come before save; if it were missing, indexOf would
        // give -1 and fail the range check.
        assertTrue(calls.indexOf("waybill/updateProducts") in 0 until calls.indexOf("waybill/save"))
    }

    @Test
    fun photosOfAPaperWaybillAreSentForRecognition() {
        val (activity, select) = supplierSelect()
        // searchButton opens a photo screen that reuses the totals layout; its title is compared
        // as shown.
        select.searchButton.performClick()
        val photos = totals(activity)
        assertEquals("g0", photos.toolbar.toolbar.title.toString())
        pickGalleryPhoto(activity, photos, byteArrayOf(9, 9, 9))
        AppDriver.runUntil("the photo") { photos.firstList.childCount == 1 }
        pickGalleryPhoto(activity, photos, byteArrayOf(8, 8))
        AppDriver.runUntil("the second photo") { photos.firstList.childCount == 2 }
        photos.submitButton.performClick()
        // Sending empties the photo list.
        AppDriver.runUntil("the photos sent") { photos.firstList.childCount == 0 }
        // A single recognition request is expected, carrying both upload ids in upload order.
        assertEquals(listOf(WaybillHandlers.Recognition(store.server.uploads().map { it.id() })), waybills.recognitions())
    }

    @Test
    fun aProductOfTheWaybillIsFoundByName() {
        val activity = openWaybill("123456789012", 10)
        // The secondary button opens the product search.
        waybillScreen(activity).secondaryFab.performClick()
        AppDriver.runUntil("the search") { activity.shown<SearchFragment>() != null }
        val search = DialogSearchProductBinding.bind(activity.shown<SearchFragment>()!!.requireView())
        search.searchInput.setText("Смет")
        AppDriver.runUntil("the suggestion") {
            // The typed prefix must narrow the suggestions to the one sour cream product.
            search.list.childCount == 1 && ListItemSearchProductBinding.bind(search.list.getChildAt(0)).titleText.text.toString() == "Сметана 20% 400 г"
        }
        search.list.getChildAt(0).performClick()
        AppDriver.runUntil("the product's page") { activity.shown<SearchFragment>() == null && page(activity, "Сметана 20% 400 г") != null }
        // hintText shows 5.0 for this product's page.
        assertEquals("5.0", page(activity, "Сметана 20% 400 г")!!.hintText.text.toString())
    }

    // ---- helpers ----

    private fun launch(): AppActivity {
        // The login must be saved before launch so the app starts signed in.
        store.savedLogin("ivanov")
        return AppDriver.launch()
    }

    /** The BARCODE tab's task menu. */
    private fun taskMenu(activity: AppActivity): FragmentSelectTaskBinding {
        // cartIcon is the tab that leads to the task menu.
        AppDriver.tabs(activity).cartIcon.performClick()
        AppDriver.runUntil("the task menu") { activity.shown<TaskSelectFragment>() != null }
        return FragmentSelectTaskBinding.bind(activity.shown<TaskSelectFragment>()!!.requireView())
    }

    /** Clicks the task menu's item with this title. */
    private fun menu(activity: AppActivity, title: String) {
        // The menu already on screen is reused; otherwise it is opened through the tab.
        val list = (activity.shown<TaskSelectFragment>()?.let { FragmentSelectTaskBinding.bind(it.requireView()) } ?: taskMenu(activity)).recyclerView
        AppDriver.runUntil("the menu item $title") { menuTitles(list).contains(title) }
        // The index among attached rows matches menuTitles, since both read the same children.
        ListItemMenuBinding.bind(list.getChildAt(menuTitles(list).indexOf(title))).contentLayout.performClick()
    }

    private fun menuTitles(list: RecyclerView) =
        (0 until list.childCount).map { ListItemMenuBinding.bind(list.getChildAt(it)).titleView.text.toString() }

    /** Receiving from a supplier with no waybill on the device: the supply request search. */
    private fun supplierSelect(): Pair<AppActivity, FragmentWaybillSelectBinding> {
        val activity = launch()
        menu(activity, "N")
        AppDriver.runUntil("the supply request search") { activity.shown<WaybillSelectFragment>() != null }
        return activity to FragmentWaybillSelectBinding.bind(activity.shown<WaybillSelectFragment>()!!.requireView())
    }

    /** Taps the date field and picks the day in its date picker. */
    private fun pickDate(select: FragmentWaybillSelectBinding, year: Int, month: Int, day: Int) {
        select.inputField.performClick()
        // The click on the date field opens the picker, which becomes the latest dialog.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are 0-based, so 12 becomes 11 for December.
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The field shows dd.MM.yyyy, for example day 10, month 12 and year 2026 give 10.12.2026.
        AppDriver.runUntil("the picked date") { select.inputField.text.toString() == "%02d.%02d.%04d".format(day, month, year) }
    }

    /** The group codes screen of WB-7102 (the request arriving on the 12th), listing its three codes. */
    private fun groupCodes(): Pair<AppActivity, FragmentWaybillGroupCodeBinding> {
        // The scanner is set up before supplierSelect launches the app.
        AppDriver.withScanner()
        val (activity, select) = supplierSelect()
        find(select, "123456789012", 12)
        clickRow(select.itemList, 0)
        AppDriver.runUntil("the group codes") { activity.shown<WaybillGroupCodeFragment>() != null }
        val codes = FragmentWaybillGroupCodeBinding.bind(activity.shown<WaybillGroupCodeFragment>()!!.requireView())
        // Three codes are expected: one transport code and two pack codes, as the later assertions
        // show.
        AppDriver.runUntil("three group codes") { codes(codes.list).size == 3 }
        return activity to codes
    }

    /** Skips a group code: taps its row and confirms in the dialog. */
    private fun skip(codes: FragmentWaybillGroupCodeBinding, code: String) {
        // The row is scrolled into view because codeRow reads only attached children, while codes
        // reads the adapter's whole list.
        codes.list.scrollToPosition(codes(codes.list).indexOf(code))
        AppDriver.runUntil("the row of $code") { codeRow(codes.list, code) != null }
        codeRow(codes.list, code)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.runUntil("$code gone") { !codes(codes.list).contains(code) }
    }

    private fun rows(list: RecyclerView) =
        (0 until list.childCount).map { ListSupplyRequestItemBinding.bind(list.getChildAt(it)).titleText.text.toString() }
    /** Searches the contractor's requests arriving on this December day. */
    private fun find(select: FragmentWaybillSelectBinding, inn: String, day: Int) {
        select.secondInputField.setText(inn)
        pickDate(select, 2026, 12, day)
        select.cancelButton.performClick()
        // The wait ends at the first bound row; callers then click row 0.
        AppDriver.runUntil("the requests") { select.itemList.childCount > 0 }
    }

    /** The waybill of the contractor's request arriving on this December day, opened. */
    private fun openWaybill(inn: String, day: Int, catalogue: Boolean = false): AppActivity {
        val (activity, select) = supplierSelect()
        // The catalogue is loaded before the search, so it is on the device when the waybill
        // opens.
        if (catalogue) catalogueOnTheDevice()
        find(select, inn, day)
        clickRow(select.itemList, 0)
        waybillScreen(activity)
        return activity
    }

    /** The day's product catalogue on the device (GET products), loaded by the sync service the app started. */
    private fun catalogueOnTheDevice() {
        // The service the app started is run to completion here; isStoppedBySelf becomes true once
        // it finishes and stops itself.
        val sync = shadowOf(AppDriver.runStartedService(SyncService::class.java))
        AppDriver.runUntil("the catalogue loaded") { sync.isStoppedBySelf }
    }

    /** The waybill page in front, if it shows this product. */
    private fun page(activity: AppActivity, title: String): FragmentWaybillProductBinding? =
        activity.shown<WaybillProductFragment>()?.view?.let { FragmentWaybillProductBinding.bind(it) }
            ?.takeIf { it.productInfo.nameText.text.toString() == title }

    private fun totals(activity: AppActivity): FragmentWaybillTotalBinding {
        // Waits because the totals fragment is shown asynchronously after the click that opens it.
        AppDriver.runUntil("the totals") { activity.shown<WaybillTotalFragment>() != null }
        return FragmentWaybillTotalBinding.bind(activity.shown<WaybillTotalFragment>()!!.requireView())
    }

    /**
     * Pairs each attached row's label with its value text.
     */
    private fun totalRows(totals: FragmentWaybillTotalBinding) = (0 until totals.secondList.childCount)
        .map { ListItemWaybillTotalBinding.bind(totals.secondList.getChildAt(it)) }
        .map { it.labelText.text.toString() to it.valueText.text.toString() }

    /**
     * The camera button: the camera permission granted, a camera app answers ACTION_IMAGE_CAPTURE by writing the
     * picture where the app's FileProvider points (EXTRA_OUTPUT).
     */
    private fun takeCameraPhoto(activity: AppActivity, totals: FragmentWaybillTotalBinding, picture: ByteArray) {
        val app = RuntimeEnvironment.getApplication()
        // The camera permission is granted up front so the button goes straight to the capture
        // intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).addActivityIfNotPresent(CAMERA_APP)
        // The activity and its intent filter are registered so that ACTION_IMAGE_CAPTURE resolves
        // to a handler.
        shadowOf(app.packageManager).addIntentFilterForActivity(CAMERA_APP, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        totals.firstButton.performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("ru.obterel.tsd.fileprovider", output.authority)
        assertEquals("pictures", output.pathSegments[0])
        // The file is written to the folder the uri's pictures path points to, under the uri's
        // last segment, as a camera app would write it.
        File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(picture)
        // The result carries no data because the picture's location was already given in
        // EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
    }

    /** The gallery button: the gallery (ACTION_GET_CONTENT, images) answers with a picture's content uri. */
    private fun pickGalleryPhoto(activity: AppActivity, totals: FragmentWaybillTotalBinding, picture: ByteArray) {
        val app = RuntimeEnvironment.getApplication()
        totals.secondButton.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("image/*", pick.type)
        // The temp file is created in the external pictures folder so that getUriForFile can map
        // it; FileProvider throws IllegalArgumentException for files outside its configured paths.
        val file = File.createTempFile("gallery_", ".jpg", app.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        file.writeBytes(picture)
        val uri = FileProvider.getUriForFile(app, "ru.obterel.tsd.fileprovider", file)
        // The picked picture comes back as the data uri of the result intent.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** The toolbar's back arrow. */
    private fun back(toolbar: Toolbar) =
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()

    /**
     * The index counts attached children, not adapter positions.
     */
    private fun clickRow(list: RecyclerView, index: Int) = list.getChildAt(index).performClick()

    private fun waybillScreen(activity: AppActivity): FragmentWaybillBinding {
        AppDriver.runUntil("the waybill screen") { activity.shown<WaybillFragment>() != null }
        return FragmentWaybillBinding.bind(activity.shown<WaybillFragment>()!!.requireView())
    }

    /** The group codes the screen lists, in order. */
    private fun codes(list: RecyclerView) = (list.adapter as GroupCodeAdapter).currentList.map { it.code }

    /**
     * Returns null when the code's row is not attached.
     */
    private fun codeRow(list: RecyclerView, code: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { ListItemGroupCodeBinding.bind(it).codeView.text.toString() == code }

    private companion object {
        /**
         * A component registered with the shadow package manager so that the camera intent has an
         * activity to resolve to.
         */
        val CAMERA_APP = ComponentName("com.example.camera", "com.example.camera.CaptureActivity")
    }
}
