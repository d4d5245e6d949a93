/*
 * Startup presenter: after a 500 ms delay on the main thread it tries to load the last obtained
 * inventory, then tells the view where to go first, passing whether an auth token is stored and
 * whether that load succeeded.
 */
package ru.obterel.tsd.presenter

import android.os.Handler
import android.os.Looper
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.data.cache.AppCache
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.tsd.view.LaunchView

@InjectViewState
class LaunchPresenter(private val appCache: AppCache, private val repository: InventoryRepository) : BasePresenter<LaunchView>(){

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The callback is posted to the main looper, so the view state is touched only on the UI
        // thread.
        Handler(Looper.getMainLooper()).postDelayed({
            repository.getLastObtained().subscribe(object : DisposableSingleObserver<Inventory>() {
                override fun onSuccess(t: Inventory) {
                    // The second argument is true here and false on any error; the first is true
                    // whenever authToken is non-empty.
                    viewState.navigateFirstPage(appCache.authToken.isNotEmpty(), true)
                }

                override fun onError(e: Throwable) {
                    viewState.navigateFirstPage(appCache.authToken.isNotEmpty(), false)
                }
            })
        }, 500L)
    }

}
