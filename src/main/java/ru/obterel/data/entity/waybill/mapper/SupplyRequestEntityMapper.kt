/*
 * Converts supply request records to domain supply requests, copying id, date, delivery date,
 * contractor and sum unchanged.
 */
package ru.obterel.data.entity.waybill.mapper

import javax.inject.Singleton

import ru.obterel.data.entity.waybill.SupplyRequestEntity
import ru.obterel.domain.model.waybill.SupplyRequest

@Singleton
class SupplyRequestEntityMapper {

    fun toDomainList(entities: List<SupplyRequestEntity>): List<SupplyRequest> {
        return entities.map { toDomain(it) }
    }

    fun toDomain(entity: SupplyRequestEntity) = with(entity) {
        // Arguments are positional, so their order must match the SupplyRequest constructor.
        SupplyRequest(id, date, deliveryDate, contractor, sum)
    }
}
