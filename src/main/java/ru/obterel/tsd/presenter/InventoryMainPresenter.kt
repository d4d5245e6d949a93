/*
 * Drives the main inventory screen: it turns scanned barcodes or picked suggestions into a storage
 * choice, locks the chosen storage and opens it, and saves the whole inventory. Scans arrive
 * through barcodeSubject and go to findProduct. findProduct reads the last obtained inventory from
 * the repository, finds the storages that hold the product, and either locks the single one or
 * asks the view to pick. Updates pushed through inventorySubject redraw the storage list. The one
 * barcode subscription is kept in subscription, so subscribeToBarcodes and
 * cancelBarcodeSubscription belong in pairs around the time the screen is active.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.inventory.GetSuggestionUseCase
import ru.obterel.domain.interator.inventory.InventorySubject
import ru.obterel.domain.interator.inventory.LockStorageUseCase
import ru.obterel.domain.interator.inventory.SaveUseCase
import ru.obterel.domain.interator.inventory.UpdateStarageStatusUseCase
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.tsd.R
import ru.obterel.tsd.view.InventoryMainView

@InjectViewState
class InventoryMainPresenter(
    private val barcodeSubject: BarcodeSubject,
    private val inventorySubject: InventorySubject,
    private val repository: InventoryRepository,
    private val getSuggestionUseCase: GetSuggestionUseCase,
    private val saveUseCase: SaveUseCase,
    private val lockStorageUseCase: LockStorageUseCase,
    private val updateStorageStatusUseCase: UpdateStarageStatusUseCase
) : BasePresenter<InventoryMainView>() {

    /**
     * Holds the current barcode subscription, or null when none is active; a new call to
     * subscribeToBarcodes replaces it rather than adding a second one.
     */
    private var subscription: Disposable? = null

    /**
     * Looks the barcode up in the last obtained inventory, and the number of storages holding the
     * product decides the outcome. For example, one storage goes straight to lockStorage with the
     * barcode, while zero or two or more storages go to the picker dialog, whose list may then be
     * empty. An unknown barcode shows an error from resources.
     */
    fun findProduct(barcode: String) {
        repository.getLastObtained()
            .subscribe(object : DisposableSingleObserver<Inventory>() {
                override fun onSuccess(t: Inventory) {
                    val product = t.findProductByBarcode(barcode)
                    if (product != null) {
                        val storages = t.findStoragesWithProduct(product.id)
                        if (storages.size == 1) {
                            lockStorage(storages[0].id, product.id, barcode)
                            return
                        }
                        viewState.showDialog(storages.toList(), product.id, barcode)
                        return
                    }
                    viewState.showErrorResource(R.string.x)
                }

                override fun onError(e: Throwable) {
                    viewState.showException(e)
                }
            })

    }

    /**
     * Results go straight to the view; a failed lookup is ignored, so the previous suggestions
     * stay on screen.
     */
    fun loadSuggestions(find: String) {
        getSuggestionUseCase.execute(object : DisposableSingleObserver<List<InventoryProduct>>() {
            override fun onSuccess(t: List<InventoryProduct>) {
                viewState.showSuggestions(t)
            }

            override fun onError(e: Throwable) {
            }

        }, GetSuggestionUseCase.Params(find))
    }

    /**
     * On success the barcode is passed on, so the storage screen counts the scan that opened it.
     */
    fun lockStorage(storageId: Int, productId: Int?, barcode: String?) {
        // Loading is cleared here on success. On failure it is cleared by updateStorageStatus,
        // which sets loading again and clears it when its own call finishes.
        viewState.setLoading(true)
        lockStorageUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(value: Boolean) {
                viewState.setLoading(false)
                viewState.navigateToStorage(storageId, productId, barcode)
            }

            override fun onError(e: Throwable) {
                // A failed lock refreshes the storage statuses before the error is reported.
                updateStorageStatus()
                viewState.showException(e)
            }

        }, LockStorageUseCase.Params(storageId))
    }

    /**
     * Makes the same storage choice as findProduct, but for a picked suggestion. The suggestion
     * list is cleared first and no barcode is passed on. A single matching storage is opened
     * directly with navigateToStorage, without lockStorage. A null product shows the error
     * resource.
     */
    fun onSuggestionSelected(product: InventoryProduct?) {
        viewState.showSuggestions(emptyList())
        repository.getLastObtained()
            .subscribe(object : DisposableSingleObserver<Inventory>() {
                override fun onSuccess(t: Inventory) {
                    if (product != null) {
                        val storages = t.findStoragesWithProduct(product.id)
                        if (storages.size == 1) {
                            viewState.navigateToStorage(storages[0].id, product.id, null)
                            return
                        }
                        viewState.showDialog(storages.toList(), product.id, null)
                        return
                    }
                    viewState.showErrorResource(R.string.x)
                }

                override fun onError(e: Throwable) {
                    viewState.showException(e)
                }
            })
    }

    /**
     * A false result shows a generic error but still navigates back; only a thrown error keeps the
     * user on this screen.
     */
    fun save() {
        viewState.setLoading(true)
        saveUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(value: Boolean) {
                viewState.setLoading(false)
                if (!value) {
                    viewState.showGenericError()
                }
                viewState.navigateToBack()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, Unit)
    }

    /**
     * Each scanned string is handed to findProduct, and the storage status is refreshed right
     * after subscribing.
     */
    fun subscribeToBarcodes() {
        barcodeSubject.subscribe(object : Observer<String> {
            override fun onNext(t: String) {
                findProduct(t)
            }

            // The previous subscription is disposed first, so calling subscribeToBarcodes twice
            // leaves one listener and a scan is not handled twice.
            override fun onSubscribe(d: Disposable) {
                subscription?.dispose()
                subscription = d
            }

            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }

            override fun onComplete() {

            }
        })
        updateStorageStatus()
    }

    fun cancelBarcodeSubscription() {
        subscription?.dispose()
        subscription = null
    }

    fun updateStorageStatus() {
        viewState.setLoading(true)
        updateStorageStatusUseCase.execute(object : DisposableSingleObserver<Inventory>() {
            override fun onSuccess(t: Inventory) {
                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }

        }, Unit)
    }

    /**
     * Subscribes to pushed inventory updates first, then draws the storages of the last obtained
     * inventory once, so the list shows before any update arrives. This subscription is added to
     * disposables, unlike the barcode one.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        inventorySubject.subscribe(object : Observer<Inventory> {
            override fun onNext(t: Inventory) {
                viewState.updateInventory(t.storages)
            }

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
            }

            override fun onComplete() {
            }

        })

        repository.getLastObtained()
            .subscribe(object : DisposableSingleObserver<Inventory>() {
                override fun onSuccess(t: Inventory) {
                    viewState.updateInventory(t.storages)
                }

                override fun onError(e: Throwable) {
                    viewState.showException(e)
                }
            })
    }
}
