/*
 * Sets up the application process at start: it sends otherwise unhandled RxJava errors to
 * Crashlytics, builds the Dagger application component and configures the upload service. The
 * upload service runs on the component's OkHttp client and shows notifications on a channel that
 * this class creates under the same id.
 */
package ru.obterel.tsd

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.RetryPolicyConfig
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import ru.obterel.data.net.okhttp.OkHttpStack
import ru.obterel.tsd.di.component.ApplicationComponent
import ru.obterel.tsd.di.component.DaggerApplicationComponent
import ru.obterel.tsd.di.modules.ApplicationModule

class TsdApplication : MultiDexApplication() {

    /**
     * Null until onCreate calls initComponent; only this class can assign it.
     */
    var component: ApplicationComponent? = null
        private set

    companion object {
        /**
         * Runs when the class is first loaded, so the vector setting is in place before onCreate.
         */
        init {
            @Suppress("DEPRECATION")
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    private fun initComponent() {
        component = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()
    }

    /**
     * Must run after initComponent because it reads component with a non-null assertion. The retry
     * policy set at its end waits a flat 5 seconds between attempts, because the initial and
     * maximum waits are equal and the multiplier is 1, and it allows at most 3 retries.
     */
    private fun configureUploadService() {
        // Use okHttpClient to upload
        val component = component!!
        // Uploads go through the component's OkHttp client.
        UploadServiceConfig.setHttpStack(OkHttpStack(component.okHttpClient))
        // This channel id must match the one created in createUploadingNotificationChannel and the
        // one used in the notification config below.
        UploadServiceConfig.initialize(this, "UploadingNotificationChannel", false)

        // One core thread, one maximum thread and an unbounded queue run uploads one at a time in
        // submission order. The 5 second keep-alive has no effect, because no thread is ever added
        // beyond the core size.
        UploadServiceConfig.setThreadPool(
            ThreadPoolExecutor(
                1, 1,
                5, TimeUnit.SECONDS,
                LinkedBlockingQueue()
            )
        )

        // Configure the notification that will be displayed during the upload
        UploadServiceConfig.setNotificationConfigFactory { _, _ ->
            val title = getString(R.string.upload_notification_title)
            // Every status shares the same title and clears itself; only the progress status gets
            // a message from resources.
            fun buildStatusConfig(message: String) = UploadNotificationStatusConfig(
                title = title,
                message = message,
                autoClear = true
            )

            UploadNotificationConfig(
                notificationChannelId = "UploadingNotificationChannel",
                isRingToneEnabled = false,
                progress = buildStatusConfig(getString(R.string.upload_notification_progress)),
                success = buildStatusConfig(""),
                error = buildStatusConfig(""),
                cancelled = buildStatusConfig("")
            )
        }

        // Configure max retries for the default retry policy
        UploadServiceConfig.setRetryPolicy(
            RetryPolicyConfig(
                initialWaitTimeSeconds = 5,
                maxWaitTimeSeconds = 5,
                multiplier = 1,
                defaultMaxRetries = 3
            )
        )
    }

    /**
     * Notification channels exist only from API 26 (O); on older versions this method does
     * nothing.
     */
    private fun createUploadingNotificationChannel() {
        // Create the notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // User-visible channel name, shown in the system notification settings.
            val name = "Uploading Photos Channel"
            val channel = NotificationChannel(
                "UploadingNotificationChannel",
                name,
                NotificationManager.IMPORTANCE_LOW
            )
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel with an id that already exists does not make a duplicate, so this
            // can run on every start.
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Without a global handler, RxJava rethrows undeliverable errors and crashes the app; here
        // they are only recorded.
        RxJavaPlugins.setErrorHandler { t ->
            FirebaseCrashlytics.getInstance().recordException(t)
        }

        // Order matters: the component must exist before configureUploadService reads it, and the
        // channel is created before any upload notification uses it.
        initComponent()
        createUploadingNotificationChannel()
        configureUploadService()
    }

}
