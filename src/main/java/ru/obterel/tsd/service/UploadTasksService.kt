/*
 * Uploads the files of stored upload tasks, one task at a time. fetchNextTask takes the first
 * task, and startUploads starts a multipart POST for each file not yet uploaded, storing the
 * returned upload id in subscribedUploadId. The GlobalRequestObserver registered in onCreate
 * routes library callbacks back to those files by that id. Each server file id is saved per file;
 * once no file holds a pending upload id, the whole task is saved and the next one fetched, until
 * none remain or the token is empty.
 */
package ru.obterel.tsd.service

import ru.obterel.data.net.serverUrl
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import io.reactivex.observers.DisposableSingleObserver

import java.io.File

import javax.inject.Inject

import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.GlobalRequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest

import ru.obterel.data.net.response.UploadFileResponse
import ru.obterel.domain.interator.upload_task.GetAllUploadTasksUseCase
import ru.obterel.domain.interator.upload_task.UpdateUploadFileUseCase
import ru.obterel.domain.interator.upload_task.UpdateUploadTaskUseCase
import ru.obterel.domain.model.UploadTask
import ru.obterel.tsd.di.modules.ServiceModule

class UploadTasksService : BaseForegroundService() {

  @Inject lateinit var getAllUploadTasksUseCase: GetAllUploadTasksUseCase
  @Inject lateinit var updateUploadTaskUseCase: UpdateUploadTaskUseCase
  @Inject lateinit var updateUploadFileUseCase: UpdateUploadFileUseCase

  override val serviceModule: ServiceModule = ServiceModule(this)

  override val notificationId: Int get() = 2

  private var currentTask: UploadTask? = null
  private lateinit var requestObserver: GlobalRequestObserver

  // region FETCH

  private fun fetchNextTask(delay: Int = 0) {
    if (appCache.authToken.isEmpty()) {
      stopSelf()
      return
    }

    // Only the first task is handled; an empty list or a failed query ends the service. delay is
    // passed through to the use case.
    getAllUploadTasksUseCase.execute(
      object : DisposableSingleObserver<List<UploadTask>>() {
        override fun onSuccess(tasks: List<UploadTask>) {
          if (tasks.isEmpty()) {
            stopSelf()
          } else {
            startUploads(tasks.first())
          }
        }

        override fun onError(e: Throwable) {
          Log.d(TAG, "onError: ${e.message}")
          stopSelf()
        }
      },
      Unit,
      delay
    )
  }

  // endregion

  // region PHOTOS

  private fun startUploads(task: UploadTask) {
    currentTask = task
    val directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
    for (file in task.files) {
      // Files that already have a server id are skipped, so a retried task only re-sends what is
      // missing.
      if (file.uploadedId != null) continue
      val imageFile = File(directory, file.name)
      val uri = Uri.fromFile(imageFile)
      val path = uri.path
      // A file absent from the app's pictures directory is marked corrupted and is not sent.
      if (!imageFile.exists() || path == null) {
        file.isCorrupted = true
        continue
      }
      // startUpload returns the library's upload id; the local file is deleted once the upload
      // succeeds.
      file.subscribedUploadId = MultipartUploadRequest(this, serverUrl("https://shop.example/api/shop/upload"))
        .setAutoDeleteFilesAfterSuccessfulUpload(true)
        .setMethod("POST")
        .addFileToUpload(
          path,
          "file",
          file.name,
          "application/octet-stream"
        )
        .startUpload()
    }
    // If no upload was started, for example when every file is already uploaded or missing, no
    // callback will arrive, so the task is finished here.
    if (task.files.all { it.subscribedUploadId == null }) updateTaskStatus()
  }

  override fun onCreate() {
    super.onCreate()
    component.injectUploadTasksService(this)
    isRunning = true
    requestObserver = GlobalRequestObserver(
      application,
      object : RequestObserverDelegate {
        override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
          onFileCompleted(uploadInfo.uploadId)
        }

        override fun onCompletedWhileNotObserving() {}

        override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
          FirebaseCrashlytics.getInstance().recordException(exception)
        }

        override fun onProgress(context: Context, uploadInfo: UploadInfo) {}

        override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
          // fileId may be null, which onFileUploaded records as a corrupted file.
          val uploadedId = Gson().fromJson(serverResponse.bodyString, UploadFileResponse::class.java).fileId
          onFileUploaded(uploadInfo.uploadId, uploadedId)
        }
      }
    )
  }

  override fun onDestroy() {
    // Unregisters the global observer so upload callbacks stop reaching this destroyed instance.
    requestObserver.unregister()
    isRunning = false
    super.onDestroy()
  }

  private fun onFileUploaded(uploadId: String, uploadedId: Int?) {
    val file = findFile(uploadId) ?: return
    file.uploadedId = uploadedId
    // Example: fileId 42 sets uploadedId to 42 and isCorrupted to false; a null fileId sets
    // isCorrupted to true.
    file.isCorrupted = uploadedId == null
    updateFile(file)
  }

  private fun onFileCompleted(uploadId: String) {
    val file = findFile(uploadId) ?: return
    // Clearing the id marks this file as settled; the task is saved after its last pending file.
    file.subscribedUploadId = null
    // A file was found only if a current task exists; findFile returns null when there is none.
    if (currentTask!!.files.all { it.subscribedUploadId == null }) updateTaskStatus()
  }

  private fun updateFile(file: UploadTask.UploadFile) {
    // Saved per file under the task's scheduledId; a failure is only logged.
    updateUploadFileUseCase.execute(
      object : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(ok: Boolean) {}

        override fun onError(e: Throwable) {
          Log.d(TAG, "onError: ${e.message}")
        }
      },
      UpdateUploadFileUseCase.Params(currentTask!!.scheduledId, file)
    )
  }

  private fun updateTaskStatus() {
    // currentTask is cleared before the next fetch, so late callbacks from the old task find no
    // file; after a failure the fetch is made with delay 15000.
    updateUploadTaskUseCase.execute(
      object : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(ok: Boolean) {
          currentTask = null
          fetchNextTask()
        }

        override fun onError(e: Throwable) {
          currentTask = null
          fetchNextTask(15000)
        }
      },
      currentTask!!
    )
  }

  /**
   * Returns null when there is no current task or no file holds this upload id, so unrelated
   * uploads are ignored.
   */
  private fun findFile(uploadId: String): UploadTask.UploadFile? = currentTask
    ?.files?.firstOrNull { it.subscribedUploadId == uploadId }

  // endregion

  // region LIFE CYCLE

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    super.onStartCommand(intent, flags, startId)
    // Every start begins a fetch; onCreate has already registered the observer by this point.
    fetchNextTask()
    return START_NOT_STICKY
  }

  // endregion

  companion object {
    private const val TAG = "UploadPhotosService"

    var isRunning = false
      private set
  }

}
