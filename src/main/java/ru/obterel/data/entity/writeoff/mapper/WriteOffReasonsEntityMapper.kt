/*
 * Converts write-off reason entities into domain WriteOffReason objects. The list method passes
 * each element through toWriteOffReason and keeps the original order.
 */
package ru.obterel.data.entity.writeoff.mapper

import javax.inject.Singleton

import ru.obterel.data.entity.writeoff.WriteOffReasonEntity
import ru.obterel.domain.model.writeoff.WriteOffReason

@Singleton
class WriteOffReasonsEntityMapper
{
    fun toWriteOffReasons(entity: List<WriteOffReasonEntity>) : List<WriteOffReason>
    {
        val result = mutableListOf<WriteOffReason>()
        for (writeOffReasonEntity in entity)
        {
            result.add(toWriteOffReason(writeOffReasonEntity))
        }
        return result.toList()
    }

    fun toWriteOffReason(entity: WriteOffReasonEntity) : WriteOffReason
    {
        // A null or false isDefault both give active = false; only true gives true.
        return WriteOffReason(
            id = entity.id,
            title = entity.title,
            active = entity.isDefault == true
        )
    }
}
