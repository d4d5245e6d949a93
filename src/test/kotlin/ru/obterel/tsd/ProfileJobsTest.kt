/*
 * Drives the bottom tabs and the Profile tab from start to finish under Robolectric, against the
 * stub server held by StoreServerRule. Each test starts from a saved login, so the app opens Home,
 * then clicks real views. Between steps it waits with AppDriver.runUntil until the expected
 * fragment or view state appears, because screens and server answers arrive only as the main
 * looper runs. Results are checked on screen and also in the server's own record of the user (its
 * pause flag, chosen zone ids and session) and in its request log.
 */
package ru.obterel.tsd

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obterel.tsd.AppDriver.shown
import ru.obterel.tsd.databinding.FragmentProfileBinding
import ru.obterel.tsd.databinding.FragmentZonesListBinding
import ru.obterel.tsd.databinding.ListItemMenuBinding
import ru.obterel.tsd.databinding.ListItemZoneBinding
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.fragment.HomeFragment
import ru.obterel.tsd.view.fragment.LoginFragment
import ru.obterel.tsd.view.fragment.ProfileFragment
import ru.obterel.tsd.view.fragment.TaskSelectFragment
import ru.obterel.tsd.view.fragment.ZonesFragment
import ru.obterel.tsd.view.fragment.orders.view.OrdersFragment

/** The bottom tabs, and the Profile tab: card, rating, zone pause, the zones and logout menu. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * JUnit sets this rule up before each test body. Every helper below reaches the server, its
     * seeded store and its request log through it.
     */
    @get:Rule val store = StoreServerRule()

    @Test
    fun theBottomTabsSwitchBetweenHomeTheTaskMenuOrdersAndProfile() {
        // Each click is followed by a wait rather than an assertion, because the fragment is
        // swapped only after the looper runs. The text given to runUntil only names what is
        // awaited.
        val activity = launch()
        val tabs = AppDriver.tabs(activity)
        tabs.cartIcon.performClick()
        AppDriver.runUntil("the task menu") { activity.shown<TaskSelectFragment>() != null }
        tabs.ordersIcon.performClick()
        AppDriver.runUntil("Orders") { activity.shown<OrdersFragment>() != null }
        tabs.profileIcon.performClick()
        AppDriver.runUntil("Profile") { activity.shown<ProfileFragment>() != null }
        // Home comes last, so the test also proves the way back from another tab, not just the
        // first screen after launch.
        tabs.homeIcon.performClick()
        AppDriver.runUntil("Home again") { activity.shown<HomeFragment>() != null }
    }

    @Test
    fun profileShowsTheCardRatingAndMenuAndPausesTheZone() {
        val profile = profile(launch())
        val header = profile.toolbarUserInfo
        // The header's timeText holds the user's full name, dateText the shop and its address, and
        // userPosition the number 120. The assertions go by that content.
        assertEquals("Петрова Анна Сергеевна", header.timeText.text.toString())
        assertEquals("Магазин №1, Абая 10", header.dateText.text.toString())
        assertEquals("120", header.userPosition.text.toString())
        // The avatar image is the zone's pause switch: it shows drawable s while the zone works
        // and drawable o while it is paused. Each click flips the state on the server, and the
        // image changes only after the answer arrives, hence the wait.
        AppDriver.runUntil("the zone working") { AppDriver.shows(header.avatarImage, R.drawable.s) }
        header.avatarImage.performClick()
        AppDriver.runUntil("the zone paused") { AppDriver.shows(header.avatarImage, R.drawable.o) }
        // petrova re-reads the user from the server store on every access, so this sees the flag
        // as the click left it.
        assertTrue(petrova.paused)
        header.avatarImage.performClick()
        AppDriver.runUntil("the zone resumed") { AppDriver.shows(header.avatarImage, R.drawable.s) }
        assertFalse(petrova.paused)
    }

    @Test
    fun zonesChosenFromTheProfileMenuAreSentAndKept() {
        val activity = launch()
        // Menu row 0 opens the zones list. profile() has already waited for both menu rows, so
        // child 0 exists here.
        ListItemMenuBinding.bind(profile(activity).recyclerView.getChildAt(0)).contentLayout.performClick()
        // Waits for three zone rows and not only for the fragment, since the rows are bound only
        // after the zones load.
        AppDriver.runUntil("the zones") {
            activity.shown<ZonesFragment>()?.let { FragmentZonesListBinding.bind(it.requireView()).recyclerView.childCount } == 3
        }
        val zones = FragmentZonesListBinding.bind(activity.shown<ZonesFragment>()!!.requireView())
        val rows = (0 until 3).map { ListItemZoneBinding.bind(zones.recyclerView.getChildAt(it)).zoneName }
        // The rows start out checked as true, false, true, as the server's seed has it. Clicking
        // the unchecked second row adds its zone.
        assertEquals(listOf(true, false, true), rows.map { it.isChecked })
        rows[1].performClick()
        // On the zones screen, retryButton sends the chosen zones; the app then returns to
        // Profile.
        zones.retryButton.performClick()
        AppDriver.runUntil("Profile after the zones") { activity.shown<ProfileFragment>() != null }
        // A set, so order is ignored: zones 1 and 3 from the seed plus zone 2 from the click give
        // {1, 3, 2}.
        assertEquals(setOf(1, 3, 2), petrova.selectedZoneIds)
    }

    @Test
    fun logoutFromTheProfileMenuEndsTheSessionAndShowsTheLoginScreen() {
        val activity = launch()
        // Menu row 1 is logout.
        ListItemMenuBinding.bind(profile(activity).recyclerView.getChildAt(1)).contentLayout.performClick()
        AppDriver.runUntil("the login screen") { activity.shown<LoginFragment>() != null }
        // Logout is checked on both sides: the server's record of the user has no session, and a
        // request to /api/shop/logout was recorded.
        assertNull(petrova.session)
        assertTrue(store.server.requests().any { it.path() == "/api/shop/logout" })
    }

    /**
     * A getter, not a stored value, so each read looks the user up again and sees changes the app
     * made through the server.
     */
    private val petrova get() = store.server.store().findUser("petrova")

    /** petrova's saved login: the app opens Home. */
    private fun launch(): AppActivity {
        // The login must be saved before AppDriver.launch, so the app finds it at start and opens
        // Home. Without it the app opens the login screen, as StartTest shows.
        store.savedLogin("petrova")
        val activity = AppDriver.launch()
        AppDriver.runUntil("Home") { activity.shown<HomeFragment>() != null }
        return activity
    }

    /** Opens the Profile tab and waits for its rating, zone state and menu. */
    private fun profile(activity: AppActivity): FragmentProfileBinding {
        AppDriver.tabs(activity).profileIcon.performClick()
        AppDriver.runUntil("Profile") { activity.shown<ProfileFragment>() != null }
        val profile = FragmentProfileBinding.bind(activity.shown<ProfileFragment>()!!.requireView())
        // The rating, the zone state and the menu may fill in at different times, so all three are
        // awaited together. Rating "4.8" in statusText, a shown avatar image for the zone state,
        // and two menu rows (zones and logout) that the tests index as 0 and 1.
        AppDriver.runUntil("the rating, zone state and menu") {
            profile.toolbarUserInfo.statusText.text.toString() == "4.8" && profile.toolbarUserInfo.avatarImage.isShown &&
                profile.recyclerView.childCount == 2
        }
        return profile
    }
}
