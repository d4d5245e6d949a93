/*
 * Drives the inventory screen for one storage: it loads the last obtained inventory, lists the
 * storage's products and records a product amount for each scanned barcode. Scans from the barcode
 * subject go to findProduct, which searches the current storage first and then the whole
 * inventory. If the product sits in another storage, the presenter switches to it by unlocking
 * storageId and then locking the target, or asks the view to choose when several storages hold the
 * product. onFirstViewAttach reads storageId, productId and pendingBarcode, so setPendingState is
 * expected to run before the view is first attached.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.inventory.LockStorageUseCase
import ru.obterel.domain.interator.inventory.SetNilProductsUseCase
import ru.obterel.domain.interator.inventory.UnlockStorageUseCase
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.Storage
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.tsd.R
import ru.obterel.tsd.view.InventoryStorageView

@InjectViewState
class InventoryStoragePresenter(private val repository: InventoryRepository,
                                private val subject: BarcodeSubject,
                                private val setNilUseCase: SetNilProductsUseCase,
                                private val unlockStorageUseCase: UnlockStorageUseCase,
                                private val lockStorageUseCase: LockStorageUseCase) : BasePresenter<InventoryStorageView>() {

    /**
     * Handle of the barcode subject subscription; at most one is kept, since a new subscribe
     * disposes the previous handle and disposeSubscription clears it.
     */
    private var subscription: Disposable? = null

    /**
     * Barcode from before the screen opened; onFirstViewAttach records it once the storage is
     * bound.
     */
    private var pendingBarcode: String? = null
    private var currentStorage: Storage? = null

    /**
     * -1 means unset; this is the storage passed to the unlock, lock and set-nil use cases,
     * changed only by setPendingState and selectProductInStorage.
     */
    private var storageId: Int = -1
    private var productId: Int = -1

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        repository.getLastObtained().subscribe(object: DisposableSingleObserver<Inventory>() {
            override fun onSuccess(t: Inventory) {
                // first throws when no storage has storageId, for example while it is still -1.
                val storage = t.storages.first { it.id == storageId }
                bindStorage(storage)
                // Only with a pending product: its barcode, if any, is recorded, and the item is
                // shown even when no barcode is pending.
                if (productId != -1) {
                    val product = currentStorage!!.products.first { it.id == productId }
                    pendingBarcode?.let {
                        persistProduct(currentStorage!!.id, product.id, it)
                    }
                    viewState.showItem(productId)
                }
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
            }
        })
    }

    /**
     * The old storage must unlock before the new one is locked; an unlock failure keeps the
     * current storage, while a lock failure after the unlock shows the error and sends the view
     * back.
     */
    fun changeRemoteStorage(storage: Storage, barcode: String) {
        viewState.setLoading(true)
        // Release the current storage before locking the new one
        unlockStorageUseCase.execute(object: DisposableSingleObserver<Boolean>() {
            override fun onSuccess(value: Boolean) {
                lockStorageUseCase.execute(object: DisposableSingleObserver<Boolean>() {
                    override fun onError(e: Throwable) {
                        viewState.setLoading(false)
                        viewState.showException(e)
                        viewState.back()
                    }

                    override fun onSuccess(t: Boolean) {
                        viewState.setLoading(false)
                        selectProductInStorage(storage, barcode)
                    }
                }, LockStorageUseCase.Params(storage.id))
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, UnlockStorageUseCase.Params(storageId))
    }

    /**
     * A product in the current storage is recorded at once; otherwise the whole inventory is
     * searched, e.g. one holding storage switches automatically, while two or more, or none, go to
     * a dialog listing them with the barcode.
     */
    fun findProduct(barcode: String) {
        val storage = currentStorage
        val product = storage?.findProductByBarcode(barcode)

        if (product != null) {
            persistProduct(currentStorage!!.id, product.id, barcode)
            viewState.showItem(product.id)
        } else {
            repository.getLastObtained().subscribe(object: DisposableSingleObserver<Inventory>() {
                override fun onSuccess(t: Inventory) {
                    val scanedProduct = t.findProductByBarcode(barcode)
                    if (scanedProduct != null) {
                        val storages = t.findStoragesWithProduct(scanedProduct.id)

                        // Kept in presenter state before switching; the switch path looks the
                        // product up again by barcode.
                        productId = scanedProduct.id

                        if (storages.size == 1) {
                            changeRemoteStorage(storages[0], barcode)
                        } else {
                            viewState.showDialog(storages.toList(), barcode)
                        }
                    } else {
                        viewState.showErrorResource(R.string.product_not_found)
                    }
                }

                override fun onError(e: Throwable) {
                    viewState.showGenericError()
                }
            })
        }
    }

    /**
     * Sets which storage onFirstViewAttach binds and which product and barcode it applies.
     */
    fun setPendingState(storageId: Int, productId: Int, barcode: String?) {
        this.storageId = storageId
        this.productId = productId
        this.pendingBarcode = barcode
    }

    /**
     * Targets storageId; a successful result is ignored, and only errors reach the view.
     */
    fun setNilProducts() {
        setNilUseCase.execute(object: DisposableSingleObserver<Boolean>() {
            override fun onSuccess(result: Boolean) {
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
            }
        }, SetNilProductsUseCase.Params(storageId))
    }

    /**
     * Each scanned string is handled by findProduct; calling this again replaces the earlier
     * subscription through onSubscribe.
     */
    fun subscribeToBarcodes() {
        subject.subscribe(object: Observer<String> {
            override fun onComplete() { }

            override fun onSubscribe(d: Disposable) {
                subscription?.dispose()
                subscription = d
            }

            override fun onNext(t: String) {
                findProduct(t)
            }

            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }
        })
    }

    /**
     * The view navigates back only after the unlock succeeds; on error it stays and shows the
     * exception.
     */
    fun unlockStorage() {
        viewState.setLoading(true)
        unlockStorageUseCase.execute(object: DisposableSingleObserver<Boolean>() {
            override fun onSuccess(value: Boolean) {
                viewState.setLoading(false)
                viewState.back()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, UnlockStorageUseCase.Params(storageId))
    }

    /**
     * Stops barcode delivery; with no subscription held, this only resets the field.
     */
    fun disposeSubscription() {
        subscription?.dispose()
        subscription = null
    }

    /**
     * Every amount update goes through here, keyed by storage, product and the scanned barcode.
     */
    private fun persistProduct(storageId: Int, productId: Int, barcode: String) {
        repository.updateProductAmount(storageId, productId, barcode)
    }

    /**
     * Runs after the new storage is locked, so storageId now points at it for later unlocks; the
     * barcode is searched again in this storage, and a generic error is shown if it is missing.
     */
    private fun selectProductInStorage(storage: Storage, barcode: String) {
        storageId = storage.id
        bindStorage(storage)

        val product = storage.findProductByBarcode(barcode)

        if (product != null) {
            persistProduct(storage.id, product.id, barcode)
            viewState.showItem(product.id)
        } else {
            viewState.showGenericError()
        }
    }

    /**
     * A null storage clears the title to an empty string and the list to no products.
     */
    private fun bindStorage(storage: Storage?) {
        currentStorage = storage

        viewState.setTitle(storage?.title ?: "")
        viewState.showItems(storage?.products ?: emptyList())
    }
}
