package ru.obterel.data.repository.inventory

import io.reactivex.Single
import ru.obterel.data.entity.inventory.mapper.InventoryEntityMapper
import ru.obterel.data.entity.inventory.mapper.InventoryProductEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct

/**
 * Each method wraps a single RestApi call and, where the API returns entities, maps them to domain
 * models in the Single's map step.
 */
class RemoteInventoryDataStoreImpl(private val api: RestApi,
                                   private val mapper: InventoryEntityMapper,
                                   private val productMapper: InventoryProductEntityMapper
) : RemoteInventoryDataStore {

    override fun getInventory(id: Int): Single<Inventory> {
        return api.getOrderById(id).map { s ->
            (mapper.mapEntity(s))
        }
    }

    /**
     * No map step: the API call already yields domain InventoryProduct items.
     */
    override fun getStorageProducts(inventoryId: Int, storageId: Int): Single<MutableList<InventoryProduct>> {
        return api.getProductStock(inventoryId, storageId)
    }

    /**
     * The storage id goes to the mapper along with the response, so the mapping can use it.
     */
    override fun storageLock(inventoryId: Int, storageId: Int): Single<MutableList<InventoryProduct>> {
        return api.lockStorage(inventoryId, storageId).map { s ->
            (productMapper.mapEntities(s, storageId))
        }
    }

    /**
     * Products are converted to entities before sending, and the returned Inventory is passed
     * through unmapped.
     */
    override fun updateStorages(inventoryId: Int, products: MutableList<InventoryProduct>): Single<Inventory> {
        return api.addProductsToOrder(inventoryId, productMapper.mapToEntities(products))
    }

    override fun getInventories(): Single<MutableList<Inventory>> {
        return api.getSyncStatus().map { s ->
            (mapper.mapEntities(s))
        }
    }

    override fun updateProduct(orderId: Int, storageId: Int, product: InventoryProduct): Single<InventoryProduct> {
        return api.saveInventoryProduct(orderId, storageId, productMapper.mapToEntity(product))
    }

    override fun saveInventory(inventory: Inventory) = api.removeItem(inventory.id)

    override fun createInventory(id: Int): Single<Inventory> {
        return api.deleteRecord(id).map { s ->
            (mapper.mapEntity(s))
        }
    }

    override fun getStoragesStatus(id: Int) = api.loadInventory(id).map { s ->
        (mapper.mapStorages(s))
    }
}
