package ru.obterel.domain.repository

import io.reactivex.Observer

import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct

/**
 * Most methods return wildcard Single or Subject types, so callers cast the results.
 */
interface InventoryRepository {
    fun getInventoryUpdates(): io.reactivex.subjects.Subject<*>
    /**
     * The name is kept as written; implementations must override it under this exact name.
     */
    fun getInventoryities(): io.reactivex.Single<List<Inventory>>
    fun getCurrentInventory(): io.reactivex.Single<Inventory>
    fun getInventoryDetails(id: Int): io.reactivex.Single<*>

    fun getInventoryProducts(): io.reactivex.Single<List<InventoryProduct>>

    fun getProductUpdates(): io.reactivex.subjects.Subject<*>

    fun finishInventory(): io.reactivex.Single<*>

    fun sendInventory(): io.reactivex.Single<*>

    fun clearInventory(): io.reactivex.Single<*>

    fun findProduct(query: String): io.reactivex.Single<*>

    fun saveProduct(product: InventoryProduct): io.reactivex.Single<*>

    fun subscribeInventory(observer: Observer<*>)

    /**
     * amount is a String here, not a number, so parsing it is left to the implementation.
     */
    fun setProductAmount(inventoryId: Int, productId: Int, amount: String)

    fun setProductComment(inventoryId: Int, productId: Int, comment: String)

    fun selectInventory(inventory: Inventory): io.reactivex.Single<*>

    fun getProduct(inventoryId: Int, productId: Int): io.reactivex.Single<*>

    fun getInventory(id: Int): io.reactivex.Single<*>

    fun deleteInventory(id: Int): io.reactivex.Single<*>

    /**
     * Takes only a product id with no inventory id, unlike getProduct.
     */
    fun deleteProduct(id: Int): io.reactivex.Single<*>

    fun getProductsOfInventory(inventoryId: Int): io.reactivex.Single<*>

    fun saveProducts(products: List<*>): io.reactivex.Single<*>
}
