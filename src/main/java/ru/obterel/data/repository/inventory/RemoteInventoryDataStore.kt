/*
 * Declares server-side inventory operations: listing, loading and creating inventories, reading
 * storage status, locking a storage, which returns a list of products, unlocking it, and uploading
 * an inventory, one product or a batch of products. Every call returns a Single, and the write
 * calls report success as a Boolean.
 */
package ru.obterel.data.repository.inventory

import io.reactivex.Single
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage

/**
 * Each call reaches the server through RestApi and maps entities to domain models.
 */
interface RemoteInventoryDataStore {
  fun getStoragesStatus(id: Int): Single<List<Storage>>
  fun createInventory(id: Int): Single<Inventory>
  fun getInventories(): Single<List<Inventory>>
  fun getInventory(id: Int): Single<Inventory>
  fun storageLock(inventoryId: Int, storageId: Int): Single<List<InventoryProduct>>
  fun storageUnlock(inventoryId: Int, storageId: Int): Single<Boolean>
  fun saveInventory(inventory: Inventory): Single<Boolean>
  fun updateProduct(inventoryId: Int, storageId: Int, product: InventoryProduct): Single<Boolean>
  fun updateStorages(inventoryId: Int, products: List<InventoryProduct>): Single<Boolean>
}
