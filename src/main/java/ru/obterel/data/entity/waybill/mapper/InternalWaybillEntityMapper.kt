/*
 * Converts stored internal waybill records into domain internal waybills, singly or as a list,
 * passing each record's sending department through the injected departments mapper.
 */
package ru.obterel.data.entity.waybill.mapper

import javax.inject.Singleton

import ru.obterel.data.entity.department.DepartmentsEntityMapper
import ru.obterel.data.entity.waybill.InternalWaybillEntity
import ru.obterel.domain.model.waybill.InternalWaybill

@Singleton
class InternalWaybillEntityMapper(
    private val departmentsMapper: DepartmentsEntityMapper
) {

    /**
     * Keeps input order and size, so an empty list gives an empty list.
     */
    fun toDomainList(list: List<InternalWaybillEntity>) = list.map { toDomain(it) }

    /**
     * Keeps the entity's dateDispatch; the department goes through the shared departments
     * mapper.
     */
    fun toDomain(entity: InternalWaybillEntity) = with(entity) {
        InternalWaybill(
            id = id,
            totalPrice = totalPrice,
            departmentFrom = departmentsMapper.map(departmentFrom),
            dateDispatch = dateDispatch
        )
    }
}
