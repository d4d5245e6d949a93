/*
 * Converts storages, with their products, between domain form and Room rows, passing each product
 * list to InventoryProductDbMapper. Storage mapping sits between InventoryDbMapper and the product
 * mapper in both directions.
 */
package ru.obterel.data.db.inventory.mapper

import ru.obterel.data.db.inventory.model.InventoryStorageDbModel
import ru.obterel.data.db.inventory.model.StorageWithProducts
import ru.obterel.domain.model.inventory.Storage
import java.util.Date
import javax.inject.Singleton

@Singleton
class StorageDbMapper constructor(private val productMapper: InventoryProductDbMapper) {

    fun toDbModels(entities: List<Storage>, inventoryId: Int): List<StorageWithProducts> {
        return entities.map { toDbModel(it, inventoryId) }
    }

    /**
     * Row id 0 lets Room generate the key; the domain storage id goes into storageId, and the lock
     * time becomes epoch milliseconds.
     */
    fun toDbModel(entity: Storage, inventoryId: Int): StorageWithProducts {
        val storageDbModel = InventoryStorageDbModel(
            id = 0,
            inventoryId = inventoryId,
            storageId = entity.id,
            title = entity.title,
            filledPositions = entity.filledPositions,
            lockedById = entity.lockedById,
            lockedByName = entity.lockedByName,
            lockedFrom = entity.lockedFrom?.time
        )
        // Products take the inventory id, not the storage id; their link to this storage is set at
        // insert time by InventoryDao.
        val productDbModels = productMapper.toDbModels(entity.products, inventoryId)
        return StorageWithProducts(storage = storageDbModel, products = productDbModels)
    }

    /**
     * A null filledPositions reads back as 0, and a null lock time stays null.
     */
    fun toDomain(entity: StorageWithProducts): Storage {
        return Storage(
            id = entity.storage.storageId,
            title = entity.storage.title,
            filledPositions = entity.storage.filledPositions ?: 0,
            lockedById = entity.storage.lockedById,
            lockedByName = entity.storage.lockedByName,
            lockedFrom = if (entity.storage.lockedFrom == null) null else Date(entity.storage.lockedFrom),
            products = productMapper.toDomains(entity.products)
        )
    }

    fun toDomains(entities: List<StorageWithProducts>): List<Storage> {
        return entities.map { toDomain(it) }
    }
}
