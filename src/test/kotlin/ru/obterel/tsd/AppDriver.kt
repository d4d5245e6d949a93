package ru.obterel.tsd

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.obterel.stubserver.StubServer
import ru.obterel.tsd.view.activity.AppActivity
import java.time.Duration

/** Drives the real app under Robolectric: starts AppActivity, runs the main looper while background work goes on. */
object AppDriver {

    fun launch(): AppActivity = Robolectric.buildActivity(AppActivity::class.java).setup().get()

    /** Runs the main looper (its clock in step with the real one) until [done] holds, or fails after [seconds]. */
    fun runUntil(what: String, seconds: Long = 10, done: () -> Boolean) {
        val until = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            if (System.currentTimeMillis() > until) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Drags a finger down over [view] as a user pulls to refresh. */
    fun pullToRefresh(view: SwipeRefreshLayout) {
        val x = view.width / 2f
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, i: Int) = view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, 10f + i * 60f, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, i)
        touch(MotionEvent.ACTION_UP, 10)
    }

    /** The resumed fragment of type [T] anywhere in the activity's fragment tree, or null. */
    inline fun <reified T : Fragment> AppActivity.shown(): T? = find(supportFragmentManager, T::class.java)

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
        System.setProperty("tsd.server", server.rootUrl())
    }

    override fun after() {
        System.clearProperty("tsd.server")
        server.stop()
    }
}
