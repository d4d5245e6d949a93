package ru.obterel.tsd

import android.content.Intent
import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obterel.tsd.AppDriver.shown
import ru.obterel.tsd.databinding.ComponentTabbarBinding
import ru.obterel.tsd.databinding.FragmentSelectTaskBinding
import ru.obterel.tsd.databinding.FragmentWriteOffBinding
import ru.obterel.tsd.databinding.ListItemMenuBinding
import ru.obterel.tsd.databinding.ListWriteOffItemBinding
import ru.obterel.tsd.service.SyncService
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.component.BottomTabBarComponent
import ru.obterel.tsd.view.fragment.TaskSelectFragment
import ru.obterel.tsd.view.fragment.WriteOffFragment
import java.time.Instant

/** Writing goods off: today's act from the task menu, a product by scan or search, the product card's dialog, sending. */
@RunWith(RobolectricTestRunner::class)
class WriteOffJobsTest {

    @get:Rule val store = StoreServerRule()

    @Test
    fun theTaskMenuOpensTodaysActWithItsProducts() {
        val (_, screen) = writeOff()
        assertEquals(listOf("Торт Наполеон 500 г" to "1.0 шт"), lines(screen.itemList))
    }

    /** ivanov's saved login (department 10, act 601); the task menu's write-off item, the act loaded. */
    private fun writeOff(): Pair<AppActivity, FragmentWriteOffBinding> {
        store.savedLogin("ivanov")
        today()
        val activity = AppDriver.launch()
        runSyncService()
        val tabs = ComponentTabbarBinding.bind(activity.findViewById<BottomTabBarComponent>(R.id.j4)!!.getChildAt(0))
        tabs.cartIcon.performClick()
        AppDriver.runUntil("the task menu") { activity.shown<TaskSelectFragment>() != null }
        val menu = FragmentSelectTaskBinding.bind(activity.shown<TaskSelectFragment>()!!.requireView())
        menu.recyclerView.scrollToPosition(5) // the write-off item, the menu's last
        AppDriver.runUntil("the write-off item") { menu.recyclerView.findViewHolderForAdapterPosition(5) != null }
        ListItemMenuBinding.bind(menu.recyclerView.findViewHolderForAdapterPosition(5)!!.itemView).contentLayout.performClick()
        AppDriver.runUntil("the write-off act") {
            activity.shown<WriteOffFragment>()?.let { FragmentWriteOffBinding.bind(it.requireView()).itemList.childCount } == 1
        }
        return activity to FragmentWriteOffBinding.bind(activity.shown<WriteOffFragment>()!!.requireView())
    }

    /** The device's clock shows the real date and time (the act of the day, the products loaded once a day). */
    private fun today() = SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())

    /** The sync service AppActivity started (products, then unsent lines), run as the system would. */
    private fun runSyncService() {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(SyncService::class.java.name, intent.component!!.className)
        Robolectric.buildService(SyncService::class.java, intent).create().startCommand(0, 1)
    }

    private fun lines(list: RecyclerView) = (0 until list.childCount).map {
        ListWriteOffItemBinding.bind(list.getChildAt(it)).let { row -> row.valueText.text.toString() to row.titleText.text.toString() }
    }
}
