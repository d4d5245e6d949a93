package ru.obterel.tsd

import android.app.NotificationManager
import android.content.Intent
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import ru.obterel.tsd.service.SyncService

/**
 * The background sync: AppActivity starts SyncService (in the foreground, with its notification); while someone is
 * logged in it loads the catalogue once a day and sends what is unsent, retries every 15 s, and stops itself.
 * Robolectric records the services the app starts; the test then runs the recorded one as the system would.
 */
@RunWith(RobolectricTestRunner::class)
class SyncServiceTest {

    @get:Rule val store = StoreServerRule()

    private var service: ServiceController<SyncService>? = null

    @After
    fun destroyService() {
        service?.destroy()
    }

    @Test
    fun aFailedCatalogueLoadIsRetriedAfter15SecondsThenTheServiceStops() {
        val server = store.server
        store.savedLogin("petrova")
        server.failNext("GET", "products", 1)
        launchToday()
        val sync = runStartedSyncService()

        // in the foreground, with the sync notification
        val app = RuntimeEnvironment.getApplication()
        val shadow = shadowOf(sync)
        assertEquals(1, shadow.lastForegroundNotificationId)
        val notification = shadow.lastForegroundNotification
        assertEquals("foreground_service_channel", notification.channelId)
        assertTrue(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(notification.channelId) != null)
        assertEquals(app.getString(R.string.m), notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(app.getString(R.string.o0), notification.extras.getString(NotificationCompat.EXTRA_TEXT))

        // the first load fails: nothing stored, the service stays
        AppDriver.runUntil("the failed catalogue load") { productLoads().size == 1 }
        val failedAt = System.currentTimeMillis()
        assertEquals(500, productLoads()[0].status)
        AppDriver.runUntil("a second") { System.currentTimeMillis() - failedAt > 1000 }
        assertTrue(catalogue().all { localProduct(it.first) == null })
        assertFalse(shadow.isStoppedBySelf)

        // 15 s later it tries again, stores the catalogue and, with nothing else unsent, stops itself
        AppDriver.runUntil("the retry", seconds = 30) { productLoads().size == 2 }
        assertTrue("retried after ${System.currentTimeMillis() - failedAt} ms", System.currentTimeMillis() - failedAt >= 14_500)
        assertEquals(200, productLoads()[1].status)
        AppDriver.runUntil("the service to stop itself") { shadow.isStoppedBySelf }
        assertEquals(catalogue(), catalogue().map { it.first to localProduct(it.first)?.title })
    }

    /**
     * Launches the app with the device's clock at today's date. Robolectric's clock starts in 1970, where the app's
     * "loaded today" checks (DateUtils.isToday against the 1970 default 0) would hold for a never loaded catalogue.
     */
    private fun launchToday() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        AppDriver.launch()
    }

    /** The SyncService that the app started (Robolectric records it), created and started as the system would. */
    private fun runStartedSyncService(): SyncService {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent?
        do {
            intent = app.nextStartedService ?: fail("the app started no SyncService") as Nothing
        } while (intent!!.component?.className != SyncService::class.java.name)
        service = Robolectric.buildService(SyncService::class.java, intent).create().startCommand(0, 1)
        return service!!.get()
    }

    private fun productLoads() = store.server.requests().filter { it.method() == "GET" && it.path().endsWith("/products") }

    /** The server's catalogue: ids and titles. */
    private fun catalogue() = store.server.store().products().map { it.get("id").asInt to it.get("title").asString }

    /** A product of the device's product table (null: none), read through the app's repository. */
    private fun localProduct(id: Int) = runCatching {
        (RuntimeEnvironment.getApplication() as TsdApplication).component!!.productsRepository.getProduct(id)
            .subscribeOn(Schedulers.io()).blockingGet()
    }.getOrNull()
}
