/*
 * Turns inventory type records into domain InventoryType objects by copying id and title;
 * mapEntities maps a list item by item and keeps its order.
 */
package ru.obterel.data.entity.inventory.mapper

import javax.inject.Inject
import javax.inject.Singleton

import ru.obterel.data.entity.inventory.InventoryTypeEntity
import ru.obterel.domain.model.inventory.InventoryType

@Singleton
class InventoryTypesEntityMapper @Inject constructor(){

    fun mapEntities(entities: List<InventoryTypeEntity>) = entities.map { mapEntity(it) }

    fun mapEntity(entity: InventoryTypeEntity) = InventoryType(
            id = entity.id,
            title = entity.title
    )

}
