// Stand-in for the upload library's 4.x API (net.gotev:uploadservice, not served by Maven Central),
// written from its callers: queues one multipart/form-data upload of local files (used by
// UploadTasksService) and sends it through UploadServiceConfig's HttpStack on its thread pool.
package net.gotev.uploadservice.protocols.multipart

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import java.io.File
import java.io.IOException
import java.util.UUID
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.NameValue
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import net.gotev.uploadservice.network.BodyWriter
import net.gotev.uploadservice.network.HttpRequest
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.GlobalRequestObserver

class MultipartUploadRequest(private val context: Context, private val serverUrl: String) {

    private class FilePart(val path: String, val parameterName: String, val fileName: String, val contentType: String)

    private val files = ArrayList<FilePart>()
    private var method = "POST"
    private var autoDeleteFiles = false

    fun setMethod(method: String): MultipartUploadRequest {
        this.method = method
        return this
    }

    /** The files are deleted once the server has accepted the upload. */
    fun setAutoDeleteFilesAfterSuccessfulUpload(autoDeleteFiles: Boolean): MultipartUploadRequest {
        this.autoDeleteFiles = autoDeleteFiles
        return this
    }

    fun addFileToUpload(
        filePath: String,
        parameterName: String,
        fileName: String,
        contentType: String
    ): MultipartUploadRequest {
        files.add(FilePart(filePath, parameterName, fileName, contentType))
        return this
    }

    /** Queues the upload and returns its id, which the observer callbacks carry. */
    fun startUpload(): String {
        val uploadId = UUID.randomUUID().toString()
        // No service is started here: the upload runs on the configured pool in this process,
        // while the library hands it to its own upload service.
        UploadServiceConfig.threadPool.execute { run(UploadInfo(uploadId)) }
        return uploadId
    }

    private fun run(info: UploadInfo) {
        val notifications = UploadServiceConfig.notificationConfigFactory(context, info.uploadId)
        notify(info, notifications.notificationChannelId, notifications.progress, true)

        val policy = UploadServiceConfig.retryPolicy
        var waitSeconds = policy.initialWaitTimeSeconds
        var attempt = 0
        while (true) {
            try {
                val response = send(info)
                if (!response.isSuccessful) {
                    throw IOException("Upload failed with HTTP ${response.code}: ${response.bodyString}")
                }
                if (autoDeleteFiles) files.forEach { File(it.path).delete() }
                notify(info, notifications.notificationChannelId, notifications.success, false)
                GlobalRequestObserver.success(info, response)
                break
            } catch (e: Exception) {
                if (attempt >= policy.defaultMaxRetries) {
                    notify(info, notifications.notificationChannelId, notifications.error, false)
                    GlobalRequestObserver.error(info, e)
                    break
                }
                attempt++
                Thread.sleep(waitSeconds * 1000L)
                waitSeconds = minOf(waitSeconds * policy.multiplier, policy.maxWaitTimeSeconds)
            }
        }
        GlobalRequestObserver.completed(info)
    }

    private fun send(info: UploadInfo): ServerResponse {
        val boundary = "-------UploadService" + System.currentTimeMillis() + "-------"
        val boundaryBytes = "--$boundary\r\n".toByteArray(Charsets.UTF_8)
        val newLineBytes = "\r\n".toByteArray(Charsets.UTF_8)
        val trailerBytes = "--$boundary--\r\n".toByteArray(Charsets.UTF_8)
        val headers = files.map {
            ("Content-Disposition: form-data; name=\"${it.parameterName}\"; filename=\"${it.fileName}\"\r\n" +
                "Content-Type: ${it.contentType}\r\n\r\n").toByteArray(Charsets.UTF_8)
        }
        val totalBytes = files.indices.sumOf {
            boundaryBytes.size + headers[it].size + File(files[it].path).length() + newLineBytes.size
        } + trailerBytes.size

        // This listener never stops the write and ignores the byte counts, so an upload cannot be
        // cancelled and progress comes once per file; the library reports progress as bytes go out
        // and lets an upload be stopped.
        val listener = object : BodyWriter.OnStreamWriteListener {
            override fun shouldContinueWriting() = true

            override fun onBytesWritten(bytesWritten: Int) {
            }
        }

        return UploadServiceConfig.httpStack.newRequest(info.uploadId, method, serverUrl)
            .setHeaders(listOf(NameValue("Content-Type", "multipart/form-data; boundary=$boundary")))
            .setTotalBodyBytes(totalBytes, true)
            .getResponse(object : HttpRequest.RequestBodyDelegate {
                override fun onWriteRequestBody(bodyWriter: BodyWriter) {
                    files.forEachIndexed { index, file ->
                        bodyWriter.write(boundaryBytes)
                        bodyWriter.write(headers[index])
                        File(file.path).inputStream().use { bodyWriter.writeStream(it) }
                        bodyWriter.write(newLineBytes)
                        GlobalRequestObserver.progress(info)
                    }
                    bodyWriter.write(trailerBytes)
                }
            }, listener)
    }

    /**
     * A plain notification without a progress bar, icon settings or actions, whereas the library's
     * progress notification shows a bar that fills as bytes are sent.
     */
    private fun notify(info: UploadInfo, channelId: String, status: UploadNotificationStatusConfig, ongoing: Boolean) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val id = info.uploadId.hashCode()
        if (!ongoing && status.autoClear) {
            manager.cancel(id)
            return
        }
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(status.title)
            .setContentText(status.message)
            .setOngoing(ongoing)
            .build()
        manager.notify(id, notification)
    }
}
