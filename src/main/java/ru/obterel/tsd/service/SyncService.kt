/*
 * Runs a sync loop on a java.util.Timer while an auth token is present. Each run executes the
 * inventory sync use case, stops the service when it reports an empty queue, and otherwise, or on
 * error, schedules another run after PERIOD_OF_TIME. isRunning is true from onCreate until
 * onDestroy.
 */
package ru.obterel.tsd.service

import android.content.Intent
import android.util.Log

import io.reactivex.observers.DisposableSingleObserver

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import ru.obterel.domain.interator.inventory.SyncInventoryUseCase
import ru.obterel.domain.repository.ProductsRepository
import ru.obterel.tsd.di.modules.ServiceModule

class SyncService : BaseForegroundService() {

  @Inject lateinit var syncInventoryUseCase: SyncInventoryUseCase
  @Inject lateinit var productsRepository: ProductsRepository

  private var timer: Timer? = null

  override val serviceModule: ServiceModule = ServiceModule(this)

  override val notificationId: Int get() = 1

  // region LIFE CYCLE

  override fun onCreate() {
    super.onCreate()
    component.injectSyncService(this)
    isRunning = true
  }

  override fun onDestroy() {
    isRunning = false
    super.onDestroy()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    super.onStartCommand(intent, flags, startId)

    // A new start cancels any pending timer and runs the first sync at once.
    timer?.run {
      cancel()
      timer = null
    }
    timer = Timer().also {
      it.schedule(notificationTask(), 0)
    }

    return START_NOT_STICKY
  }

  // endregion

  // region TIMER

  private fun notificationTask(): TimerTask {
    return object : TimerTask() {
      override fun run() {
        // Runs on the Timer thread; an empty token stops the service without syncing.
        if (appCache.authToken.isEmpty()) {
          stopSelf()
          return
        }

        syncInventoryUseCase.execute(
          object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(hasEmptyQueue: Boolean) {
              //сервис надо остановить если очередь пустая или если одно из действий тогда не останавливать сервис
              if (hasEmptyQueue) {
                stopSelf()
              } else {
                startTimer()
              }
            }

            override fun onError(error: Throwable) {
              Log.d("INF", "Error send data")
              startTimer()
            }
          },
          Unit
        )
      }
    }
  }

  private fun startTimer() {
    baseContext
    timer = Timer()
    timer!!.schedule(notificationTask(), PERIOD_OF_TIME)
  }

  // endregion

  companion object {

    /**
     * 3 × 60000 / 12 = 15000 ms between sync attempts.
     */
    private const val PERIOD_OF_TIME = 3 * 60000L / 12L

    /**
     * Readable from outside to tell whether the service is up; only this class changes it.
     */
    var isRunning = false
      private set
  }

}
