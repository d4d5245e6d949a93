/*
 * Implements the remote inventory store by passing each call to RestApi and turning the responses
 * into domain models. Inventories and storage statuses go through InventoryEntityMapper, and
 * product lists go through InventoryProductEntityMapper. Products being sent are converted to
 * entities before the request. The class keeps no state beyond its three injected collaborators,
 * so calls can come in any order.
 */
package ru.obterel.data.repository.inventory

import io.reactivex.Single
import ru.obterel.data.entity.inventory.mapper.InventoryEntityMapper
import ru.obterel.data.entity.inventory.mapper.InventoryProductEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage

class RemoteInventoryDataStoreImpl(private val api: RestApi,
                                   private val mapper: InventoryEntityMapper,
                                   private val productMapper: InventoryProductEntityMapper
) : RemoteInventoryDataStore {

    override fun getInventory(id: Int): Single<Inventory> {
        // The mapping runs inside the Single when the response arrives, and an exception thrown by
        // the mapper reaches the subscriber as an error signal.
        return api.getInventory(id).map { s ->
            (mapper.mapEntity(s))
        }
    }

    /**
     * No map step: the API call yields only whether the storage was unlocked.
     */
    override fun storageUnlock(inventoryId: Int, storageId: Int): Single<Boolean> {
        return api.storageUnlock(inventoryId, storageId)
    }

    override fun storageLock(inventoryId: Int, storageId: Int): Single<List<InventoryProduct>> {
        // Besides the response, the mapper is also given the storageId that was sent in the
        // request.
        return api.storageLock(inventoryId, storageId).map { s ->
            (productMapper.mapEntities(s, storageId))
        }
    }

    /**
     * Products are converted to entities before sending, and the returned success flag is passed
     * through unmapped.
     */
    override fun updateStorages(inventoryId: Int, products: List<InventoryProduct>): Single<Boolean> {
        return api.setProducts(inventoryId, productMapper.mapToEntities(products))
    }

    override fun getInventories(): Single<List<Inventory>> {
        return api.getInventories().map { s ->
            (mapper.mapEntities(s))
        }
    }

    override fun updateProduct(orderId: Int, storageId: Int, product: InventoryProduct): Single<Boolean> {
        // Only one product is converted and sent, to the given storage, and the API's success flag
        // is returned unmapped.
        return api.setProduct(orderId, storageId, productMapper.mapToEntity(product))
    }

    /**
     * Only the inventory's id is sent, and the return type is whatever api.save yields, inferred
     * from the expression body.
     */
    override fun saveInventory(inventory: Inventory) = api.save(inventory.id)

    override fun createInventory(id: Int): Single<Inventory> {
        return api.createInventory(id).map { s ->
            (mapper.mapEntity(s))
        }
    }

    /**
     * Storage statuses use the inventory mapper, not the product mapper.
     */
    override fun getStoragesStatus(id: Int): Single<List<Storage>> = api.getStoragesStatus(id).map { s ->
        (mapper.mapStorages(s))
    }
}
