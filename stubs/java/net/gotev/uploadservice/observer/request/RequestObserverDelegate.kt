// Stand-in for the upload library's 4.x API (net.gotev:uploadservice, not served by Maven Central),
// written from its callers: the callbacks an upload observer receives (implemented by UploadTasksService).
package net.gotev.uploadservice.observer.request

import android.content.Context
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse

/**
 * Nothing here ever calls onCompletedWhileNotObserving, which the library does.
 */
interface RequestObserverDelegate {
    fun onProgress(context: Context, uploadInfo: UploadInfo)

    fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse)

    fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable)

    /** Called after onSuccess or onError. */
    fun onCompleted(context: Context, uploadInfo: UploadInfo)

    /** Called for an upload that ended while its observer was not registered. */
    fun onCompletedWhileNotObserving()
}
