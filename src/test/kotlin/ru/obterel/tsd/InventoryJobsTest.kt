/*
 * End-to-end inventory tests that run the app against the stub server's inventory handlers. The
 * 1000dp-high screen qualifier lets the lists lay out every row the tests read by child index.
 * Tests open the list through the task menu, or inventory 5001 through openInventory5001, which
 * also picks a scanner model before launch. They then act through views, scans and menu items, and
 * check both screen text and the server's inventories, locks and counts. The page helper pages the
 * storage pager to a product and returns that product's view.
 */
package ru.obterel.tsd

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.obterel.stubserver.InventoryHandlers
import ru.obterel.tsd.AppDriver.shown
import ru.obterel.tsd.databinding.FragmentInventoryBinding
import ru.obterel.tsd.databinding.FragmentInventoryMainBinding
import ru.obterel.tsd.databinding.FragmentInventoryProductBinding
import ru.obterel.tsd.databinding.FragmentInventoryStorageBinding
import ru.obterel.tsd.databinding.FragmentSelectTaskBinding
import ru.obterel.tsd.databinding.ListInventoriesItemBinding
import ru.obterel.tsd.databinding.ListInventoryStorageItemBinding
import ru.obterel.tsd.databinding.ListItemMenuBinding
import ru.obterel.tsd.service.SyncService
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.adapter.ProductsPagerAdapter
import ru.obterel.tsd.view.fragment.InventoryFragment
import ru.obterel.tsd.view.fragment.InventoryMainFragment
import ru.obterel.tsd.view.fragment.InventoryProductFragment
import ru.obterel.tsd.view.fragment.InventoryStorageFragment
import ru.obterel.tsd.view.fragment.TaskSelectFragment

