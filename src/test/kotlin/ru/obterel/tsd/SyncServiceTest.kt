/*
 * Tests SyncService's lifecycle and the work it does against the stub server. AppDriver.launch
 * makes the app start the service; runStartedService then runs that start. After it, the tests
 * watch the server's request log and the service shadow's stopped-by-self flag. One test makes the
 * first catalogue GET fail, then measures the real-time retry delay and checks the stored
 * products. The other writes unsent inventory, write-off and waybill rows with the app's own DAOs
 * before launch. It checks the JSON bodies the service posts and that those local tables end up
 * empty.
 */
package ru.obterel.tsd

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.room.Room
import com.google.gson.JsonParser
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.inventory.model.InventoryDbModel
import ru.obterel.data.db.inventory.model.InventoryProductDbModel
import ru.obterel.data.db.inventory.model.InventoryStorageDbModel
import ru.obterel.data.db.waybill.WaybillDbModel
import ru.obterel.data.db.waybill.WaybillProductDbModel
import ru.obterel.data.db.writeoff.WriteOffActDbModel
import ru.obterel.data.db.writeoff.WriteOffProductDbModel
import ru.obterel.tsd.AppDriver.shown
import ru.obterel.tsd.service.SyncService
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.fragment.HomeFragment

/**
 * The background sync: AppActivity starts SyncService (in the foreground, with its notification); while someone is
 * logged in it loads the catalogue once a day and sends what is unsent, retries every 15 s, and stops itself.
 * Robolectric records the services the app starts; the test then runs the recorded one as the system would.
 */
@RunWith(RobolectricTestRunner::class)
class SyncServiceTest {

    @get:Rule val store = StoreServerRule()

