package ru.obterel.domain.repository

import io.reactivex.Observer

import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct

/**
 * The current inventory is kept in memory and in the local store; counts are sent to the server
 * and synced later when that fails.
 */
interface InventoryRepository {
    val inventoryUpdates: io.reactivex.subjects.Subject<Inventory>
    /**
     * The inventories of the department as listed by the server.
     */
    val currentInventory: io.reactivex.Single<List<Inventory>>
    fun getLastObtained(): io.reactivex.Single<Inventory>
    fun storageUnlock(storageId: Int): io.reactivex.Single<Boolean>

    fun getStoragesStatus(): io.reactivex.Single<Inventory>

    fun getProductsSubscriber(): io.reactivex.subjects.Subject<InventoryProduct>

    fun save(): io.reactivex.Single<Boolean>

    fun syncProducts(): io.reactivex.Single<Boolean>

    fun clearStorage(): io.reactivex.Single<Boolean>

    fun findProductByBarcode(find: String): io.reactivex.Single<List<InventoryProduct>>

    fun setProduct(product: InventoryProduct): io.reactivex.Single<Boolean>

    fun subscribeChanges(subscriber: Observer<Boolean>)

    /**
     * formula is a String here, not a number, so parsing it is left to the implementation.
     */
    fun addProductAmount(storageId: Int, productId: Int, formula: String)

    fun updateProductAmount(storageId: Int, productId: Int, barcode: String)

    fun saveLocal(inventory: Inventory): io.reactivex.Single<Boolean>

    fun getProductDifference(storageId: Int, productId: Int): io.reactivex.Single<InventoryProduct>

    fun getInventory(id: Int): io.reactivex.Single<Inventory>

    fun createInventory(inventoryId: Int): io.reactivex.Single<Inventory>

    fun storageLock(storageId: Int): io.reactivex.Single<Boolean>

    fun setNilProducts(storageId: Int): io.reactivex.Single<Boolean>

    fun setProducts(products: List<InventoryProduct>): io.reactivex.Single<Boolean>
}
