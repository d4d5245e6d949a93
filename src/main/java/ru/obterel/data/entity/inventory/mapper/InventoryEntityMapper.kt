/*
 * Converts stored inventory records into domain Inventory objects. Each inventory's storages go to
 * StorageEntityMapper, which passes each storage's products on to InventoryProductEntityMapper.
 * One mapEntity call therefore builds the whole inventory, storage and product tree.
 */
package ru.obterel.data.entity.inventory.mapper

import javax.inject.Inject
import javax.inject.Singleton

import ru.obterel.data.entity.inventory.InventoryEntity
import ru.obterel.data.entity.inventory.InventoryEntity.InventoryStatus
import ru.obterel.data.entity.inventory.StorageEntity
import ru.obterel.domain.model.inventory.Inventory

@Singleton
class InventoryEntityMapper @Inject constructor(
        private val storageMapper: StorageEntityMapper) {

    /**
     * The when has no else branch, so adding a status to the entity enum breaks compilation until
     * that status gets a domain counterpart here.
     */
    private fun mapStatus(status: InventoryStatus) = when (status) {
        InventoryStatus.CONFIRMED -> Inventory.InventoryStatus.CONFIRMED
        InventoryStatus.CURRENT -> Inventory.InventoryStatus.CURRENT
        InventoryStatus.NEW -> Inventory.InventoryStatus.NEW
    }

    fun mapEntities(entities: List<InventoryEntity>) = entities.map { mapEntity(it) }

    fun mapEntity(entity: InventoryEntity) = Inventory(
            id = entity.id,
            createDate = entity.createDate,
            status = mapStatus(entity.status),
            typeId = entity.typeId,
            typeTitle = entity.typeTitle,
            isSaved = entity.isSaved,
            storages = storageMapper.mapEntities(entity.storages),
            departmentId = entity.departmentId,
            departmentTitle = entity.departmentTitle
    )

    /**
     * A null list gives an empty list, because StorageEntityMapper.mapEntities skips its loop on
     * null.
     */
    fun mapStorages(storages: List<StorageEntity>?) = storageMapper.mapEntities(storages)
}
