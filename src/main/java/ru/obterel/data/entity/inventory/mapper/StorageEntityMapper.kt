/*
 * Converts storage records into domain Storage objects. Each storage's products go to
 * InventoryProductEntityMapper together with that storage's own id.
 */
package ru.obterel.data.entity.inventory.mapper

import javax.inject.Inject
import javax.inject.Singleton

import ru.obterel.data.entity.inventory.StorageEntity
import ru.obterel.domain.model.inventory.Storage

@Singleton
class StorageEntityMapper @Inject constructor(
        private val productMapper: InventoryProductEntityMapper) {

    /**
     * Builds a fresh mutable list, so a null input yields an empty list rather than null.
     */
    fun mapEntities(storages: List<StorageEntity>?) = mutableListOf<Storage>().apply {
        storages?.forEach { add(mapEntity(it)) }
    }

    /**
     * A missing filledPositions value becomes 0.
     */
    fun mapEntity(entity: StorageEntity) = Storage(
            id = entity.id,
            title = entity.title,
            filledPositions = entity.filledPositions ?: 0,
            lockedById = entity.lockedById,
            lockedByName = entity.lockedByName,
            lockedFrom = entity.lockedFrom,
            products = productMapper.mapEntities(entity.products, entity.id)
    )
}
