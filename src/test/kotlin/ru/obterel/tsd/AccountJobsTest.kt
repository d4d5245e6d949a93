/*
 * Robolectric tests that run the whole app against StoreServerRule's stub server and check the
 * account flows. Each test seeds the server, launches AppActivity through AppDriver, drives views
 * through their bindings and waits with AppDriver.runUntil, since answers arrive on background
 * threads. Results are read from the UI (dialogs, toasts, resumed fragments), from the server's
 * store and from the app_cache preferences.
 */
package ru.obterel.tsd

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.obterel.stubserver.Store
import ru.obterel.tsd.AppDriver.shown
import ru.obterel.tsd.databinding.ComponentZonesListBinding
import ru.obterel.tsd.databinding.FragmentHomeBinding
import ru.obterel.tsd.databinding.FragmentLoginBinding
import ru.obterel.tsd.databinding.ListItemZoneBinding
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.dialog.ZonesDialog
import ru.obterel.tsd.view.fragment.HomeFragment
import ru.obterel.tsd.view.fragment.LoginFragment

/** From the login screen: the update offer, logging in, the zones after login; a 403 logs out. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @get:Rule val store = StoreServerRule()

    /**
     * The app's own preferences file, read and written directly to prepare or inspect cached state
     * such as the token and the open waybill id.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("app_cache", 0)

    @Test
    fun aNewerVersionIsOfferedAndAcceptingOpensItsLink() {
        // The server advertises a newer build with a relative path; the app must join it to the
        // server's root URL, as the last assertion checks.
        store.server.store().setVersion("1.20.0", "/dist/tsd_kz/tsd_kz-1.20.0.apk")
        val activity = loginScreen()
        AppDriver.runUntil("the update dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        answer(DialogInterface.BUTTON_POSITIVE)
        // Accepting should start a view intent, which Robolectric records instead of launching.
        val update = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, update.action)
        assertEquals(store.server.rootUrl() + "/dist/tsd_kz/tsd_kz-1.20.0.apk", update.dataString)
    }

    @Test
    fun logInShowsTheServersErrorsAndLogsTheOtherDeviceOut() {
        // The user first logs in from another terminal, so a correct login from this device meets
        // the server's another-device error.
        store.server.store().login("ivanov", "1234", "another-terminal", false)
        prefs.edit().putString("current_waybill_id", "77").commit() // the previous user's open waybill
        val activity = loginScreen()
        val login = FragmentLoginBinding.bind(activity.shown<LoginFragment>()!!.requireView())
        assertFalse(login.loginButton.isEnabled)
        login.loginField.setText("ivanov")
        assertFalse(login.loginButton.isEnabled)
        login.passwordField.setText("0000")
        assertTrue(login.loginButton.isEnabled)
        login.loginButton.performClick()
        // A wrong password must surface the server's error text as a toast.
        AppDriver.runUntil("the server's error") { ShadowToast.getTextOfLatestToast() == Store.ERR_WRONG_CREDENTIALS }

        login.passwordField.setText("1234")
        login.loginButton.performClick()
        AppDriver.runUntil("the another-device question") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.let {
                it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == Store.ERR_ANOTHER_DEVICE
            } == true
        }
        // Confirming takes the session over: the server then records the device id, which is the
        // value DeviceSecureSettings returns for ANDROID_ID, and the stale waybill id must be
        // cleared.
        answer(DialogInterface.BUTTON_POSITIVE)
        AppDriver.runUntil("Home") { activity.shown<HomeFragment>() != null }
        assertEquals("robolectric-device", store.server.store().findUser("ivanov").session.device)
        assertNull(prefs.getString("current_waybill_id", null))
    }

    @Test
    fun withNoZoneSelectedTheZonesDialogFollowsLoginAndTheChoiceIsKept() {
        val activity = loginScreen()
        val login = FragmentLoginBinding.bind(activity.shown<LoginFragment>()!!.requireView())
        login.loginField.setText("ivanov")
        login.passwordField.setText("1234")
        login.loginButton.performClick()
        AppDriver.runUntil("the zones dialog with the zones") {
            // Waits until all three zones are laid out, not only until the dialog appears, since
            // the list fills after the server answers.
            activity.shown<ZonesDialog>()?.let { ComponentZonesListBinding.bind(it.requireView()).zonesList.childCount == 3 } == true
        }
        val zones = ComponentZonesListBinding.bind(activity.shown<ZonesDialog>()!!.requireView())
        assertFalse(zones.actionButton.isEnabled)
        // Taps the second row's name; the assertion below expects zone id 2 saved for the user, so
        // that row must be zone 2 in the seed.
        ListItemZoneBinding.bind(zones.zonesList.getChildAt(1)).zoneName.performClick()
        assertTrue(zones.actionButton.isEnabled)
        zones.actionButton.performClick()
        AppDriver.runUntil("the zones dialog to close") { activity.shown<ZonesDialog>() == null }
        assertEquals(setOf(2), store.server.store().findUser("ivanov").selectedZoneIds)
    }

    @Test
    fun aForbiddenAnswerLogsOut() {
        // The login is saved before launch, so the app opens straight to Home without the login
        // screen.
        store.savedLogin("petrova")
        val activity = AppDriver.launch()
        AppDriver.runUntil("Home") { activity.shown<HomeFragment>() != null }
        store.server.store().login("petrova", "qwerty", "another-terminal", true) // her session here ends
        // The refresh sends a request with the old token; the server's 403 must send the app back
        // to login and blank the stored token.
        AppDriver.pullToRefresh(FragmentHomeBinding.bind(activity.shown<HomeFragment>()!!.requireView()).swipeRefresh)
        AppDriver.runUntil("the login screen after 403") { activity.shown<LoginFragment>() != null }
        assertEquals("", prefs.getString("auth_token", null).orEmpty())
    }

    /**
     * Launches without a saved login and waits until LoginFragment is resumed.
     */
    private fun loginScreen(): AppActivity {
        val activity = AppDriver.launch()
        AppDriver.runUntil("the login screen") { activity.shown<LoginFragment>() != null }
        return activity
    }

    /** Taps a button of the dialog on the screen and lets its handler run. */
    private fun answer(button: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(button).performClick()
        AppDriver.runUntil("the dialog to close") { !dialog.isShowing }
    }
}