/**
 * The task menu's inventory item: the department's inventories (create of a type from settings, open), storages locked by
 * tap or scan and unlocked, counting by scan and formula, zeros for the rest, finishing, and the sync of the counts.
 * petrova (department 10) counts; seed inventory 5001: storages 51 Холодильник 1 (5001, 5002), 52 Стеллаж 3 (5003,
 * 5004, 5005), 53 Склад (5002, 5006; Иванов counts it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class InventoryJobsTest {

    @get:Rule val store = StoreServerRule()

    private val inventories get() = store.server.inventory()

    @Test
    fun theDepartmentsInventoriesAreListedAndOneOfATypeFromSettingsIsCreated() {
        val (activity, list) = inventoryList()
        assertEquals(listOf("Магазин №1, Абая 10 | Выборочная | 10.12.2026"), rows(list.list))
        assertEquals(listOf("Полная", "Выборочная"), (0 until list.spinner.count).map { list.spinner.getItemAtPosition(it).toString() })

        // one of this type is open already: the app asks before it creates another
        list.spinner.setSelection(1)
        // Idling lets the spinner deliver its selection, so the chosen type is set before submit.
        shadowOf(Looper.getMainLooper()).idle()
        list.submitButton.performClick()
        // The confirmation appears right after the click, with no wait, so it is taken as the
        // latest dialog.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val main = mainScreen(activity)
        // The new inventory is the last one the server holds; filtering to department 10 shows it
        // got id 5101 after 5001.
        val created = inventories.inventories().last()
        assertEquals(listOf(5001, 5101), inventories.inventories().filter { it.departmentId == 10 }.map { it.id })
        assertEquals(2, created.typeId)
        assertEquals("Выборочная", created.typeTitle)
        // A new inventory starts with every storage at 0 of its product count and no locker's
        // name, since nothing is locked yet.
        assertEquals(listOf("Холодильник 1 0/2", "Стеллаж 3: бакалея 0/3", "Склад 0/2"), storages(main.list))
    }

    @Test
    fun anOpenedInventoryShowsItsStoragesWhichAreLockedByTapOrScanAndUnlocked() {
        val (activity, main) = openInventory5001()
        // The third storage shows a name because another user, id 101, holds its lock.
        assertEquals(listOf("Холодильник 1 0/2", "Стеллаж 3: бакалея 0/3", "Склад 0/2 Иванов Иван Иванович"), storages(main.list))

        // a storage someone else counts is refused
        main.list.getChildAt(2).performClick()
        // The refusal is a toast naming who holds the storage; the screen stays on the inventory
        // and the lock stays with user 101.
        AppDriver.runUntil("the refusal") { ShadowToast.getTextOfLatestToast()?.contains("Иванов Иван Иванович") == true }
        assertTrue(activity.shown<InventoryMainFragment>() != null)
        assertEquals(101, inventories.inventory(5001).storage(53).lockedById)

        // tap: locked for petrova, counted, unlocked with the button
        main.list.getChildAt(0).performClick()
        AppDriver.runUntil("the storage") { activity.shown<InventoryStorageFragment>() != null }
        assertEquals("Холодильник 1", toolbarTitle(activity))
        // Opening by tap locks the storage for user 102 on the server.
        assertEquals(102, inventories.inventory(5001).storage(51).lockedById)
        unlock(activity)
        assertNull(inventories.inventory(5001).storage(51).lockedById)

        // scan: the product lives only in Стеллаж 3, which is locked and opened with the scan counted
        AppDriver.scan(activity, "4870050000031")
        // The scan alone finds the storage holding the product and opens it, with no tap needed.
        AppDriver.runUntil("the scanned product's storage") { activity.shown<InventoryStorageFragment>() != null }
        assertEquals("Стеллаж 3: бакалея", toolbarTitle(activity))
        assertEquals(102, inventories.inventory(5001).storage(52).lockedById)
        // The opening scan also counts once for product 5003.
        AppDriver.runUntil("the scan counted") { page(activity, 5003)?.input?.text.toString() == "1" }
        unlock(activity)
        assertNull(inventories.inventory(5001).storage(52).lockedById)
        // Compares the whole stored count, taking the time from the stored value itself, since the
        // moment of writing is not known in advance.
        assertEquals(InventoryHandlers.Count(1f, "1", inventories.count(5001, 52, 5003).time), inventories.count(5001, 52, 5003))
    }

    @Test
    fun aStoragesProductsAreCountedByScanAndFormulaTheRestSetToZeroAndTheTotalsShown() {
        val (activity, main) = openInventory5001()
        // Row 1 is storage 52, whose products are 5003, 5004 and 5005.
        main.list.getChildAt(1).performClick()
        AppDriver.runUntil("the storage") { page(activity, 5003) != null }

        AppDriver.scan(activity, "4870050000031")
        AppDriver.runUntil("the scan counted") { page(activity, 5003)!!.input.text.toString() == "1" }
        AppDriver.scan(activity, "4870050000031")
        // A second scan appends +1 to the formula instead of replacing it, and the amount shown
        // becomes 2.0.
        AppDriver.runUntil("two scans summed") { page(activity, 5003)!!.input.text.toString() == "1+1" }
        assertEquals("2.0", page(activity, 5003)!!.nameText.text.toString())

        val rice = page(activity, 5004)!!
        // Focus is taken first, as a user typing would; the count is sent only once focus leaves,
        // as checked below.
        rice.input.requestFocus()
        rice.input.setText("2+3")
        AppDriver.runUntil("the formula's amount") { rice.nameText.text.toString() == "5.0" }
        rice.input.clearFocus()
        AppDriver.runUntil("the count sent") { inventories.count(5001, 52, 5004) != null }
        assertEquals(5f, inventories.count(5001, 52, 5004).amount)
        assertEquals("2+3", inventories.count(5001, 52, 5004).formula)

        // The menu action fills zero for products still without a count and leaves typed formulas
        // as they are.
        shadowOf(activity).clickMenuItem(R.id.action_nil_products)
        AppDriver.runUntil("the uncounted set to zero") { page(activity, 5005)!!.input.text.toString() == "0" }
        assertEquals("2+3", page(activity, 5004)!!.input.text.toString())

        // Unlocking sends the counts so far: the server then holds 2 for the two scans and 0 for
        // the zero-filled product.
        unlock(activity)
        assertEquals(2f, inventories.count(5001, 52, 5003).amount)
        assertEquals(0f, inventories.count(5001, 52, 5005).amount)
        // 3/3 means all three products now have a count.
        AppDriver.runUntil("the storage's total") { storages(main(activity).list)[1] == "Стеллаж 3: бакалея 3/3" }
    }

    @Test
    fun aFinishedInventoryIsConfirmedOnTheServerAndLeavesTheList() {
        val (activity, main) = openInventory5001()
        main.list.getChildAt(0).performClick()
        AppDriver.runUntil("the storage") { page(activity, 5001) != null }
        AppDriver.scan(activity, "4870050000017")
        AppDriver.runUntil("the scan counted") { page(activity, 5001)!!.input.text.toString() == "1" }
        activity.onBackPressed()
        AppDriver.runUntil("the inventory") { activity.shown<InventoryMainFragment>() != null }

        // The main action finishes the inventory and returns to the task menu.
        main(activity).actionButton.performClick()
        AppDriver.runUntil("the task menu") { activity.shown<TaskSelectFragment>() != null }
        val finished = inventories.inventory(5001)
        // Finishing confirms the inventory, keeps the count scanned earlier and releases every
        // storage lock.
        assertEquals("CONFIRMED", finished.status)
        assertEquals(1f, inventories.count(5001, 51, 5001).amount)
        assertTrue(finished.storages.all { it.lockedById == null })

        menuInventory(activity)
        // Waits for the adapter rather than for rows, because an empty list never gets a child to
        // wait for.
        AppDriver.runUntil("the list, empty") { activity.shown<InventoryFragment>()?.let { list(it) }?.list?.adapter != null }
        assertEquals(emptyList<String>(), rows(list(activity.shown<InventoryFragment>()!!).list))
    }

    /**
     * A scan and setting the rest to zero keep the counts on the device; the zeros ask for the sync (SyncService), and
     * when it runs the counts reach the server in one inventory/setProducts.
     */
    @Test
    fun countsKeptOnTheDeviceAreSentWhenTheSyncRuns() {
        val (activity, main) = openInventory5001()
        main.list.getChildAt(1).performClick()
        AppDriver.runUntil("the storage") { page(activity, 5003) != null }
        AppDriver.scan(activity, "4870050000031")
        AppDriver.runUntil("the scan counted") { page(activity, 5003)!!.input.text.toString() == "1" }
        // The number of SyncService start requests before the action, so the wait below counts
        // only new ones.
        val syncStarts = syncStarts()
        shadowOf(activity).clickMenuItem(R.id.action_nil_products)
        AppDriver.runUntil("the sync asked for") { syncStarts() > syncStarts }
        assertTrue(inventories.received().isEmpty())

        // Robolectric only records the start request; running the service here makes it do its
        // work.
        AppDriver.runStartedService(SyncService::class.java)
        // Three counts arrive: the scan for 5003 and zeros for 5004 and 5005.
        AppDriver.runUntil("the counts on the server") { inventories.received().size == 3 }
        assertEquals(listOf("/api/shop/inventory/setProducts"), inventories.received().map { it.path }.distinct())
        assertEquals(1f, inventories.count(5001, 52, 5003).amount)
        assertEquals(0f, inventories.count(5001, 52, 5004).amount)
        assertEquals("0", inventories.count(5001, 52, 5005).formula)

        activity.onBackPressed()
        // The row now shows 3/3 from the server, and its status names the current user.
        AppDriver.runUntil("the server's total") {
            activity.shown<InventoryMainFragment>() != null && storages(main(activity).list)[1] == "Стеллаж 3: бакалея 3/3 Петрова Анна Сергеевна"
        }
    }

    // ---- helpers ----

    /** How often the app asked Android to start SyncService. */
    private fun syncStarts() =
        shadowOf(RuntimeEnvironment.getApplication()).allStartedServices.count { it.component?.className == SyncService::class.java.name }

    /**
     * Opens the task menu from the bottom bar and taps its first item, which the tests expect to
     * be inventory.
     */
    private fun menuInventory(activity: AppActivity) {
        AppDriver.tabs(activity).cartIcon.performClick()
        AppDriver.runUntil("the task menu") { activity.shown<TaskSelectFragment>()?.view != null }
        val menu = FragmentSelectTaskBinding.bind(activity.shown<TaskSelectFragment>()!!.requireView()).recyclerView
        // The menu fills after its fragment's view exists, so the rows are waited for separately.
        AppDriver.runUntil("the menu items") { menu.childCount > 0 }
        ListItemMenuBinding.bind(menu.getChildAt(0)).contentLayout.performClick()
    }

    /**
     * Saved login, launch and the task menu, then a wait for exactly one inventory row, the seeded
     * 5001.
     */
    private fun inventoryList(): Pair<AppActivity, FragmentInventoryBinding> {
        store.savedLogin("petrova")
        val activity = AppDriver.launch()
        menuInventory(activity)
        AppDriver.runUntil("the inventories") { activity.shown<InventoryFragment>()?.let { list(it) }?.list?.childCount == 1 }
        return activity to list(activity.shown<InventoryFragment>()!!)
    }

    private fun openInventory5001(): Pair<AppActivity, FragmentInventoryMainBinding> {
        AppDriver.withScanner()
        val (activity, list) = inventoryList()
        list.list.getChildAt(0).performClick()
        return activity to mainScreen(activity)
    }

    private fun mainScreen(activity: AppActivity): FragmentInventoryMainBinding {
        AppDriver.runUntil("the storages") { activity.shown<InventoryMainFragment>()?.let { main(activity) }?.list?.childCount == 3 }
        return main(activity)
    }

    private fun unlock(activity: AppActivity) {
        storage(activity).fab.performClick()
        // Waits for both: the inventory screen back, and the storage screen no longer resumed.
        AppDriver.runUntil("the inventory again") { activity.shown<InventoryMainFragment>() != null && activity.shown<InventoryStorageFragment>() == null }
    }

    private fun list(f: InventoryFragment) = FragmentInventoryBinding.bind(f.requireView())

    private fun main(activity: AppActivity) = FragmentInventoryMainBinding.bind(activity.shown<InventoryMainFragment>()!!.requireView())

    private fun storage(activity: AppActivity) = FragmentInventoryStorageBinding.bind(activity.shown<InventoryStorageFragment>()!!.requireView())

    private fun toolbarTitle(activity: AppActivity) = storage(activity).toolbar.toolbar.title.toString()

    /** The product page of [productId] on the open storage screen, paged to as a swipe does, or null. */
    private fun page(activity: AppActivity, productId: Int): FragmentInventoryProductBinding? {
        // Null while no storage screen is resumed, so page can serve as a runUntil condition.
        val storage = activity.shown<InventoryStorageFragment>() ?: return null
        val pager = FragmentInventoryStorageBinding.bind(storage.requireView()).pager
        // A negative index skips paging; the lookup below then finds no matching page and returns
        // null.
        val index = (pager.adapter as? ProductsPagerAdapter)?.indexOfProductId(productId) ?: return null
        if (index >= 0 && pager.currentItem != index) {
            // Pages without smooth scrolling, and the idle lets the pager create the page
            // fragment.
            pager.setCurrentItem(index, false)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Matches the page by its product id argument and requires a view, since requireView is
        // called on it.
        val f = storage.childFragmentManager.fragments.filterIsInstance<InventoryProductFragment>()
            .firstOrNull { it.arguments?.getInt("kz.obterel.tsd.extra.PRODUCT_ID") == productId && it.view != null } ?: return null
        return FragmentInventoryProductBinding.bind(f.requireView())
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map {
        val row = ListInventoriesItemBinding.bind(list.getChildAt(it))
        "${row.nameView.text} | ${row.statusView.text} | ${row.codeView.text}"
    }

    private fun storages(list: RecyclerView) = (0 until list.childCount).map {
        val row = ListInventoryStorageItemBinding.bind(list.getChildAt(it))
        // Date, quantity and, only while the details are shown, the status, joined by spaces: for
        // example a storage title, 0/2 and a locker's name.
        listOfNotNull(row.dateView.text, row.quantityView.text, row.statusView.text.takeIf { row.detailsLayout.isShown })
            .joinToString(" ")
    }
}
