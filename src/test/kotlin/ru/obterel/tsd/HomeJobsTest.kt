/*
 * Robolectric tests that start the app with a stored login against the stub server held by
 * StoreServerRule, and check the Home screen. Every test first calls home(), which saves the
 * login, launches the activity and waits until the list shows two tasks and the header has its
 * rating and zone icon. The test then drives views directly and polls with AppDriver.runUntil
 * until the screen or the server store reaches the expected state. Changes on the server side,
 * such as tasks put or removed, rating edits, cancellations and pause flags, are made or read
 * through store.server, so the screen is checked against the store.
 */
package ru.obterel.tsd

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obterel.stubserver.Store
import ru.obterel.tsd.AppDriver.shown
import ru.obterel.tsd.databinding.DialogCancelTaskBinding
import ru.obterel.tsd.databinding.FragmentHomeBinding
import ru.obterel.tsd.databinding.ListItemUserTaskBinding
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.fragment.CancelTaskFragment
import ru.obterel.tsd.view.fragment.HomeFragment

/** With a saved login the app opens Home: my tasks, live changes, cancel, refresh, the card, the rating, the zone pause. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * JUnit builds a new test class instance for each test method, so each test gets its own rule
     * instance; its server backs every call below.
     */
    @get:Rule val store = StoreServerRule()

    @Test
    fun withASavedLoginHomeShowsMyTasksTheCardAndRatingLiveAndRefreshed() {
        val server = store.server
        val (activity, home) = home()
        // titles reads the attached rows from top to bottom, so this checks the sort order as well
        // as the content.
        assertEquals(listOf("Собрать заказ №7002", "Проверить ценники в торговом зале"), titles(home.list))
        // The header views hold other content than their names suggest: timeText shows the full
        // name, versionText the role, dateText the shop, and userPosition and userName the two
        // rating numbers.
        assertEquals("Петрова Анна Сергеевна", home.userInfo.timeText.text.toString())
        assertEquals("Сборщик заказов", home.userInfo.versionText.text.toString())
        assertEquals("Магазин №1, Абая 10", home.userInfo.dateText.text.toString())
        assertEquals("120", home.userInfo.userPosition.text.toString())
        assertEquals("64", home.userInfo.userName.text.toString())

        // tasks added and removed on the server reach the open list through the socket
        AppDriver.runUntil("the socket") { server.socketClients().any { it.userId() == 102 } }
        // zoneId 3 is one of the user's zones named in home(), so the new task belongs in this
        // user's list.
        server.putTask(Store.Task().apply {
            id = "505"; type = "order"; timestamp = 1733920000; title = "Собрать заказ №7003"; sortOrder = 5
            info = JsonParser.parseString("{\"id\":7003}"); departmentId = 10; zoneId = 3
        })
        AppDriver.runUntil("the new task") { titles(home.list).contains("Собрать заказ №7003") }
        // 503 is the id of the order 7002 task; 504, the price check, is the one cancelled in the
        // next test.
        server.removeTask("503")
        AppDriver.runUntil("the removed task to go") { !titles(home.list).contains("Собрать заказ №7002") }
        // The list must update in place, without the app leaving Home.
        assertTrue(activity.shown<HomeFragment>() != null)

        // pull to refresh reloads from the server
        server.store().findUser("petrova").rating.countTasksComplete = 121
        AppDriver.pullToRefresh(home.swipeRefresh)
        AppDriver.runUntil("the refreshed rating") { home.userInfo.userPosition.text.toString() == "121" }
    }

    @Test
    fun aTaskCancelledFromHomeLeavesTheList() {
        val (activity, home) = home()
        // getChildAt takes a position among attached rows, which matches the titles index here
        // because both rows are on screen; a long press opens the cancel dialog.
        home.list.getChildAt(titles(home.list).indexOf("Проверить ценники в торговом зале")).performLongClick()
        AppDriver.runUntil("the cancel dialog") { activity.shown<CancelTaskFragment>() != null }
        DialogCancelTaskBinding.bind(activity.shown<CancelTaskFragment>()!!.requireView()).confirmButton.performClick()
        AppDriver.runUntil("the cancelled task to go") {
            activity.shown<CancelTaskFragment>() == null && titles(home.list) == listOf("Собрать заказ №7002")
        }
        // The store records the cancelled task id together with user 102, the same user the socket
        // wait checks.
        assertEquals(listOf(Store.Cancelled("504", 102)), store.server.store().cancelled())
    }

    @Test
    fun theZoneIsPausedAndResumedFromTheHomeHeader() {
        val (_, home) = home()
        // The avatar works as a toggle: each click flips the icon between online and offline, and
        // the store's paused flag follows it.
        assertTrue(AppDriver.shows(home.userInfo.avatarImage, R.drawable.icon_zone_online))
        home.userInfo.avatarImage.performClick()
        AppDriver.runUntil("the zone paused") { AppDriver.shows(home.userInfo.avatarImage, R.drawable.icon_zone_offline) }
        assertTrue(store.server.store().findUser("petrova").paused)
        home.userInfo.avatarImage.performClick()
        AppDriver.runUntil("the zone resumed") { AppDriver.shows(home.userInfo.avatarImage, R.drawable.icon_zone_online) }
        assertFalse(store.server.store().findUser("petrova").paused)
    }

    /** petrova's saved login (zones 1 and 3: tasks 503 and 504): the app opens Home, loaded. */
    private fun home(): Pair<AppActivity, FragmentHomeBinding> {
        store.savedLogin("petrova")
        val activity = AppDriver.launch()
        // The safe call covers the time before Home is shown, while the app is still starting; the
        // wait ends once two rows are bound.
        AppDriver.runUntil("Home with my tasks") { activity.shown<HomeFragment>()?.let { titles(home(it).list) }?.size == 2 }
        val home = home(activity.shown<HomeFragment>()!!)
        // The rating and the zone icon load separately from the task list, so a second wait keeps
        // the test from reading empty header fields.
        AppDriver.runUntil("the rating and the zone state") {
            home.userInfo.statusText.text.toString() == "4.8" && home.userInfo.avatarImage.drawable != null
        }
        return activity to home
    }

    /**
     * The binding wraps the fragment's existing view rather than inflating a new one, so reads
     * reflect what is on screen.
     */
    private fun home(fragment: HomeFragment) = FragmentHomeBinding.bind(fragment.requireView())

    /**
     * Only attached children are read, so rows scrolled off screen would not be listed.
     */
    private fun titles(list: RecyclerView) =
        (0 until list.childCount).map { ListItemUserTaskBinding.bind(list.getChildAt(it)).nameText.text.toString() }
}
