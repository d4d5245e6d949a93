/*
 * Shared plumbing for the job tests. AppDriver launches AppActivity, pumps the main looper until a
 * condition holds, feeds scanner broadcasts and runs recorded service starts, while
 * StoreServerRule owns the stub server for one test. The rule sets tsd.server, and savedLogin
 * writes the cache, both before launch. Services run here are kept in one list: runUntil destroys
 * those that stopped themselves, and the rule's after() destroys the rest.
 */
package ru.obterel.tsd

import android.app.Service
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowBuild
import ru.obterel.data.cache.AppCache
import ru.obterel.data.entity.user.ProfileEntity
import ru.obterel.stubserver.StubServer
import ru.obterel.tsd.databinding.ComponentTabbarBinding
import ru.obterel.tsd.device.Device
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.component.BottomTabBarComponent
import java.time.Duration

/** Drives the real app under Robolectric: starts AppActivity, runs the main looper while background work goes on. */
object AppDriver {

    /**
     * Starts the app as a new process would: the device's clock showing today (Robolectric's starts in 1970), and
     * FileProvider's static cache of folders empty (each test has its own files folder).
     */
    fun launch(): AppActivity {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // setup() takes the activity through create, start, postCreate, resume and visible, so it
        // is resumed when returned.
        return Robolectric.buildActivity(AppActivity::class.java).setup().get()
    }

    /** The bottom tab bar. */
    fun tabs(activity: AppActivity) =
        ComponentTabbarBinding.bind(activity.findViewById<BottomTabBarComponent>(R.id.j4)!!.getChildAt(0))

    /**
     * Shared across tests because AppDriver is an object; destroyServices empties it at the end of
     * each test.
     */
    private val services = mutableListOf<ServiceController<out Service>>()

    /**
     * Runs the next service of [type] that the app asked Android to start (Robolectric records them), as Android
     * would: created, then started. It is destroyed once it stops itself (see runUntil), or when the test ends.
     */
    fun <T : Service> runStartedService(type: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            // Takes recorded start requests in order and discards those for other service classes;
            // when none are left, the test fails.
            val intent = app.nextStartedService ?: fail("the app started no ${type.simpleName}") as Nothing
            if (intent.component?.className == type.name)
                // startCommand(0, 1) passes no flags and start id 1; the controller is kept so the
                // service can be destroyed later.
                return Robolectric.buildService(type, intent).create().startCommand(0, 1).also { services.add(it) }.get()
        }
    }

    /** Android destroys a service that stopped itself. */
    private fun destroyStoppedServices() = services.removeAll { shadowOf(it.get()).isStoppedBySelf.also { stopped -> if (stopped) it.destroy() } }

    /** The end of the app's process: its services are destroyed. */
    fun destroyServices() {
        services.forEach { it.destroy() }
        services.clear()
    }

    /** The terminal is an ATOL Smart.Lite, whose scanner broadcasts each barcode. Call before launch(). */
    fun withScanner() = ShadowBuild.setModel(Device.SupportDevice.AtolSmartLite.model)

    /** A barcode from the terminal's scanner (see withScanner), as its broadcast delivers it. */
    fun scan(activity: AppActivity, barcode: String) {
        // Sent as an ordinary broadcast, then the looper is idled, so any registered receiver has
        // run when scan returns.
        activity.sendBroadcast(Intent("com.xcheng.scanner.action.BARCODE_DECODING_BROADCAST")
            .putExtra("EXTRA_BARCODE_DECODING_DATA", barcode))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (its clock in step with the real one) until [done] holds, or fails after [seconds]. */
    fun runUntil(what: String, seconds: Long = 10, done: () -> Boolean) {
        // A wall-clock deadline: seconds = 10 gives ten real seconds, whatever the looper's own
        // clock shows.
        val until = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            if (System.currentTimeMillis() > until) fail("timed out waiting for $what")
            // Each pass advances the looper's clock by 20 ms and then sleeps 20 ms of real time,
            // so delayed messages and background threads move at about the same pace.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            destroyStoppedServices()
            Thread.sleep(20)
        }
        // Runs once more after success, so a service that stopped itself during the last pass is
        // also destroyed.
        destroyStoppedServices()
    }

    /**
     * Pull to refresh: the view calls its listener once its spinner animation ends, which needs a drawn window;
     * under Robolectric nothing draws, so this calls the listener as the view would.
     */
    fun pullToRefresh(view: SwipeRefreshLayout) {
        // The listener is read from the view's private mListener field; if none was set, the cast
        // throws.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(view) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Whether [view] shows the drawable resource [res]. */
    fun shows(view: ImageView, @DrawableRes res: Int): Boolean = view.drawable?.let { shadowOf(it).createdFromResId } == res

    /** The resumed fragment of type [T] anywhere in the activity's fragment tree, or null. */
    inline fun <reified T : Fragment> AppActivity.shown(): T? = find(supportFragmentManager, T::class.java)

    /**
     * Depth-first over the fragment tree: each fragment is checked before its children, so a
     * resumed parent of the type wins over a matching child.
     */
    fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? {
        for (fragment in manager.fragments) {
            if (type.isInstance(fragment) && fragment.isResumed) return type.cast(fragment)
            find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }
}

/** The store's replacement server, in-process on free ports, with the app's URLs pointed at it (tsd.server). */
class StoreServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer.start(0, 0)
        // Set before a test launches the app, so the app's requests go to this server.
        System.setProperty("tsd.server", server.rootUrl())
    }

    /**
     * A saved login, as the app keeps it after logging in: [login] is logged in on the server from this device and
     * the app's cache holds the token and profile. Call before AppDriver.launch().
     */
    fun savedLogin(login: String) {
        val cache = AppCache(RuntimeEnvironment.getApplication())
        val user = server.store().findUser(login)
        val token = server.store().login(login, user.password, cache.uuid, true).token()
        cache.setAuthToken(token)
        // The profile is built from the server's own record, so the app shows the same name, post
        // and department title as the server holds.
        cache.setProfile(ProfileEntity(user.id, user.fio, token, user.post, server.store().department(user.departmentId).title))
    }

    override fun after() {
        AppDriver.destroyServices()
        System.clearProperty("tsd.server")
        server.stop()
    }
}
