package ru.obterel.data.repository.inventory

import io.reactivex.Completable
import io.reactivex.Single
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage

/**
 * Results are typed Single<*>; the implementation narrows them, e.g. getInventory to
 * Single<Inventory>.
 */
interface LocalInventoryDataStore {
  fun getInventory(): Single<*>
  fun getUnsavedProducts(): Single<*>
  fun getSuggestion(find: String): Single<*>
  fun updateProduct(inventoryId: Int, storageId: Int, product: InventoryProduct): Single<*>
  fun updateProducts(inventoryId: Int, list: List<List<InventoryProduct>>): Single<*>
  fun updateStorages(inventoryId: Int, storages: List<Storage>): Single<*>
  fun saveInventory(inventory: Inventory): Single<*>
  fun clear(): Completable
}
