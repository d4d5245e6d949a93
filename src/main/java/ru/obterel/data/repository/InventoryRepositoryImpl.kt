/*
 * Coordinates a remote inventory store and a local one, keeps the current inventory in memory, and
 * announces changes through three PublishSubjects. Loading or creating an inventory fetches it
 * remotely, then saveLocal persists it, caches it and emits it on inventoryUpdates. Product edits
 * change the cached objects in place, mark them unsaved and write them locally. syncProducts later
 * pushes the unsaved ones to the server, and save ends the cycle by uploading the inventory and
 * clearing local storage. Most operations dereference the cache with !!, so a method that fills it
 * must have succeeded first.
 */
package ru.obterel.data.repository

import android.util.Log
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.Date
import ru.obterel.data.StringUtil
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.repository.inventory.InventoryDataStoreFactory
import ru.obterel.data.repository.inventory.LocalInventoryDataStore
import ru.obterel.data.repository.inventory.RemoteInventoryDataStore
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository

class InventoryRepositoryImpl(factory: InventoryDataStoreFactory) :
        InventoryRepository {


    private val remoteStore: RemoteInventoryDataStore = factory.getRemoteDataStore()
    private val localStore: LocalInventoryDataStore = factory.getLocalDataStore()
    /**
     * Cached current inventory; set by saveLocal, getLastObtained, getStoragesStatus and
     * storageLock, and reset to null only when clearStorage succeeds.
     */
    private var inventory: Inventory? = null

    /**
     * Emits each inventory as it becomes the cached one; being a PublishSubject, it gives late
     * subscribers nothing from before they subscribed.
     */
    override val inventoryUpdates: PublishSubject<Inventory> = PublishSubject.create<Inventory>()
    /**
     * Emits single products after a local or remote change; handed out by getProductsSubscriber.
     */
    private val productSubject = PublishSubject.create<InventoryProduct>()
    /**
     * Emits true when local data changed (setNilProducts, or setProduct after a failed remote
     * call); observers attach through subscribeChanges.
     */
    private val updateSubject = PublishSubject.create<Boolean>()

    override fun getInventory(id: Int): Single<Inventory> {
        // The map returns the fetched inventory instead of saveLocal's boolean.
        return remoteStore.getInventory(id).flatMap { inventory -> saveLocal(inventory).map { inventory } }
    }

    override fun clearStorage(): Single<Boolean> {
        // A completed clear becomes true and any error becomes false, so this Single does not
        // fail; the cache is dropped only on true.
        return localStore.clear().toSingleDefault(true).onErrorReturn { false }.doOnSuccess { success ->
            if (success)
                inventory = null
        }
    }


    override val currentInventory: Single<List<Inventory>>
        get() = remoteStore.getInventories()

    override fun findProductByBarcode(find: String): Single<List<InventoryProduct>> {
        return localStore.getSuggestion(find)
    }

    override fun save(): Single<Boolean> {
        // Runs only after syncProducts reports true. An ApiException from the remote save counts
        // as success, and a true result makes clearStorage's outcome the final answer. For
        // example, sync true, then remote true, then clear fails, gives false.
        return syncProducts().flatMap { s ->
            if (s) {
                remoteStore.saveInventory(inventory!!)
                        .onErrorResumeNext { ex -> if (ex is ApiException) Single.just(true) else throw ex }
                        .flatMap { r ->
                            if (r) {
                                Log.d("DB", "Clear")
                                clearStorage()
                            } else Single.just(false)
                        }
            } else
                Single.just(false)
        }
    }

    override fun getStoragesStatus(): Single<Inventory> {
        val id = inventory!!.id
        // The remote status is merged into local storage, which yields the local inventory that
        // replaces the cache.
        return remoteStore.getStoragesStatus(id)
                .flatMap { res -> localStore.updateStorages(id, res) }
                .doOnSuccess({ localInventory ->
                    inventory = localInventory
                    inventoryUpdates.onNext(localInventory)
                })
    }

    override fun syncProducts(): Single<Boolean> {
        // With no unsaved products this returns true without any remote call.
        return localStore.getUnsavedProducts().flatMap { res -> if (res.isNotEmpty()) setProducts(res) else Single.just(true) }
    }

    override fun setProduct(product: InventoryProduct): Single<Boolean> {
        if (product.isSaved) return Single.just(true)
        val id = inventory!!.id
        val storageId = product.storageId
        // On remote success, isSaved takes the server's boolean before the local write. Because
        // onErrorResumeNext comes after flatMap, a failing local write also lands in the fallback.
        // The fallback writes locally with isSaved unchanged and signals updateSubject. It then
        // rethrows only a RetrofitException of kind UNEXPECTED and turns every other error into
        // true.
        return remoteStore.updateProduct(id, storageId, product)
                .doOnSuccess { success ->
                    product.isSaved = success
                    productSubject.onNext(product)
                }
                .flatMap { _ -> localStore.updateProduct(inventory!!.id, product.storageId, product) }
                .onErrorResumeNext { err ->
                    localStore.updateProduct(inventory!!.id, product.storageId, product)
                            .doOnSuccess({ updateSubject.onNext(true) })
                            .flatMap { _ ->
                                if (err is RetrofitException && err.kind == RetrofitException.Kind.UNEXPECTED)
                                    throw err
                                else
                                    Single.just(true)
                            }
                }
    }

    override fun subscribeChanges(subscriber: Observer<Boolean>) {
        // The observer gets only emissions made after this call.
        updateSubject.subscribe(subscriber)
    }

    override fun updateProductAmount(storageId: Int, productId: Int, barcode: String) {
        if (inventory == null) return
        val product = inventory!!.findProductInStorage(storageId, productId) ?: return
        // An empty addition leaves the product untouched.
        val add = product.formatAmountByBarcode(barcode)
        if (add.isEmpty()) return
        if (!product.formula.isEmpty())
            // Additions are chained with '+', so formula "2" with addition "3" becomes "2+3"; an
            // empty formula takes the addition alone.
            product.formula += "+"
        product.formula = product.formula + add
        product.isSaved = false
        // The new timestamp lets setProducts tell whether an edit happened after a sync started.
        product.time = Date()
        try {
            product.amount = StringUtil.parseAmount(product.formula)
        } catch (e: UnsupportedOperationException) {
            // An unparsable formula is kept, but the amount becomes null.
            product.amount = null
        }

        // The write runs on the io scheduler and reports on the main thread. The product is
        // emitted only on success, errors are ignored, and the returned disposable is not stored.
        localStore.updateProduct(inventory!!.id, storageId, product)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(success: Boolean) {
                        productSubject.onNext(product)
                    }

                    override fun onError(e: Throwable) {}
                })
    }

    override fun saveLocal(inventory: Inventory): Single<Boolean> {
        // The cache is replaced and announced whatever boolean the local save returns.
        return localStore.saveInventory(inventory).doOnSuccess { saved ->
            this.inventory = inventory
            inventoryUpdates.onNext(inventory)
        }
    }

    override fun getProductDifference(storageId: Int, productId: Int): Single<InventoryProduct> {
        // Hands back the cached object itself, so changes to it show up in the cache. It fails
        // with NoSuchElementException when there is no cache or no such product.
        val product = inventory?.findProductInStorage(storageId, productId)
        return if (product != null) Single.just(product) else Single.error(NoSuchElementException())
    }

    override fun getLastObtained(): Single<Inventory> {
        // A cached inventory is returned at once. Otherwise it is loaded from local storage on io,
        // and the cache is set on the main thread.
        val current = inventory
        if (current != null) {
            return Single.just(current)
        }
        val observable = localStore.getInventory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        return observable.doOnSuccess { localInventory ->
            this.inventory = localInventory
            inventoryUpdates.onNext(localInventory)
        }
    }

    override fun setNilProducts(storageId: Int): Single<Boolean> {
        val storage = this.inventory?.findStorage(storageId)
        // Products with an empty formula have had no amount entered. The new list holds the same
        // product objects as the storage.
        val remaining = storage?.products?.filterTo(ArrayList()) { product -> product.formula == "" }
        if (remaining != null && remaining.isNotEmpty()) {
            // These objects are zeroed before the write, so the cache stays changed even if the
            // local update fails.
            for (product in remaining) {
                product.isSaved = false
                product.formula = "0"
                product.amount = 0f
                product.time = Date()
            }
            // A false result from the batch write becomes an error carrying a fixed message. On
            // true, one change signal is sent, followed by each product.
            return localStore.updateProducts(inventory!!.id, remaining).flatMap { s ->
                if (s) {
                    updateSubject.onNext(true)
                    for (product in remaining) {
                        productSubject.onNext(product)
                    }
                    Single.just(true)
                } else Single.error(Exception("Ошибка обновления данных"))
            }
        }
        // A missing cache, missing storage or no empty-formula products all give true.
        return Single.just(true)
    }

    override fun addProductAmount(storageId: Int, productId: Int, formula: String) {
        if (inventory == null) return
        val product = inventory!!.findProductInStorage(storageId, productId) ?: return
        product.formula = formula
        product.isSaved = false
        product.time = Date()
        try {
            // An empty formula clears the amount instead of being parsed.
            if (product.formula.length > 0)
                product.amount = StringUtil.parseAmount(product.formula)
            else
                product.amount = null
        } catch (e: UnsupportedOperationException) {
            product.amount = null
        }

        localStore.updateProduct(inventory!!.id, storageId, product)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(success: Boolean) {
                        productSubject.onNext(product)
                    }

                    override fun onError(e: Throwable) {}
                })
    }

    override fun storageUnlock(storageId: Int): Single<Boolean> {
        // The id is read before syncProducts, so it fails at once if nothing is cached.
        val id = inventory!!.id
        // Unsaved local edits are pushed before the storage is unlocked, and the unlock runs
        // whatever syncProducts returns.
        return syncProducts().flatMap { remoteStore.storageUnlock(id, storageId) }
    }

    override fun storageLock(storageId: Int): Single<Boolean> {
        val id = inventory!!.id
        // The products returned by the lock are stored locally. The whole inventory is then
        // reloaded from local storage into the cache, and the result is true whenever the chain
        // succeeds.
        return remoteStore.storageLock(id, storageId).flatMap { res -> localStore.updateProducts(id, res) }
                .flatMap { localStore.getInventory().doOnSuccess({ localInventory ->
                    inventory = localInventory
                    inventoryUpdates.onNext(localInventory)
                }) }
                .map { true }
    }

    override fun getProductsSubscriber(): Subject<InventoryProduct> {
        return productSubject
    }

    override fun setProducts(products: List<InventoryProduct>): Single<Boolean> {
        // An ApiException counts as success. Every sent product's isSaved takes the result before
        // the local write.
        return remoteStore.updateStorages(inventory!!.id, products)
                .onErrorResumeNext { ex -> if (ex is ApiException) Single.just(true) else throw ex }
                .doOnSuccess { success -> for (product in products) { product.isSaved = success } }
                .flatMap { res ->
                    if (res) {
                        localStore.updateProducts(inventory!!.id, products)
                                .doOnSuccess { success ->
                                    if (success) {
                                        for (product in products) {
                                            val localProduct = inventory?.findProductInStorage(product.storageId, product.id)
                                            // A cached product is marked saved only if its time
                                            // still matches the sent one. A product edited during
                                            // the upload got a new Date, so it stays unsaved for
                                            // the next sync.
                                            if (localProduct != null && localProduct.time == product.time) {
                                                localProduct.isSaved = true
                                                productSubject.onNext(localProduct)
                                            }
                                        }
                                    }
                                }
                    } else Single.just(false)
                }
    }

    override fun createInventory(inventoryId: Int): Single<Inventory> {
        // Same flow as getInventory, but it asks the server to create the inventory first.
        return remoteStore.createInventory(inventoryId).flatMap { inventory -> saveLocal(inventory).map { inventory } }
    }

}
