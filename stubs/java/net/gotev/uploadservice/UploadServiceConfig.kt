// Stand-in for the upload library's 4.x API (net.gotev:uploadservice, not served by Maven Central),
// written from its callers: the settings the app gives once at start (TsdApplication) and that every
// upload reads.
package net.gotev.uploadservice

import android.app.Application
import android.content.Context
import java.util.concurrent.ExecutorService
import net.gotev.uploadservice.data.RetryPolicyConfig
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.network.HttpStack

object UploadServiceConfig {

    private lateinit var context: Application
    private lateinit var defaultNotificationChannel: String
    private var isDebug = false

    /**
     * The library gives httpStack, threadPool, notificationConfigFactory and retryPolicy defaults,
     * but these hold nothing until set, and reading one first throws.
     */
    lateinit var httpStack: HttpStack
        private set
    lateinit var threadPool: ExecutorService
        private set
    lateinit var notificationConfigFactory: (Context, String) -> UploadNotificationConfig
        private set
    lateinit var retryPolicy: RetryPolicyConfig
        private set

    fun initialize(context: Application, defaultNotificationChannel: String, debug: Boolean) {
        this.context = context
        this.defaultNotificationChannel = defaultNotificationChannel
        this.isDebug = debug
    }

    fun setHttpStack(httpStack: HttpStack) {
        this.httpStack = httpStack
    }

    /** Uploads run on this pool; a pool of one thread runs them one at a time, in order. */
    fun setThreadPool(threadPool: ExecutorService) {
        this.threadPool = threadPool
    }

    /** Builds the notification shown for an upload, from the context and the upload id. */
    fun setNotificationConfigFactory(factory: (Context, String) -> UploadNotificationConfig) {
        this.notificationConfigFactory = factory
    }

    fun setRetryPolicy(retryPolicy: RetryPolicyConfig) {
        this.retryPolicy = retryPolicy
    }
}