    @Test
    fun aFailedCatalogueLoadIsRetriedAfter15SecondsThenTheServiceStops() {
        val server = store.server
        store.savedLogin("petrova")
        // Arms the server before launch so the service's first GET to products fails; the check
        // below expects status 500.
        server.failNext("GET", "products", 1)
        AppDriver.launch()
        // The service does nothing until it is run here, so the failure, the wait and the retry
        // all happen after this call.
        val sync = AppDriver.runStartedService(SyncService::class.java)

        // in the foreground, with the sync notification
        val app = RuntimeEnvironment.getApplication()
        val shadow = shadowOf(sync)
        // Checks the foreground notification's id, and that its channel is registered with
        // NotificationManager, because a notification on Android 8 and later needs a channel.
        assertEquals(1, shadow.lastForegroundNotificationId)
        val notification = shadow.lastForegroundNotification
        assertEquals("foreground_service_channel", notification.channelId)
        assertTrue(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(notification.channelId) != null)
        // Title and text are compared with the app's own string resources R.string.m and
        // R.string.o0.
        assertEquals(app.getString(R.string.m), notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(app.getString(R.string.o0), notification.extras.getString(NotificationCompat.EXTRA_TEXT))

        // the first load fails: nothing stored, the service stays
        AppDriver.runUntil("the failed catalogue load") { productLoads().size == 1 }
        // Taken when the failure is first seen, which is at or after the moment it happened. The
        // measured gap can therefore fall a little short of the true 15 s, which is why the check
        // below allows 14_500 ms.
        val failedAt = System.currentTimeMillis()
        assertEquals(500, productLoads()[0].status)
        // Lets a second of real time pass, so an early retry or a partial store would show up
        // before the two checks below.
        AppDriver.runUntil("a second") { System.currentTimeMillis() - failedAt > 1000 }
        assertTrue(catalogue().all { localProduct(it.first) == null })
        // A pending retry must keep the service alive.
        assertFalse(shadow.isStoppedBySelf)

        // 15 s later it tries again, stores the catalogue and, with nothing else unsent, stops itself
        AppDriver.runUntil("the retry", seconds = 30) { productLoads().size == 2 }
        assertTrue("retried after ${System.currentTimeMillis() - failedAt} ms", System.currentTimeMillis() - failedAt >= 14_500)
        assertEquals(200, productLoads()[1].status)
        AppDriver.runUntil("the service to stop itself") { shadow.isStoppedBySelf }
        // Compares (id, title) pairs from the server with (id, local title). A product missing on
        // the device shows as null, so the lists differ.
        assertEquals(catalogue(), catalogue().map { it.first to localProduct(it.first)?.title })
    }

    @Test
    fun unsentDataReachesTheServerAndTheServiceStops() {
        val server = store.server
        store.savedLogin("petrova")
        putUnsentDataOnTheDevice()
        val activity = AppDriver.launch()
        // Waits for Home before running the service, so the launch has read the local inventory
        // first.
        AppDriver.runUntil("Home (the launch has read the local inventory)") { activity.shown<HomeFragment>() != null }
        val shadow = shadowOf(AppDriver.runStartedService(SyncService::class.java))

        // A longer limit than usual, since all three kinds of unsent rows must be posted before
        // the service stops itself.
        AppDriver.runUntil("all sent and the service stopped ", seconds = 60) { shadow.isStoppedBySelf }
        val inventory = sent("inventory/setProducts")
        // Inventory 5001 goes up with its one product, 5001, and the amount string "1+2" as it was
        // typed; the stored amount 3f is its sum.
        assertEquals(5001, inventory.get("inventory_id").asInt)
        assertEquals(listOf(5001), inventory.getAsJsonArray("products").map { it.asJsonObject.get("product_id").asInt })
        assertEquals("1+2", inventory.getAsJsonArray("products")[0].asJsonObject.get("inventory_amount_string").asString)
        val writeOff = sent("writeoff/addProduct")
        // The write-off goes up under act 601, and its product is sent under the key "id" (6001),
        // not "product_id".
        assertEquals(601, writeOff.get("act_id").asInt)
        assertEquals(listOf(6001), writeOff.getAsJsonArray("products").map { it.asJsonObject.get("id").asInt })
        val waybill = sent("waybill/updateProducts")
        // The waybill is identified by its string id WB-7101, with product 2001.
        assertEquals("WB-7101", waybill.get("waybill_id").asString)
        assertEquals(listOf(2001), waybill.getAsJsonArray("products").map { it.asJsonObject.get("product_id").asInt })
        // Once everything is sent, the unsent inventory products, the write-off products and the
        // unsent waybill products all count 0.
        assertEquals(listOf(0, 0, 0), onDevice { db ->
            listOf(db.inventoryDao().getUnsavedProducts().blockingGet().size, db.writeOffDao().getProducts().blockingGet().size,
                db.waybillDao().getUnsavedProducts().blockingGet().size)
        })
    }

    /**
     * What the previous session left unsent, written with the app's DAOs: petrova's counted kefir in storage 51 of
     * inventory 5001, written-off kefir in today's act 601, the counted kefir of waybill WB-7101 (the server's seed).
     */
    private fun putUnsentDataOnTheDevice() = onDevice { db ->
        val now = System.currentTimeMillis()
        // The models take positional arguments in their field order. The inventory row comes
        // first, since the storage and product rows refer to inventory 5001.
        db.inventoryDao().insertInventory(InventoryDbModel(5001, now, 1, "Полная", 10, "Магазин №1, Абая 10", 0))
        // Storage id 0 lets Room generate the key; insertStorages returns the generated ids, and
        // [0] links the product row below to this storage.
        val storage = db.inventoryDao().insertStorages(listOf(InventoryStorageDbModel(0, 5001, 51, "Холодильник 1", 1, 102, "Петрова Анна Сергеевна", now)))[0]
        db.inventoryDao().insertProducts(listOf(InventoryProductDbModel(0, 5001, 5001, 51, storage, "Кефир 1% 1 л",
            "ТОО Молочный двор", 0, "шт", emptyList(), 3f, "1+2", now, false, emptyList())))
        // Act 601 is written before its product row, which refers to it.
        db.writeOffDao().insertActRow(WriteOffActDbModel(601, now))
        db.writeOffDao().insertProducts(listOf(WriteOffProductDbModel(0, null, 601, 6001, 1, now, 2f, "2", false)))
        // The waybill header comes before its product line, which refers to WB-7101.
        db.waybillDao().insertWaybillHeader(WaybillDbModel("WB-7101", now, "ТОО Молочный двор", false, false))
        db.waybillDao().insertProducts(listOf(WaybillProductDbModel(0, "WB-7101", 2001, 10f, 9f, "9", false, null)))
    }

    /** Runs [work] on the device's database (the app's AppDatabase and DAOs) off the main thread, as Room wants. */
    private fun <T : Any> onDevice(work: (AppDatabase) -> T): T = Single.fromCallable {
        // Opens its own Room instance on local.db, the file whose rows the app's DAOs then read.
        // It is closed in finally even when work throws, so the app's connection is not left
        // competing with a second one.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "local.db").build()
        // blockingGet below waits for the io thread and throws its error in the test thread.
        try { work(db) } finally { db.close() }
    }.subscribeOn(Schedulers.io()).blockingGet()

    /** The JSON body of the last successful request to [path]. */
    private fun sent(path: String) = store.server.requests().last { it.path().endsWith("/$path") && it.status() == 200 }
        .let { JsonParser.parseString(it.bodyText()).asJsonObject }

    /**
     * Keeps every GET to /products, failed ones included, so the list's size is the number of
     * attempts.
     */
    private fun productLoads() = store.server.requests().filter { it.method() == "GET" && it.path().endsWith("/products") }

    /** The server's catalogue: ids and titles. */
    private fun catalogue() = store.server.store().products().map { it.get("id").asInt to it.get("title").asString }

    /** A product of the device's product table (null: none), read through the app's repository. */
    private fun localProduct(id: Int) = runCatching {
        (RuntimeEnvironment.getApplication() as TsdApplication).component!!.productsRepository.getProduct(id)
            .subscribeOn(Schedulers.io()).blockingGet()
    }.getOrNull()
}
