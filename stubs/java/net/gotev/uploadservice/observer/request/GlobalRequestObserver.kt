// Stand-in for the upload library's 4.x API (net.gotev:uploadservice, not served by Maven Central),
// written from its callers: receives the events of every upload of the app (used by UploadTasksService).
package net.gotev.uploadservice.observer.request

import android.app.Application
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse

/**
 * Registered from construction until [unregister]; the delegate is called on the main thread.
 */
class GlobalRequestObserver(
    private val application: Application,
    private val delegate: RequestObserverDelegate
) {

    init {
        observers.add(this)
    }

    fun unregister() {
        observers.remove(this)
    }

    companion object {
        /**
         * Events reach this list by direct calls from the upload thread, whereas the library
         * delivers them as broadcasts from its upload service.
         */
        private val observers = CopyOnWriteArrayList<GlobalRequestObserver>()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        private fun post(event: (GlobalRequestObserver) -> Unit) {
            mainHandler.post { observers.forEach(event) }
        }

        internal fun progress(info: UploadInfo) =
            post { it.delegate.onProgress(it.application, info) }

        internal fun success(info: UploadInfo, response: ServerResponse) =
            post { it.delegate.onSuccess(it.application, info, response) }

        internal fun error(info: UploadInfo, exception: Throwable) =
            post { it.delegate.onError(it.application, info, exception) }

        internal fun completed(info: UploadInfo) =
            post { it.delegate.onCompleted(it.application, info) }
    }
}
