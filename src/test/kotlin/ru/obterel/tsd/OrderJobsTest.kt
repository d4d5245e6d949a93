/*
 * Drives the launched app through customer-order flows against the store server rule: listing
 * orders, starting assembly, collecting lines by tap and scan, editing lines, choosing gifts,
 * adding products, marking hot, completing, and calling the customer. Each test calls launch, then
 * navigates with the helpers at the end, where openOrder goes through startFromList, which uses
 * ordersTab when needed, then startScreen and orderScreen. Work is asynchronous, so every step
 * waits with AppDriver.runUntil on view or server state. Views are read by binding the shown
 * fragment's view, and results are checked again in the server's order records.
 */
package ru.obterel.tsd

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.obterel.tsd.AppDriver.shown
import ru.obterel.tsd.databinding.ComponentCartSelectorBinding
import ru.obterel.tsd.databinding.ComponentOrderIsGiftBinding
import ru.obterel.tsd.databinding.DialogOrderCheckCommentBinding
import ru.obterel.tsd.databinding.DialogOrderCompleteBinding
import ru.obterel.tsd.databinding.DialogOrderEditGiftBinding
import ru.obterel.tsd.databinding.DialogOrderEditProductBinding
import ru.obterel.tsd.databinding.DialogPresentInfoBinding
import ru.obterel.tsd.databinding.FragmentHomeBinding
import ru.obterel.tsd.databinding.FragmentOrderAddProductBinding
import ru.obterel.tsd.databinding.FragmentOrderAssemblyBinding
import ru.obterel.tsd.databinding.FragmentOrderBinding
import ru.obterel.tsd.databinding.FragmentOrdersBinding
import ru.obterel.tsd.databinding.ListItemGiftBinding
import ru.obterel.tsd.databinding.ListItemOrderAddProductBinding
import ru.obterel.tsd.databinding.ListItemOrderBinding
import ru.obterel.tsd.databinding.ListItemOrderProductBinding
import ru.obterel.tsd.databinding.ListItemOrderStatusBinding
import ru.obterel.tsd.databinding.ListItemOrderStorageBinding
import ru.obterel.tsd.databinding.ListItemUserTaskBinding
import ru.obterel.tsd.service.SyncService
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.adapter.OrderAdapter
import ru.obterel.tsd.view.dialog.PresentInfoDialog
import ru.obterel.tsd.view.fragment.HomeFragment
import ru.obterel.tsd.view.fragment.ProductInfoFragment
import ru.obterel.tsd.view.fragment.orders.view.OrderAddProductFragment
import ru.obterel.tsd.view.fragment.orders.view.OrderCheckCommentDialog
import ru.obterel.tsd.view.fragment.orders.view.OrderCompleteDialog
import ru.obterel.tsd.view.fragment.orders.view.OrderFragment
import ru.obterel.tsd.view.fragment.orders.view.OrderGiftsEditDialog
import ru.obterel.tsd.view.fragment.orders.view.OrderProductEditDialog
import ru.obterel.tsd.view.fragment.orders.view.OrderStartAssemblyFragment
import ru.obterel.tsd.view.fragment.orders.view.OrdersFragment

