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
import ru.obterel.tsd.databinding.ComponentTabbarBinding
import ru.obterel.tsd.databinding.FragmentSelectTaskBinding
import ru.obterel.tsd.databinding.FragmentWaybillSelectBinding
import ru.obterel.tsd.databinding.ListItemMenuBinding
import ru.obterel.tsd.databinding.ListSupplyRequestItemBinding
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.component.BottomTabBarComponent
import ru.obterel.tsd.view.fragment.TaskSelectFragment
import ru.obterel.tsd.view.fragment.WaybillSelectFragment

/** Receiving goods against waybills, from the BARCODE tab's task menu (ivanov, Магазин №1). */
@RunWith(RobolectricTestRunner::class)
class WaybillJobsTest {

    @get:Rule val store = StoreServerRule()

    private val waybills get() = store.server.waybills()

    @Test
    fun supplyRequestsAreFoundByInnAndDateOrByScanningThePaperWaybill() {
        AppDriver.withScanner()
        val (activity, select) = supplierSelect()
        select.secondInputField.setText("1234")
        pickDate(select, 2026, 12, 10)
        select.cancelButton.performClick()
        AppDriver.runUntil("the requests arriving on the 10th") { rows(select.itemList) == listOf("01.12.2026") }
        assertEquals("123456789012", select.secondInputField.text.toString())

        select.confirmButton.performClick()
        AppDriver.runUntil("the requests near the 10th") { rows(select.itemList) == listOf("01.12.2026", "02.12.2026") }

        AppDriver.scan(activity, "4870029071034")
        AppDriver.runUntil("the scanned request") { rows(select.itemList) == listOf("03.12.2026") }
        assertEquals("987654321098", select.secondInputField.text.toString())
    }

    // ---- helpers ----

    private fun launch(): AppActivity {
        store.savedLogin("ivanov")
        return AppDriver.launch()
    }

    /** The BARCODE tab's task menu. */
    private fun taskMenu(activity: AppActivity): FragmentSelectTaskBinding {
        ComponentTabbarBinding.bind(activity.findViewById<BottomTabBarComponent>(R.id.j4)!!.getChildAt(0)).cartIcon.performClick()
        AppDriver.runUntil("the task menu") { activity.shown<TaskSelectFragment>() != null }
        return FragmentSelectTaskBinding.bind(activity.shown<TaskSelectFragment>()!!.requireView())
    }

    /** Clicks the task menu's item with this title. */
    private fun menu(activity: AppActivity, title: String) {
        val list = taskMenu(activity).recyclerView
        AppDriver.runUntil("the menu item $title") { menuTitles(list).contains(title) }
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
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.runUntil("the picked date") { select.inputField.text.toString() == "%02d.%02d.%04d".format(day, month, year) }
    }

    private fun rows(list: RecyclerView) =
        (0 until list.childCount).map { ListSupplyRequestItemBinding.bind(list.getChildAt(it)).titleText.text.toString() }
}
