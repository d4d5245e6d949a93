/*
 * Base for foreground services that build their Dagger component in onCreate and post an ongoing
 * notification on every start. A subclass supplies the module and the notification id, and the
 * starting intent carries the title, text and icon under the companion keys. onStartCommand
 * creates the channel before startForeground, because on Android 8 and later a notification needs
 * an existing channel. Binding is refused.
 */
package ru.obterel.tsd.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.obterel.data.cache.AppCache
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.di.component.DaggerServiceComponent
import ru.obterel.tsd.di.component.ServiceComponent
import ru.obterel.tsd.di.modules.ServiceModule
import ru.obterel.tsd.view.activity.AppActivity

@SuppressLint("Registered")
abstract class BaseForegroundService : LifecycleService() {

  protected lateinit var component: ServiceComponent

  @Inject lateinit var appCache: AppCache

  abstract val serviceModule: ServiceModule

  abstract val notificationId: Int

  private var disposable: Disposable? = null

  // region LIFE CYCLE

  override fun onBind(intent: Intent): IBinder? {
    // LifecycleService needs this super call to dispatch its lifecycle event; returning null means
    // no client can bind.
    super.onBind(intent)
    return null
  }

  override fun onCreate() {
    // Subclasses call super.onCreate and then inject through component, so it must be assigned
    // here first.
    injectComponent()
    super.onCreate()
  }

  override fun onDestroy() {
    disposeSubscription()
    super.onDestroy()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    super.onStartCommand(intent, flags, startId)
    // Throws if the intent is null; with START_NOT_STICKY the system does not restart the service
    // with a null intent.
    requireNotNull(intent)
    createNotificationChannel()
    startForeground(notificationId, buildNotification(intent))
    return START_NOT_STICKY
  }

  // endregion

  // region CONFIGURE

  private fun buildNotification(intent: Intent): Notification {
    val notificationIntent = Intent(this, AppActivity::class.java)
    // Tapping the notification opens AppActivity; FLAG_IMMUTABLE is required for PendingIntents on
    // Android 12 and later.
    val pendingIntent = PendingIntent.getActivity(
      this,
      0,
      notificationIntent,
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    // Missing title or text extras become null; a missing icon falls back to the system lock
    // drawable.
    val contentTitle = intent.getStringExtra(NOTIFICATION_CONTENT_TITLE)
    val contentText = intent.getStringExtra(NOTIFICATION_CONTENT_TEXT)
    val icon = intent.getIntExtra(NOTIFICATION_ICON, android.R.drawable.ic_lock_lock)
    return NotificationCompat.Builder(this, FOREGROUND_SERVICE_CHANNEL_ID)
      .setContentTitle(contentTitle)
      .setContentText(contentText)
      .setSmallIcon(icon)
      .setContentIntent(pendingIntent)
      .setOngoing(true)
      .build()
  }

  private fun createNotificationChannel() {
    // Notification channels exist only from API 26; creating a channel whose id already exists
    // does not add a second one.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

    val serviceChannel = NotificationChannel(
      FOREGROUND_SERVICE_CHANNEL_ID,
      "Foreground Service Channel",
      NotificationManager.IMPORTANCE_DEFAULT
    )
    val manager = getSystemService(NotificationManager::class.java)
    manager!!.createNotificationChannel(serviceChannel)
  }

  private fun disposeSubscription() {
    // Disposes only a live subscription and then drops the reference, so repeated calls do
    // nothing.
    disposable?.takeIf { !it.isDisposed }?.run {
      dispose()
      disposable = null
    }
  }

  private fun injectComponent() {
    // Requires the application to be TsdApplication, whose component is the parent of this service
    // component.
    component = DaggerServiceComponent
      .builder()
      .applicationComponent((application as TsdApplication).component)
      .serviceModule(serviceModule)
      .build()
  }

  // endregion

  companion object {

    private const val FOREGROUND_SERVICE_CHANNEL_ID: String = "foreground_service_channel"

    /**
     * Extra keys the caller puts on the start intent to fill in the notification.
     */
    const val NOTIFICATION_CONTENT_TITLE: String = "notification_content_title"
    const val NOTIFICATION_CONTENT_TEXT: String = "notification_content_text"
    const val NOTIFICATION_ICON: String = "notification_icon"
  }

}
