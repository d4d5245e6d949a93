/*
 * Declares reactive operations on the locally kept inventory. Reads return a Single, most writes
 * report success as a Boolean, updateStorages returns the reloaded inventory, and clear completes
 * without a value.
 */
package ru.obterel.data.repository.inventory

import io.reactivex.Completable
import io.reactivex.Single
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage

/**
 * The inventory kept in Room: at most one, with its storages and products.
 */
interface LocalInventoryDataStore {
  fun getInventory(): Single<Inventory>
  fun getUnsavedProducts(): Single<List<InventoryProduct>>
  fun getSuggestion(find: String): Single<List<InventoryProduct>>
  fun updateProduct(inventoryId: Int, storageId: Int, product: InventoryProduct): Single<Boolean>
  /**
   * No storage id is passed here because each product carries its own storageId.
   */
  fun updateProducts(inventoryId: Int, list: List<InventoryProduct>): Single<Boolean>
  fun updateStorages(inventoryId: Int, storages: List<Storage>): Single<Inventory>
  fun saveInventory(inventory: Inventory): Single<Boolean>
  fun clear(): Completable
}
