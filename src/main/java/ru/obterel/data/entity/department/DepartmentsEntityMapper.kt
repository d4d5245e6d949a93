/*
 * Builds a domain Department from a department entity, moving id into code and passing the
 * inventory types to the injected InventoryTypesEntityMapper.
 */
package ru.obterel.data.entity.department

import javax.inject.Inject
import javax.inject.Singleton

import ru.obterel.data.entity.inventory.mapper.InventoryTypesEntityMapper
import ru.obterel.domain.model.Department

@Singleton
class DepartmentsEntityMapper @Inject constructor(
    private val mapper: InventoryTypesEntityMapper
){

    fun map(entity: DepartmentEntity) = Department (
            code = entity.id,
            title = entity.title,
            inventoryTypes = mapper.mapEntities(entity.inventoryTypes?: emptyList())
    )
}
