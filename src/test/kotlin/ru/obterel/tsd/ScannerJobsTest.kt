/*
 * Checks how a barcode from scanning hardware reaches the screen in front. writeOffScreen() first
 * brings up a write-off act with the product catalogue stored on the device, because a scan there
 * is looked up among local products and opens that product's page. Each test then delivers one
 * barcode in one way: a scanner broadcast, key events, or a broadcast nobody listens for. It then
 * reads the opened product's title from amountLabel. The model set with ShadowBuild must come
 * before launch, since the scanner receiver is chosen when the app starts.
 */
package ru.obterel.tsd

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import ru.obterel.tsd.AppDriver.shown
import ru.obterel.tsd.databinding.FragmentSelectTaskBinding
import ru.obterel.tsd.databinding.FragmentWriteOffBinding
import ru.obterel.tsd.databinding.FragmentWriteOffProductBinding
import ru.obterel.tsd.databinding.ListItemMenuBinding
import ru.obterel.tsd.device.Device
import ru.obterel.tsd.scanner.ScannerBroadcastReceiver
import ru.obterel.tsd.service.SyncService
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.fragment.TaskSelectFragment
import ru.obterel.tsd.view.fragment.WriteOffFragment
import ru.obterel.tsd.view.fragment.WriteOffProductFragment
import java.time.Duration

/**
 * Hardware scanners: the terminal's model (set before the app starts) picks the scanner whose broadcast delivers each
 * barcode to the open screen; without one, a keyboard-wedge scanner types it between '=' and '#'. The open screen
 * here is the write-off act, which opens the scanned product.
 */
@RunWith(RobolectricTestRunner::class)
class ScannerJobsTest {

    @get:Rule val store = StoreServerRule()

    @Test
    fun aBroadcastScanReachesTheOpenScreenTrimmed() {
        // Set before writeOffScreen() launches the app, so the app registers the broadcast
        // receiver for this supported model.
        ShadowBuild.setModel(Device.SupportDevice.UrovoDT50.model)
        val activity = writeOffScreen()
        // The barcode arrives with a leading space and a trailing newline. The product opens only
        // if the receiver trims them, so that the lookup sees 4870060000017.
        activity.sendBroadcast(Intent("android.intent.ACTION_DECODE_DATA").putExtra("barcode_string", " 4870060000017\n"))
        // amountLabel shows the title of the product the scan opened.
        assertEquals("Кефир 2,5% 900 мл", scannedProduct(activity))
    }

    @Test
    fun theKeyboardWedgeReachesTheOpenScreen() {
        val activity = writeOffScreen()
        // No model is set here, so no broadcast scanner is set up and key events are the only way
        // in. Digit key codes run in order from KEYCODE_0, so for the character '7', '7' - '0' = 7
        // and KEYCODE_0 + 7 = KEYCODE_7.
        type(activity, KeyEvent.KEYCODE_EQUALS)
        "4870060000024".forEach { type(activity, KeyEvent.KEYCODE_0 + (it - '0')) }
        type(activity, KeyEvent.KEYCODE_POUND)
        assertEquals("Йогурт клубничный 120 г", scannedProduct(activity))
    }

    @Test
    fun anUnsupportedModelRegistersNoScanner() {
        // A model that Device.SupportDevice has no entry for.
        ShadowBuild.setModel("TC26")
        val activity = writeOffScreen()
        // Reads the application's registered receivers directly, so the absence is proved and not
        // just implied by the missing screen.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.none { it.broadcastReceiver is ScannerBroadcastReceiver })
        AppDriver.scan(activity, "4870060000017") // an ATOL scanner's broadcast: nobody listens for it here
        // With nothing to wait for when nothing should happen, the loop runs 75 rounds of 20 ms
        // (1.5 s in all). Each round sleeps real time, so work on other threads can go on, and
        // advances the main looper's clock by the same 20 ms. Only then does it assert that no
        // product opened.
        repeat(75) { // well past the barcodes' 500 ms debounce and the lookup
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertEquals(null, activity.shown<WriteOffProductFragment>())
    }

    /** A key pressed and let go on a keyboard (or a keyboard-wedge scanner). */
    private fun type(activity: AppActivity, keyCode: Int) {
        // Down then up, as with a physical key. idle() then runs what the activity posted, so each
        // key is handled before the next one is sent.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The product the scan opened on the write-off screen. */
    private fun scannedProduct(activity: AppActivity): String {
        AppDriver.runUntil("the scanned product") {
            // Waits for the label's text and not only the fragment, since the title is filled in
            // after the lookup.
            activity.shown<WriteOffProductFragment>()?.let { FragmentWriteOffProductBinding.bind(it.requireView()).amountLabel.text.isNotEmpty() } == true
        }
        return FragmentWriteOffProductBinding.bind(activity.shown<WriteOffProductFragment>()!!.requireView()).amountLabel.text.toString()
    }

    /** ivanov's saved login, today's date, the products loaded (the sync service), the task menu's write-off act. */
    private fun writeOffScreen(): AppActivity {
        store.savedLogin("ivanov")
        val activity = AppDriver.launch()
        // The scan is looked up in local products, so the catalogue must be stored first.
        // runStartedService runs the SyncService that the launch started.
        AppDriver.runStartedService(SyncService::class.java)
        AppDriver.tabs(activity).cartIcon.performClick()
        AppDriver.runUntil("the task menu") { activity.shown<TaskSelectFragment>() != null }
        val menu = FragmentSelectTaskBinding.bind(activity.shown<TaskSelectFragment>()!!.requireView()).recyclerView
        // The write-off item sits at adapter position 5 and may be off screen. Scrolling and then
        // waiting for its view holder lays the item out before it is clicked; a child index would
        // not match the position.
        menu.scrollToPosition(5)
        AppDriver.runUntil("the write-off item") { menu.findViewHolderForAdapterPosition(5) != null }
        ListItemMenuBinding.bind(menu.findViewHolderForAdapterPosition(5)!!.itemView).contentLayout.performClick()
        AppDriver.runUntil("the write-off act with its product") {
            // The act is ready only once its item list shows its one row, and only then is the
            // scan sent.
            activity.shown<WriteOffFragment>()?.let { FragmentWriteOffBinding.bind(it.requireView()).itemList.childCount } == 1
        }
        return activity
    }
}
