package ru.obterel.data.repository.inventory

import io.reactivex.Single
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage

/**
 * Same return convention as the local store: callers get Single<*> and must know the concrete type
 * to use the value.
 */
interface RemoteInventoryDataStore {
  fun getProductsByInventory(inventoryId: Int): Single<*>
  fun getStoragesByInventory(inventoryId: Int): Single<*>
  fun getInventory(): Single<*>
  fun getInventoryById(inventoryId: Int): Single<*>
  fun getStorageItems(inventoryId: Int, storageId: Int): Single<*>
  fun getStorageProducts(inventoryId: Int, storageId: Int): Single<*>
  fun saveInventory(inventory: Inventory): Single<*>
  fun updateProduct(inventoryId: Int, storageId: Int, product: InventoryProduct): Single<*>
  fun updateStorages(inventoryId: Int, storages: List<Storage>): Single<*>
}
