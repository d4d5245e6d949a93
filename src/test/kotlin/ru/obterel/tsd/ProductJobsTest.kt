/*
 * Exercises product scanning, the product card, price and discount tag printing and camera
 * scanning end to end under Robolectric against the stub store server. Hardware is faked with
 * shadows: PairedPrinter hands each Bluetooth socket the app opens to a Printer that the printer
 * helper registered in Printer.paired, and that Printer reads the app's bytes on its own thread,
 * answers font queries, keeps downloaded fonts and records print jobs. CameraHere and CameraSees
 * stand in for the camera and the Vision barcode detector, and PlayServicesPresent for Google Play
 * services. This shared state lives in companion objects, so the Before method resets it for every
 * test. Tests reach screens through the started, card and station helpers and wait with
 * AppDriver.runUntil after each action.
 */
package ru.obterel.tsd

import android.Manifest
import android.content.Context
import android.hardware.Camera
import android.util.SparseArray
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import org.robolectric.shadows.ShadowCamera
import ru.obterel.tsd.databinding.FragmentPrintTagsBinding
import ru.obterel.tsd.databinding.FragmentScanProductsWithCameraBinding
import ru.obterel.tsd.databinding.ListPrintTagItemBinding
import ru.obterel.tsd.view.base.TabFlowFragment
import ru.obterel.tsd.view.fragment.PrintPriceTagsFragment
import ru.obterel.tsd.view.fragment.scan_product.ScanProductsWithCameraFragment
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.obterel.data.cache.AppCache
import java.io.IOException
import java.nio.charset.StandardCharsets.ISO_8859_1
import java.util.UUID
import kotlin.concurrent.thread
import ru.obterel.stubserver.ProductHandlers
import ru.obterel.tsd.AppDriver.shown
import ru.obterel.tsd.databinding.FragmentDiscountBinding
import ru.obterel.tsd.databinding.FragmentProductInfoBinding
import ru.obterel.tsd.databinding.FragmentSelectTaskBinding
import ru.obterel.tsd.databinding.ListItemMenuBinding
import ru.obterel.tsd.databinding.FragmentScanProductsWithScannerBinding
import ru.obterel.tsd.databinding.ListItemScanAddProductBinding
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.fragment.DiscountFragment
import ru.obterel.tsd.view.fragment.HomeFragment
import ru.obterel.tsd.view.fragment.ProductInfoFragment
import ru.obterel.tsd.view.fragment.TaskSelectFragment
import ru.obterel.tsd.view.fragment.scan_product.ScanProductsWithScannerFragment