/** Customer orders: the ORDERS tab and Home's order tasks lead to an order's assembly, against the store's server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OrderJobsTest {

    /**
     * As a JUnit rule, the server is set up before each test and torn down after it, so changes
     * made by one test do not reach the next.
     */
    @get:Rule val store = StoreServerRule()

    /**
     * A getter, so every use reads the current rule's server instead of a value captured when the
     * class was built.
     */
    private val orders get() = store.server.orders()

    @Test
    fun theOrdersTabListsCurrentAndClosedOrdersRefreshesAndFollowsServerChanges() {
        val (_, list) = ordersTab()
        // Only current orders are listed at first; Y 7005 shows up only under the second filter,
        // as checked further down.
        assertEquals(listOf("Y 7004-П", "Y 7002", "Y 7001", "Y 7006"), numbers(list.orderList))
        assertEquals("a 3", row(list.orderList, "Y 7002").statusView.text.toString())
        assertEquals("Петрова Анна Сергеевна", row(list.orderList, "Y 7006").statusView.text.toString())

        // a change on the server (someone starts 7002) reaches the open list through the socket
        AppDriver.runUntil("the socket") { store.server.socketClients().any { it.userId() == 102 } }
        // Appends user 101 to order 7002's users; the row's status text is then expected to switch
        // to that user's name.
        orders.change(7002) { o ->
            o.getAsJsonArray("users").add(JsonObject().apply { addProperty("id", 101); addProperty("fio", "Иванов Иван Иванович") })
        }
        AppDriver.runUntil("the order's assembler") { row(list.orderList, "Y 7002").statusView.text.toString() == "Иванов Иван Иванович" }

        // history, then current again, each loaded from the server; pull to refresh loads again
        list.secondFilterButton.performClick()
        AppDriver.runUntil("the closed orders") { numbers(list.orderList) == listOf("Y 7005") }
        list.firstFilterButton.performClick()
        AppDriver.runUntil("the current orders") { numbers(list.orderList).size == 4 }
        // Counts current-order loads (history=0) before the pull, so the refresh can be checked as
        // exactly one more request.
        val loads = getOrders("0")
        AppDriver.pullToRefresh(list.refreshLayout)
        AppDriver.runUntil("the refresh") { getOrders("0") == loads + 1 }
        // The closed filter above requested history=1 exactly once.
        assertEquals(1, getOrders("1"))
    }

    @Test
    fun anOrderTaskOnHomeOpensTheOrderAndStartsItsAssembly() {
        val activity = launch()
        val home = FragmentHomeBinding.bind(activity.shown<HomeFragment>()!!.requireView())
        // Home is expected to show two tasks; the one for order 7002 is picked by its text and
        // tapped.
        AppDriver.runUntil("my tasks") { home.list.childCount == 2 }
        (0 until home.list.childCount).map { ListItemUserTaskBinding.bind(home.list.getChildAt(it)) }
            .first { it.nameText.text.toString() == "Собрать заказ №7002" }.root.performClick()
        val start = startScreen(activity, "Y 7002")
        assertEquals("a 3", start.appBar.toolbar.subtitle.toString())
        assertEquals("Позвонить за 10 минут до готовности", start.statusText.text.toString())
        val storages = (0 until start.itemList.childCount).map { ListItemOrderStorageBinding.bind(start.itemList.getChildAt(it)) }
        // Each storage header pairs its code text with its name text, in list order.
        assertEquals(listOf("Холодильник" to "1", "Торговый зал" to "2"), storages.map { it.codeText.text.toString() to it.nameText.text.toString() })

        // On the start screen cancelButton is what begins the assembly: afterwards the order
        // opens, user 102 is last in users, and a history entry is added.
        start.cancelButton.performClick()
        val order = orderScreen(activity, "Y 7002")
        assertEquals(listOf("Йогурт клубничный 150 г", "Сок яблочный 1 л", "Пакет подарочный"), lines(order).map { it.counterText.text.toString() })
        val users = orders.get(7002).getAsJsonArray("users")
        // The last entry is checked because starting appends the assembler to the users array.
        assertEquals(102, users[users.size() - 1].asJsonObject["id"].asInt)
        assertEquals("На сборке: Петрова Анна Сергеевна", orders.get(7002).getAsJsonArray("history").last().asString)
    }

    @Test
    fun anOrderIsAssembledByTappingAndScanningItsLinesAndShowsItsCommentWhenDone() {
        val activity = launch()
        val order = openOrder(activity, "Y 7002")

        // a line with no barcode is collected by a tap on its action
        line(order, "Пакет подарочный").actionImage.performClick()
        // The title text holds the collected count against the required count, so 1 of 1 means the
        // bag is done; the server's count_complete must follow.
        AppDriver.runUntil("the bag collected") { line(order, "Пакет подарочный").titleText.text.toString() == "1 из 1" }
        assertEquals(1f, orders.line(7002, 70023)["count_complete"].asFloat)

        // the scanner collects the yoghurt one by one; a third scan is refused by the app
        AppDriver.scan(activity, "4870040010012")
        AppDriver.runUntil("one yoghurt") { line(order, "Йогурт клубничный 150 г").titleText.text.toString() == "1 из 2" }
        AppDriver.scan(activity, "4870040010012")
        AppDriver.runUntil("two yoghurts") { line(order, "Йогурт клубничный 150 г").titleText.text.toString() == "2 из 2" }
        assertEquals(2f, orders.line(7002, 70021)["count_complete"].asFloat)
        AppDriver.scan(activity, "4870040010012")
        // A third scan of the same barcode only raises a toast; the server count stays at 2, as
        // asserted below.
        AppDriver.runUntil("already collected") { ShadowToast.getTextOfLatestToast() == "a0" }
        AppDriver.scan(activity, "4870040050016")
        // A barcode not in the order gives a different toast that includes the scanned code.
        AppDriver.runUntil("not in the order") { ShadowToast.getTextOfLatestToast() == "l0 4870040050016" }
        assertEquals(2f, orders.line(7002, 70021)["count_complete"].asFloat)

        // the last line done: the order's comment is shown to check
        line(order, "Сок яблочный 1 л").actionImage.performClick()
        // Collecting the last line opens the comment check dialog with the order's comment.
        AppDriver.runUntil("the comment") { activity.shown<OrderCheckCommentDialog>() != null }
        val comment = DialogOrderCheckCommentBinding.bind(activity.shown<OrderCheckCommentDialog>()!!.requireView())
        assertEquals("Позвонить за 10 минут до готовности", comment.titleText.text.toString())
        comment.sendButton.performClick()
        AppDriver.runUntil("the comment closed") { activity.shown<OrderCheckCommentDialog>() == null }
        // Sending the comment leaves the order marked complete on the server and enables the
        // finishing button.
        assertTrue(orders.get(7002)["is_complete"].asBoolean)
        assertTrue(order.cancelButton.isEnabled)
    }

    @Test
    fun anOrderLineIsEditedQuantityZeroRejectAndCancellingItsPromo() {
        val activity = launch()
        val order = openOrder(activity, "Y 7001")

        // quantity: 2 yoghurts become 1; the dialog shows what the store has left
        var edit = editLine(activity, order, "Йогурт клубничный 150 г")
        // The stock label loads after the dialog opens, so the edit waits for it.
        AppDriver.runUntil("the stock") { edit.labelOne.text.toString() == "12 шт" }
        // The cart selector is the first child of cartSelectorOne, so it is bound from there.
        ComponentCartSelectorBinding.bind(edit.cartSelectorOne.getChildAt(0)).decrementButton.performClick()
        edit.cancelButton.performClick()
        // The decrement takes effect once cancelButton is pressed: the line reads 0 of 1, and the
        // server's count becomes 1.
        AppDriver.runUntil("one yoghurt") { line(order, "Йогурт клубничный 150 г").titleText.text.toString() == "0 из 1" }
        assertEquals(1f, orders.line(7001, 70011)["count"].asFloat)

        // zero: none of the juice, and the store has none left
        edit = editLine(activity, order, "Сок яблочный 1 л")
        // layoutB followed by saveButton sets the line to zero; the server then records count 0
        // and stock 0 for product 4002.
        edit.layoutB.performClick()
        edit.saveButton.performClick()
        AppDriver.runUntil("no juice") { orders.line(7001, 70012)["count"].asFloat == 0f && activity.shown<OrderProductEditDialog>() == null }
        assertEquals(0f, orders.stock(4002))

        // reject the biscuits: their promo must be cancelled first, which the dialog asks for
        edit = editLine(activity, order, "Печенье овсяное 300 г")
        edit.layoutB.performClick()
        // For a line under a promo, actionButton does not reject right away. layoutF appears with
        // the promo text, and the line keeps count 2 until removeButton confirms.
        edit.actionButton.performClick()
        AppDriver.runUntil("the promo question") { edit.layoutF.isShown && edit.valueThree.text.toString() == "2 пачки печенья со скидкой 20%" }
        assertEquals(2f, orders.line(7001, 70013)["count"].asFloat)
        edit.removeButton.performClick()
        AppDriver.runUntil("no biscuits") { orders.line(7001, 70013)["count"].asFloat == 0f && activity.shown<OrderProductEditDialog>() == null }
        // Removing cancels the promo, so the line's promo becomes JSON null, and stock for product
        // 4005 stands at 20.
        assertTrue(orders.line(7001, 70013)["promo"].isJsonNull)
        assertEquals(20f, orders.stock(4005))
    }

    @Test
    fun theGiftsOfAnOrdersPromoAreChosenWithinItsLimit() {
        val activity = launch()
        val order = openOrder(activity, "Y 7004-П")
        line(order, "Кружка").infoLayout.performClick()
        // Waits until the gift dialog's list has both gift rows bound.
        AppDriver.runUntil("the gifts") {
            activity.shown<OrderGiftsEditDialog>()?.let { DialogOrderEditGiftBinding.bind(it.requireView()).list.childCount } == 2
        }
        val gifts = DialogOrderEditGiftBinding.bind(activity.shown<OrderGiftsEditDialog>()!!.requireView())
        assertEquals("Подарок к заказу от 1 000 ₸", gifts.subtitleText.text.toString())
        // Finds a gift row by title among the attached children; first throws if none matches.
        fun gift(title: String) = (0 until gifts.list.childCount).map { ListItemGiftBinding.bind(gifts.list.getChildAt(it)) }
            .first { it.titleView.text.toString() == title }
        fun count(title: String) = ComponentCartSelectorBinding.bind(gift(title).cartSelector.getChildAt(0)).countText.text.toString()
        // Taps up or down, then waits until the list has no pending adapter updates or animation.
        // Only then do the bound rows show the new counts instead of stale ones.
        fun step(title: String, up: Boolean, counts: List<String>) {
            ComponentCartSelectorBinding.bind(gift(title).cartSelector.getChildAt(0)).run { if (up) incrementButton else decrementButton }.performClick()
            AppDriver.runUntil("$title ${if (up) "+" else "-"}") {
                !gifts.list.hasPendingAdapterUpdates() && !gifts.list.isAnimating && listOf(count("Кружка"), count("Магнит")) == counts
            }
        }
        // The order starts with one mug and no magnets.
        assertEquals(listOf("1", "0"), listOf(count("Кружка"), count("Магнит")))
        // the mug given back makes room for two magnets, and no more
        step("Кружка", false, listOf("0", "0"))
        step("Магнит", true, listOf("0", "1"))
        step("Магнит", true, listOf("0", "2"))
        // A third magnet is refused, so the count stays at 2, the promo's limit once the mug is
        // given back.
        step("Магнит", true, listOf("0", "2"))
        gifts.button.performClick()
        AppDriver.runUntil("the magnets in the order") { lines(order).any { it.counterText.text.toString() == "Магнит" } }
        // The server's order must now hold the magnets as one gift line with count 2.
        val magnet = orders.get(7004).getAsJsonArray("products").map { it.asJsonObject }.first { it["title"].asString == "Магнит" }
        assertEquals(2f, magnet["count"].asFloat)
        assertTrue(magnet["is_gift"].asBoolean)
    }

    @Test
    fun productsAreAddedToAnOrderBySearchAndByScan() {
        val activity = launch()
        // Runs the sync service directly and waits for its /products request, so the catalogue is
        // loaded before the search uses it.
        AppDriver.runStartedService(SyncService::class.java)
        AppDriver.runUntil("the catalogue") { store.server.requests().any { it.path().endsWith("/products") } }
        val order = openOrder(activity, "Y 7002")
        // On the order screen backButton switches to edit mode, where primaryButton appears and
        // opens the add screen.
        order.backButton.performClick()
        AppDriver.runUntil("edit mode") { order.primaryButton.isShown }
        order.primaryButton.performClick()
        AppDriver.runUntil("the add screen") { activity.shown<OrderAddProductFragment>() != null }
        val add = FragmentOrderAddProductBinding.bind(activity.shown<OrderAddProductFragment>()!!.requireView())

        add.productSearch.setText("Кофе")
        AppDriver.runUntil("the suggestion") { add.productSearch.adapter.count == 1 }
        // The suggestion view is built straight from the adapter and its name view clicked, which
        // picks the product.
        add.productSearch.adapter.getView(0, null, add.productSearch.parent as ViewGroup)
            .findViewById<TextView>(R.id.suggestion_name)!!.performClick()
        AppDriver.scan(activity, "4870040070014")
        AppDriver.runUntil("two products") { addRows(add).size == 2 }
        AppDriver.scan(activity, "4870040010012")
        // A product already in the order gives a toast and adds no row, so only two rows remain.
        AppDriver.runUntil("already in the order") { ShadowToast.getTextOfLatestToast() == "b0" }
        assertEquals(listOf("Кофе молотый 250 г", "Чай чёрный 100 пак."), addRows(add).map { it.titleView.text.toString() })
        addRows(add).forEach { ComponentCartSelectorBinding.bind(it.cartSelector.getChildAt(0)).incrementButton.performClick() }
        // Every row is incremented once and the second row once more, giving counts 1 and 2.
        ComponentCartSelectorBinding.bind(addRows(add)[1].cartSelector.getChildAt(0)).incrementButton.performClick()
        add.addButton.performClick()

        AppDriver.runUntil("back on the order") {
            activity.shown<OrderFragment>()?.let { lines(FragmentOrderBinding.bind(it.requireView())).size } == 5
        }
        // The order had three products before, so dropping three leaves only the added ones, in
        // the order they were added.
        val added = orders.get(7002).getAsJsonArray("products").map { it.asJsonObject }.drop(3)
        assertEquals(listOf(4006 to 1f, 4007 to 2f), added.map { it["nomenclature_id"].asInt to it["count"].asFloat })
    }

    @Test
    fun anOrderIsMarkedHot() {
        val activity = launch()
        val order = openOrder(activity, "Y 7004-П")
        assertTrue(order.actionBar.isShown)
        assertFalse(order.giftSwitch.isChecked)
        order.giftSwitch.performClick()
        // Waits until the server marks the order hot and the switch stops being clickable.
        AppDriver.runUntil("hot") { orders.get(7004)["is_hot"].asBoolean && !order.giftSwitch.isClickable }
        assertTrue(order.giftSwitch.isChecked)
        assertEquals("Горячий заказ", orders.get(7004).getAsJsonArray("history").last().asString)

        // opened again, it shows hot and is not marked hot again
        activity.onBackPressed()
        // Leaves the order and opens it again through its start screen.
        startScreen(activity, "Y 7004-П").cancelButton.performClick()
        val again = orderScreen(activity, "Y 7004-П")
        // Waits for loading to finish, so the switch state comes from the reloaded order.
        AppDriver.runUntil("the order settled") { !again.loadingIndicator.root.isShown }
        assertTrue(again.giftSwitch.isChecked)
        // Exactly one makeHotOrder request shows that reopening did not mark the order hot again.
        assertEquals(1, store.server.requests().count { it.path().endsWith("orders/makeHotOrder") })
    }

    @Test
    fun aCollectedOrderIsCompletedAndShowsItsStatuses() {
        val activity = launch()
        val order = openOrder(activity, "Y 7006")
        assertTrue(order.cancelButton.isEnabled)
        // For an already collected order cancelButton opens the completion summary, and the server
        // marks the order done.
        order.cancelButton.performClick()
        AppDriver.runUntil("the summary") {
            activity.shown<OrderCompleteDialog>()?.let { DialogOrderCompleteBinding.bind(it.requireView()).itemsList.childCount } == 3
        }
        val done = DialogOrderCompleteBinding.bind(activity.shown<OrderCompleteDialog>()!!.requireView())
        assertTrue(orders.get(7006)["is_done"].asBoolean)
        assertEquals("Товаров: 2", done.totalText.text.toString())
        // The summary lists the order's status history, one row each.
        assertEquals(listOf("Принят", "На сборке: Петрова Анна Сергеевна", "Собран: Петрова Анна Сергеевна"),
            (0 until 3).map { ListItemOrderStatusBinding.bind(done.itemsList.getChildAt(it)).valueText.text.toString() })
        done.doneButton.performClick()
        AppDriver.runUntil("the orders tab") {
            // After completion the order drops out of the current list.
            activity.shown<OrdersFragment>()?.let { numbers(FragmentOrdersBinding.bind(it.requireView()).orderList) } == listOf("Y 7004-П", "Y 7002", "Y 7001")
        }
    }

    @Test
    fun theCustomerIsCalledByPhoneOrWhatsAppAndThePresentInfoShows() {
        val activity = launch()
        var start = startFromList(activity, "Y 7002").second
        // Tapping totalText opens a chooser with two phone numbers. The second leads to an
        // ACTION_DIAL intent with a tel URI.
        start.totalText.performClick()
        val chooser = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        AppDriver.runUntil("the phone chooser") { chooser.adapter.count == 2 }
        chooser.performItemClick(chooser.adapter.getView(1, null, chooser), 1, chooser.adapter.getItemId(1))
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
        assertEquals("+77019876543", dial.data!!.schemeSpecificPart)

        activity.onBackPressed()
        AppDriver.runUntil("the list") { activity.shown<OrdersFragment>() != null }
        start = startFromList(activity, "Y 7004-П").second
        // For this order the text differs, and the tap starts an activity with a chat link instead
        // of a dial intent.
        assertEquals("F0", start.totalText.text.toString())
        start.totalText.performClick()
        assertEquals("https://wa.me/+77015550044", shadowOf(activity).nextStartedActivity.data.toString())

        // orderIsGift opens the present info dialog, whose gift component shows the gift message.
        start.orderIsGift.performClick()
        AppDriver.runUntil("the present info") { activity.shown<PresentInfoDialog>() != null }
        val present = DialogPresentInfoBinding.bind(activity.shown<PresentInfoDialog>()!!.requireView())
        assertEquals("С днём рождения, мама!", ComponentOrderIsGiftBinding.bind(present.giftComponent.getChildAt(0)).subtitleText.text.toString())
    }

    @Test
    fun aLineOpensItsProductCardAndAClosedOrderOpensReadOnly() {
        val activity = launch()
        val order = openOrder(activity, "Y 7002")
        // leftIcon on a line opens the product card.
        line(order, "Сок яблочный 1 л").leftIcon.performClick()
        AppDriver.runUntil("the product card") { activity.shown<ProductInfoFragment>() != null }

        // back through the order and its start screen to the list
        repeat(3) { activity.onBackPressed(); AppDriver.runUntil("back") { true } }
        AppDriver.runUntil("the orders") { activity.shown<OrdersFragment>() != null }
        val list = FragmentOrdersBinding.bind(activity.shown<OrdersFragment>()!!.requireView())
        list.secondFilterButton.performClick()
        AppDriver.runUntil("the closed orders") { numbers(list.orderList) == listOf("Y 7005") }
        list.orderList.getChildAt(0).performClick()
        // A closed order opens with its lines but without cancel, back or primary buttons, only
        // its number.
        val closed = orderScreen(activity, "Y 7005")
        assertEquals(listOf("Чай чёрный 100 пак."), lines(closed).map { it.counterText.text.toString() })
        assertFalse(closed.cancelButton.isShown)
        assertFalse(closed.backButton.isShown)
        assertFalse(closed.primaryButton.isShown)
        assertTrue(closed.orderNumberText.isShown)
    }

    // ---- helpers ----

    private fun getOrders(history: String) =
        store.server.requests().count { it.path().endsWith("orders/getOrders") && it.query()["history"] == history }

    /** petrova's saved login (the terminal has a scanner): the app opens Home. */
    private fun launch(login: String = "petrova"): AppActivity {
        // The login is stored on the rule before the activity starts; the app is then expected to
        // open Home.
        store.savedLogin(login)
        // Set before launch, so the terminal has a scanner when the activity starts.
        AppDriver.withScanner()
        val activity = AppDriver.launch()
        AppDriver.runUntil("Home") { activity.shown<HomeFragment>() != null }
        return activity
    }

    /** The ORDERS tab with the current orders. */
    private fun ordersTab(activity: AppActivity = launch()): Pair<AppActivity, FragmentOrdersBinding> {
        // Waits for exactly four rows, the number of current orders in the server's data.
        AppDriver.tabs(activity).ordersIcon.performClick()
        AppDriver.runUntil("the orders") {
            activity.shown<OrdersFragment>()?.let { FragmentOrdersBinding.bind(it.requireView()).orderList.childCount } == 4
        }
        return activity to FragmentOrdersBinding.bind(activity.shown<OrdersFragment>()!!.requireView())
    }

    /** From the ORDERS tab, an order's start screen. */
    private fun startFromList(activity: AppActivity, number: String): Pair<FragmentOrdersBinding, FragmentOrderAssemblyBinding> {
        // Reuses the list already shown instead of tapping the tab again.
        val list = if (activity.shown<OrdersFragment>() == null) ordersTab(activity).second
        else FragmentOrdersBinding.bind(activity.shown<OrdersFragment>()!!.requireView())
        // The list may still be loading, so it waits until the order's row is attached.
        AppDriver.runUntil("the orders") { numbers(list.orderList).contains(number) }
        row(list.orderList, number).root.performClick()
        return list to startScreen(activity, number)
    }

    /** From the ORDERS tab, an order started and open for assembly. */
    private fun openOrder(activity: AppActivity, number: String): FragmentOrderBinding {
        // cancelButton on the start screen starts the assembly and leads to the order screen.
        startFromList(activity, number).second.cancelButton.performClick()
        return orderScreen(activity, number)
    }

    private fun startScreen(activity: AppActivity, number: String): FragmentOrderAssemblyBinding {
        // Matching the toolbar title to the number keeps an earlier order's start screen from
        // being taken.
        AppDriver.runUntil("the start screen of $number") {
            activity.shown<OrderStartAssemblyFragment>()?.let {
                FragmentOrderAssemblyBinding.bind(it.requireView()).appBar.toolbar.title?.toString()
            } == number
        }
        return FragmentOrderAssemblyBinding.bind(activity.shown<OrderStartAssemblyFragment>()!!.requireView())
    }

    private fun orderScreen(activity: AppActivity, number: String): FragmentOrderBinding {
        // Also waits for at least one product line, so callers can look up lines right away.
        AppDriver.runUntil("the order $number") {
            activity.shown<OrderFragment>()?.let { FragmentOrderBinding.bind(it.requireView()) }
                ?.let { it.toolbar.title?.toString() == number && lines(it).isNotEmpty() } == true
        }
        return FragmentOrderBinding.bind(activity.shown<OrderFragment>()!!.requireView())
    }

    /** The product lines of the order screen (between the storage headers). */
    private fun lines(order: FragmentOrderBinding) = (0 until order.itemList.childCount).map { order.itemList.getChildAt(it) }
        .filter { order.itemList.getChildViewHolder(it) is OrderAdapter.ProductViewHolder }
        .map { ListItemOrderProductBinding.bind(it) }

    /**
     * Only attached rows are searched, so a line must be on screen; the tall h1600dp qualifier
     * keeps the tested lists fully laid out. first throws if no title matches.
     */
    private fun line(order: FragmentOrderBinding, title: String) = lines(order).first { it.counterText.text.toString() == title }

    /** A tap on a line opens its edit dialog, loaded. */
    private fun editLine(activity: AppActivity, order: FragmentOrderBinding, title: String): DialogOrderEditProductBinding {
        // Tapping a line's infoLayout opens its edit dialog.
        line(order, title).infoLayout.performClick()
        AppDriver.runUntil("the edit dialog of $title") {
            // The dialog counts as loaded once valueOne shows the line's title.
            activity.shown<OrderProductEditDialog>()?.let { DialogOrderEditProductBinding.bind(it.requireView()).valueOne.text.toString() } == title
        }
        return DialogOrderEditProductBinding.bind(activity.shown<OrderProductEditDialog>()!!.requireView())
    }

    /**
     * Binds the add screen's attached product rows in order.
     */
    private fun addRows(add: FragmentOrderAddProductBinding) =
        (0 until add.productList.childCount).map { ListItemOrderAddProductBinding.bind(add.productList.getChildAt(it)) }


    /**
     * Binds only the order rows that are attached to the RecyclerView.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { ListItemOrderBinding.bind(list.getChildAt(it)) }

    /**
     * Row numbers in display order, used to compare whole lists.
     */
    private fun numbers(list: RecyclerView) = rows(list).map { it.numberView.text.toString() }

    /**
     * Throws if no attached row carries the number.
     */
    private fun row(list: RecyclerView, number: String) = rows(list).first { it.numberView.text.toString() == number }
}
