/*
 * Converts reasons both ways between the server-shaped Room row and the domain model, one row per
 * reason, keeping list order.
 */
package ru.obterel.data.db.writeoff

import javax.inject.Singleton
import ru.obterel.domain.model.writeoff.WriteOffReason

/**
 * isDefault is stored in the active flag of the domain reason.
 */
@Singleton
class WriteOffReasonDbMapper {

    fun toReason(entity: WriteOffReasonDbModel) = WriteOffReason(entity.id, entity.title, entity.isDefault)

    fun toReasons(entities: List<WriteOffReasonDbModel>) = entities.map { toReason(it) }

    /**
     * The reverse of toReason, so a reason that is read and written again keeps its flag.
     */
    fun toReasonDbModel(entity: WriteOffReason) = WriteOffReasonDbModel(entity.id, entity.title, entity.isActive)

    fun toReasonDbModels(entities: List<WriteOffReason>) = entities.map { toReasonDbModel(it) }
}