/** Products, price tags and the Bluetooth label printer: from the SCAN button and the task menu. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProductJobsTest.PairedPrinter::class])
class ProductJobsTest {

    /**
     * A new rule, and so a fresh stub server, for every test.
     */
    @get:Rule val store = StoreServerRule()

    @Before
    fun noPrinterNorCameraYet() {
        // Companion objects outlive a test instance, so without this reset a printer, camera or
        // barcode from an earlier test would answer in the next.
        Printer.paired.clear()
        CameraHere.camera = null
        CameraSees.barcode = null
    }

    @Test
    fun scannedProductsShowTheirPricesAndGoToThePrintLink() {
        // With a scanner the SCAN button opens the scanner screen rather than the camera screen.
        val activity = started("ivanov", scanner = true)
        AppDriver.tabs(activity).scanButton.performClick()
        AppDriver.runUntil("the scan screen") { activity.shown<ScanProductsWithScannerFragment>() != null }
        val screen = FragmentScanProductsWithScannerBinding.bind(activity.shown<ScanProductsWithScannerFragment>()!!.requireView())

        AppDriver.scan(activity, "4870030000013")
        AppDriver.runUntil("the chocolate") { rows(screen.recyclerView).size == 1 }
        AppDriver.scan(activity, "4870030000020")
        AppDriver.runUntil("the sausage") { rows(screen.recyclerView).size == 2 }
        // Per these assertions a row's totalText shows the product name, while nameText and
        // codeText show its two prices; the sausage's second price is empty.
        assertEquals(listOf("Шоколад молочный", "Колбаса докторская"), rows(screen.recyclerView).map { it.totalText.text.toString() })
        assertEquals(listOf("650.00 ₸" to "590.00 ₸", "3 200.00 ₸" to ""),
            rows(screen.recyclerView).map { it.nameText.text.toString() to it.codeText.text.toString() })

        AppDriver.scan(activity, "4870039999998")
        // An unknown code only shows the server's error text as a toast; the list keeps its two
        // rows.
        AppDriver.runUntil("not found") { ShadowToast.getTextOfLatestToast() == ProductHandlers.ERR_NOT_FOUND }
        assertEquals(2, rows(screen.recyclerView).size)

        // On this screen the scan button closes it, and the scanned products are sent as one print
        // link for the user.
        screen.scanButton.performClick()
        AppDriver.runUntil("the screen to close") { activity.shown<ScanProductsWithScannerFragment>() == null }
        assertEquals(listOf(ProductHandlers.PrintLink(101, listOf(3001, 3002))), store.server.products().printLinks())
    }

    @Test
    fun theProductCardShowsPricesStockCompositionNutritionIconsAndImage() {
        val (activity, card) = card("4870030000013")
        assertEquals("Шоколад молочный", card.statText5.text.toString())
        assertEquals("650.00 ₸", card.infoText3.text.toString())
        assertEquals("590.00 ₸", card.infoText4.text.toString())
        assertEquals("24", card.statText3.text.toString())
        assertTrue(card.infoText2.text.toString().contains("ТОО Кондитер"))
        assertTrue(card.infoText1.text.toString().endsWith("Сахар, какао-масло, молоко сухое цельное"))
        // The four nutrition values are checked in skuText, priceText, subtitleText, titleText
        // order.
        assertEquals(listOf("495", "6,2", "28", "55"), listOf(card.skuText, card.priceText, card.subtitleText, card.titleText).map { it.text.toString() })
        assertEquals(2, card.detailsGrid.childCount)
        // The server counts downloads per path; each image and icon must be fetched exactly once.
        AppDriver.runUntil("the product image and its icons") {
            store.server.products().imageDownloads().let {
                it["/api/shop/productImageById?product_id=3001"] == 1 && it["/images/icons/sweet.png"] == 1 && it["/images/icons/milk.png"] == 1
            }
        }
        assertTrue(activity.shown<ProductInfoFragment>() != null)
    }

    @Test
    fun aDiscountTagAndAPriceTagArePrintedFromTheCard() {
        // Two printers at different addresses: the settings below route discount tags to one and
        // price tags to the other.
        val discountPrinter = printer("00:11:22:33:44:01", "TSC Alpha-2R скидки")
        val pricePrinter = printer("00:11:22:33:44:02", "TSC Alpha-2R ценники")
        // The model and addresses are saved in the app's cache before the card opens, so the app
        // finds them when printing.
        AppCache(RuntimeEnvironment.getApplication()).apply {
            setPrinterModel(2, "DISCOUNT"); setPrinterAddress(discountPrinter.address, "DISCOUNT")
            setPrinterAddress(pricePrinter.address, "PRICE")
        }
        val (_, card) = card("4870030000013")

        // The primary button prints the discount tag; the wait is longer because the job is
        // recorded only when the connection closes.
        card.primaryButton.performClick()
        AppDriver.runUntil("the discount tag", 20) { discountPrinter.jobs.size == 1 }
        val discountTag = discountPrinter.jobs[0]
        // Tags are TSPL text; passing the job as the message shows the whole job when a check
        // fails.
        assertTrue(discountTag, discountTag.contains("SIZE 58 mm, 40 mm\r\nSET TEAR ON\r\nGAP 2 mm,0 mm"))
        assertTrue(discountTag, discountTag.contains("\"PTSANSBO.TTF\", 0, 16, 16, 1, \"Шоколад молочный\""))
        assertTrue(discountTag, discountTag.contains("\"PTSANSBO.TTF\", 0, 24, 24, 1, \"650\""))
        assertTrue(discountTag, discountTag.contains("BARCODE 16, 224, \"EAN13\", 64, 1, 0, 2, 2, 1, \"4870030000013\""))
        assertTrue(discountTag, discountTag.contains("BITMAP 320,112,2,16,0,"))
        assertTrue(discountTag, discountTag.endsWith("PRINT 1, 1\r\n"))

        card.secondaryButton.performClick()
        AppDriver.runUntil("the price tag", 20) { pricePrinter.jobs.size == 1 }
        assertTrue(pricePrinter.jobs[0], pricePrinter.jobs[0].contains("SIZE 58 mm, 46 mm\r\nBACKFEED 56\r\nSET TEAR OFF\nBLINE 5 mm, -1 mm"))
        // The price tag went only to the price printer.
        assertEquals(1, discountPrinter.jobs.size)
        assertEquals(listOf("discount", "price"), store.server.products().issuedTags().map { it.kind() })
        // the tag's image is downloaded once, then read from the app's files
        assertEquals(1, store.server.products().imageDownloads()["/images/tags/logo.png"])
    }

    @Test
    fun theDiscountStationPrintsASeriesOnTheChosenPrinterAndModelAfterLoadingItsFonts() {
        // The printer starts with one of the two fonts, so the other is the one the app must send.
        val tsc = printer("00:11:22:33:44:01", "TSC Alpha-2R", fonts = mutableSetOf("PTSANS.TTF"))
        val (activity, station) = station("G")
        // Opening the station shows the paired-device dialog, and the first device is picked.
        chooseDevice(0)
        assertEquals("TSC Alpha-2R", station.firstValueText.text.toString())
        station.secondRelativeLayout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        assertEquals("TSC Alpha 2R", station.summaryText.text.toString())

        // load fonts: the printer lists what it has, the app sends the missing one
        station.toolbar.toolbar.menu.performIdentifierAction(R.id.c, 0)
        // The loading overlay must also be gone, so the app has finished, not just sent the font.
        AppDriver.runUntil("the fonts", 30) { tsc.fonts.contains("PTSANSBO.TTF") && !station.loading.root.isShown }
        // Only the missing font was downloaded; the one already present was not sent again.
        assertEquals(listOf("PTSANSBO.TTF"), tsc.downloads)

        station.inputText.setText("3")
        station.spinner.setSelection(3) // 15%
        AppDriver.scan(activity, "4870030000013")
        AppDriver.runUntil("the series", 20) { tsc.jobs.size == 1 }
        // The series shows the base price and the discount: 650 less 15% is 650 × 0.85 = 552.50,
        // the bold price on the next line.
        assertTrue(tsc.jobs[0], tsc.jobs[0].contains("\"PTSANS.TTF\", 0, 12, 12, 1, \"650 -15%\""))
        assertTrue(tsc.jobs[0], tsc.jobs[0].contains("\"PTSANSBO.TTF\", 0, 24, 24, 1, \"552.50\""))
        // The amount 3 becomes the copy count of the single PRINT command.
        assertTrue(tsc.jobs[0], tsc.jobs[0].endsWith("PRINT 1, 3\r\n"))
        assertEquals(ProductHandlers.IssuedTag("discount", 3001, 15, false, "TSC", "552.50"), store.server.products().issuedTags().single())
    }

    @Test
    fun theDiscountStationSaysWhenThePrinterIsNotSelectedTheAmountIsWrongOrThePrinterIsOff() {
        val tsc = printer("00:11:22:33:44:01", "TSC Alpha-2R")
        val (activity, station) = station("G")
        chooseDevice(0)
        AppDriver.scan(activity, "4870030000013")
        // A device is chosen but no model yet, so the scan only shows this toast.
        AppDriver.runUntil("no printer") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.printer_not_selected) }

        station.secondRelativeLayout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        // A non-numeric amount is refused before any printing.
        station.inputText.setText("два")
        AppDriver.scan(activity, "4870030000013")
        AppDriver.runUntil("wrong amount") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.wrong_amount) }

        station.inputText.setText("1")
        // A switched-off printer closes each socket as soon as it is made, so the app's connect
        // fails.
        tsc.off = true
        AppDriver.scan(activity, "4870030000013")
        AppDriver.runUntil("connection error", 20) {
            ShadowToast.getTextOfLatestToast() == activity.getString(R.string.printer_connection_error)
        }
        // None of the three scans reached the printer as a job.
        assertEquals(0, tsc.jobs.size)
    }

    @Test
    fun thePriceTagStationPrintsShelfTagsFromTheBlackLine() {
        val tsc = printer("00:11:22:33:44:02", "TSC Alpha-2R")
        val (activity, station) = station("L")
        chooseDevice(0)
        assertEquals(View.VISIBLE, station.firstLayout.visibility)
        // The switch shows the saved black-line start; turning it off changes the header below.
        assertTrue(station.firstSwitch.isChecked) // black line start, as saved
        station.firstSwitch.isChecked = false
        station.inputText.setText("2")

        AppDriver.scan(activity, "4870030000020") // sold by weight: one tag
        AppDriver.runUntil("the sausage's tag", 20) { tsc.jobs.size == 1 }
        // With the switch off the header carries SET TEAR ON, a zero black-line offset and a 2 mm
        // OFFSET.
        assertTrue(tsc.jobs[0], tsc.jobs[0].contains("SET TEAR ON\nBLINE 5 mm, 0 mm\r\nOFFSET 2 mm"))
        assertTrue(tsc.jobs[0], tsc.jobs[0].contains("\"3200\""))
        assertTrue(tsc.jobs[0], tsc.jobs[0].endsWith("PRINT 1, 1\r\n"))
        AppDriver.scan(activity, "4870030000013") // by the piece: two tags
        AppDriver.runUntil("the chocolate's tags", 20) { tsc.jobs.size == 2 }
        assertTrue(tsc.jobs[1], tsc.jobs[1].endsWith("PRINT 1, 2\r\n"))
        // Issued tags are recorded in scan order, sausage first.
        assertEquals(listOf(3002, 3001), store.server.products().issuedTags().map { it.productId() })
    }

    @Test
    fun theBatchPriceTagListIsSentToTheStorePrinter() {
        // nothing in the app opens this screen (see the README): the test opens it in the task menu's tab
        val activity = started("ivanov", scanner = true)
        AppDriver.tabs(activity).cartIcon.performClick()
        AppDriver.runUntil("the task menu") { activity.shown<TaskSelectFragment>() != null }
        // The screen is pushed on the tab's own router, the same way the app's navigation would
        // open it.
        activity.shown<TabFlowFragment>()!!.router.navigateTo(FragmentScreen { PrintPriceTagsFragment() })
        AppDriver.runUntil("the tag list") { activity.shown<PrintPriceTagsFragment>() != null }
        val screen = FragmentPrintTagsBinding.bind(activity.shown<PrintPriceTagsFragment>()!!.requireView())

        AppDriver.scan(activity, "4870030000013")
        AppDriver.runUntil("the chocolate") { screen.tagsList.childCount == 1 }
        AppDriver.scan(activity, "4870030000037")
        AppDriver.runUntil("the juice") { screen.tagsList.childCount == 2 }
        assertEquals(listOf("Шоколад молочный 90 г", "Сок яблочный 1 л"),
            (0 until 2).map { ListPrintTagItemBinding.bind(screen.tagsList.getChildAt(it)).valueText.text.toString() })

        screen.printButton.performClick()
        // The list empties once the server accepts it.
        AppDriver.runUntil("the list sent") { screen.tagsList.childCount == 0 }
        assertEquals(listOf(ProductHandlers.PrintJob(10, listOf(3001, 3003))), store.server.products().printJobs())
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class, CameraHere::class, CameraSees::class])
    fun theCameraScreenScansWhereGooglePlayServicesAre() {
        // Camera permission and a back-facing camera are registered so the app can open one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val activity = started("ivanov") // a phone: no scanner, so SCAN opens the camera
        AppDriver.tabs(activity).scanButton.performClick()
        AppDriver.runUntil("the camera screen") { activity.shown<ScanProductsWithCameraFragment>() != null }
        val screen = FragmentScanProductsWithCameraBinding.bind(activity.shown<ScanProductsWithCameraFragment>()!!.requireView())
        // Robolectric's SurfaceView never creates a surface on its own, so its callbacks are
        // called here to start the preview.
        shadowOf(screen.cameraPreview).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(screen.cameraPreview.holder) }
        AppDriver.runUntil("the preview") { CameraHere.camera?.isPreviewing == true }

        // The barcode is set before the frame, so the detector finds it in that frame.
        CameraSees.barcode = "4870030000013"
        val camera = CameraHere.camera!!
        // Feeding the first buffer the app added back through the preview callback stands for a
        // camera frame arriving.
        camera.invokePreviewCallback(camera.addedCallbackBuffers.first())
        AppDriver.runUntil("the chocolate") { rows(screen.recyclerView).size == 1 }
        assertEquals("Шоколад молочный", rows(screen.recyclerView)[0].totalText.text.toString())
    }

    @Test
    fun withoutGooglePlayServicesTheCameraScreenSaysSoAndCloses() {
        val activity = started("ivanov")
        AppDriver.tabs(activity).scanButton.performClick()
        // Without the PlayServicesPresent shadow the stock check fails, so the screen shows
        // R.string.v and closes.
        AppDriver.runUntil("the message") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.v) }
        AppDriver.runUntil("the screen closed") { activity.shown<ScanProductsWithCameraFragment>() == null }
    }

    // ---- helpers ----

    /** The card of a product scanned on the SCAN screen (terminal with a scanner). */
    private fun card(barcode: String): Pair<AppActivity, FragmentProductInfoBinding> {
        val activity = started("ivanov", scanner = true)
        AppDriver.tabs(activity).scanButton.performClick()
        AppDriver.runUntil("the scan screen") { activity.shown<ScanProductsWithScannerFragment>() != null }
        val screen = FragmentScanProductsWithScannerBinding.bind(activity.shown<ScanProductsWithScannerFragment>()!!.requireView())
        AppDriver.scan(activity, barcode)
        AppDriver.runUntil("the row") { rows(screen.recyclerView).size == 1 }
        // Clicking the row opens the card; the wait until statText5 is filled means its data has
        // loaded.
        rows(screen.recyclerView)[0].root.performClick()
        AppDriver.runUntil("the card") {
            activity.shown<ProductInfoFragment>()?.let { FragmentProductInfoBinding.bind(it.requireView()).statText5.text.isNotEmpty() } == true
        }
        return activity to FragmentProductInfoBinding.bind(activity.shown<ProductInfoFragment>()!!.requireView())
    }

    /** The discount-tag ("G") or price-tag ("L") station of the task menu. */
    private fun station(title: String): Pair<AppActivity, FragmentDiscountBinding> {
        val activity = started("ivanov", scanner = true)
        AppDriver.tabs(activity).cartIcon.performClick()
        AppDriver.runUntil("the task menu") { activity.shown<TaskSelectFragment>() != null }
        val menu = FragmentSelectTaskBinding.bind(activity.shown<TaskSelectFragment>()!!.requireView()).recyclerView
        // Scrolling to the last entry and idling the main looper lays out the bottom entries,
        // since only laid-out children are searched.
        menu.scrollToPosition(menu.adapter!!.itemCount - 1)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (0 until menu.childCount).map { ListItemMenuBinding.bind(menu.getChildAt(it)) }
            .single { it.titleView.text.toString() == title }.contentLayout.performClick()
        AppDriver.runUntil("the station") { activity.shown<DiscountFragment>() != null }
        return activity to FragmentDiscountBinding.bind(activity.shown<DiscountFragment>()!!.requireView())
    }

    /** Picks a paired device in the station's device dialog. */
    private fun chooseDevice(index: Int) {
        // The dialog may open later than the station, so it is awaited first.
        AppDriver.runUntil("the device dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.L0)!!
        // A child not laid out yet is taken from the adapter; the index serves as both position
        // and id.
        list.performItemClick(list.getChildAt(index) ?: list.adapter.getView(index, null, list), index, index.toLong())
    }

    /** A label printer paired with the terminal, with Bluetooth on and the app allowed to connect. */
    private fun printer(address: String, name: String, fonts: MutableSet<String> = mutableSetOf("PTSANS.TTF", "PTSANSBO.TTF")): Printer {
        val app = RuntimeEnvironment.getApplication()
        // Permission, an enabled adapter and a named bonded device are what the app needs to see
        // and connect to the printer.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        // Earlier bonded devices are kept, so several printers can be paired in one test.
        shadowOf(adapter).setBondedDevices(adapter.bondedDevices + device)
        // Registering by address is how PairedPrinter finds this printer when the app opens a
        // socket.
        return Printer(address, fonts).also { Printer.paired[address] = it }
    }

    private fun started(login: String, scanner: Boolean = false): AppActivity {
        store.savedLogin(login)
        // The scanner is set before launch so the app starts as a terminal with one.
        if (scanner) AppDriver.withScanner()
        val activity = AppDriver.launch()
        // Only Home is awaited here; the tasks on it need not have loaded.
        AppDriver.runUntil("Home") { activity.shown<HomeFragment>() != null }
        return activity
    }


    /**
     * Only laid-out rows are read, so they come in screen order.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { ListItemScanAddProductBinding.bind(list.getChildAt(it)) }

    /**
     * A TSPL label printer on the other end of the app's Bluetooth socket: it reads what the app writes, keeps the fonts
     * it is sent (DOWNLOAD F), answers the font list query (~!F) and counts each PRINT as a job.
     */
    class Printer(val address: String, val fonts: MutableSet<String>) {
        /** Each connection's bytes (as ISO-8859-1 text, UTF-8 texts as their bytes) that ended in a PRINT. */
        val jobs = java.util.concurrent.CopyOnWriteArrayList<String>()
        /**
         * Names of the fonts sent with DOWNLOAD F, in arrival order.
         */
        val downloads = java.util.concurrent.CopyOnWriteArrayList<String>()
        /**
         * Volatile because the test sets it while the app's connecting thread reads it.
         */
        @Volatile var off = false

        fun connected(socket: BluetoothSocket) {
            if (off) { socket.close(); return } // connect() then fails with an IOException
            // The sink yields what the app writes to the socket; the feeder supplies what the app
            // reads back.
            val sink = shadowOf(socket).outputStreamSink
            val feeder = shadowOf(socket).inputStreamFeeder
            // A daemon thread so a connection the app never closes cannot keep the test JVM alive.
            thread(isDaemon = true, name = "printer $address") {
                val got = java.io.ByteArrayOutputStream()
                var at = 0
                val buf = ByteArray(8192)
                while (true) {
                    // read blocks until data comes or the stream ends; an IOException is taken as
                    // the end too.
                    val n = try { sink.read(buf) } catch (e: IOException) { -1 }
                    if (n < 0) break
                    got.write(buf, 0, n)
                    // at is the offset up to which commands were handled; take rescans the whole
                    // buffer from there, so a command split over reads is handled once complete.
                    at = take(got.toByteArray(), at, feeder)
                }
                val text = String(got.toByteArray(), Charsets.UTF_8)
                // A job is recorded only when the connection ends and contains PRINT, so
                // connections that only load fonts or query them are not jobs.
                if (text.contains("PRINT ")) jobs.add(text)
            }
        }

        /** Runs the commands from [from] on: font downloads and the font list query. */
        private fun take(bytes: ByteArray, from: Int, feeder: java.io.OutputStream): Int {
            var at = from
            while (true) {
                // ISO-8859-1 maps each byte to one char, so offsets in text equal byte offsets in
                // bytes.
                val text = String(bytes, at, bytes.size - at, ISO_8859_1)
                val query = text.indexOf("~!F")
                val download = text.indexOf("DOWNLOAD F,\"")
                // Whichever of the query and a download comes first is handled first.
                if (query >= 0 && (download < 0 || query < download)) {
                    // The answer is the printer's font names joined by carriage returns.
                    feeder.write(fonts.joinToString("\r").toByteArray(ISO_8859_1)); feeder.flush()
                    // The query is three chars, so handling resumes right after it.
                    at += query + 3
                    continue
                }
                if (download < 0) return at
                // The header carries the font name and the byte count of the body that follows it.
                val head = Regex("DOWNLOAD F,\"([^\"]+)\",(\\d+),").find(text, download) ?: return at
                // The body starts right after the header; a header filling text 0 to 20 with size
                // 10 gives end 21 + 10 = 31.
                val end = head.range.last + 1 + head.groupValues[2].toInt()
                // The body has not fully arrived: stop and retry from the same offset after the
                // next read.
                if (end > text.length) return at
                fonts.add(head.groupValues[1]); downloads.add(head.groupValues[1])
                // end is relative to text, which begins at at, so it is added to at.
                at += end
            }
        }

        companion object {
            /**
             * Keyed by device address; concurrent because the test and app threads both touch it.
             */
            val paired = java.util.concurrent.ConcurrentHashMap<String, Printer>()
        }
    }

    /** Google Play services present (the stock GoogleApiAvailability looks for the Play services app, which Robolectric lacks). */
    @Implements(GoogleApiAvailability::class)
    class PlayServicesPresent {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    /** Robolectric's camera, keeping the one the app previews from. */
    @Implements(Camera::class)
    class CameraHere : ShadowCamera() {
        @Implementation
        override fun setPreviewCallbackWithBuffer(callback: Camera.PreviewCallback?) {
            // The shadow is kept when the app sets its buffered preview callback, so the test can
            // later feed that callback a frame.
            super.setPreviewCallbackWithBuffer(callback)
            camera = this
        }

        companion object {
            /**
             * Volatile because the app's camera thread sets it while the test waits on it.
             */
            @Volatile var camera: CameraHere? = null
        }
    }

    /** What the Vision barcode detector makes of a camera frame: [barcode], if one is in view. */
    @Implements(BarcodeDetector::class)
    class CameraSees {
        @Implementation
        fun detect(frame: Frame): SparseArray<Barcode> = SparseArray<Barcode>().apply {
            // With no barcode set the array stays empty, meaning nothing in view.
            barcode?.let { put(0, Barcode().apply { rawValue = it; displayValue = it }) }
        }

        @Implementation
        fun isOperational(): Boolean = true

        companion object {
            @Volatile var barcode: String? = null
        }
    }

    /** Robolectric's Bluetooth device, handing each RFCOMM socket the app opens to the paired [Printer]. */
    @Implements(BluetoothDevice::class)
    class PairedPrinter : ShadowBluetoothDevice() {
        /**
         * The device this shadow belongs to, whose address picks the Printer.
         */
        @RealObject lateinit var device: BluetoothDevice

        @Implementation
        override fun createRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocket {
            // a new socket for each connection, as a real device gives (the stock shadow hands out one socket for good)
            val socket = Shadow.newInstanceOf(BluetoothSocket::class.java)
            // The Printer is attached before the socket is returned; with no Printer at this
            // address the socket has no one on the other end.
            Printer.paired[device.address]?.connected(socket)
            return socket
        }
    }
}
