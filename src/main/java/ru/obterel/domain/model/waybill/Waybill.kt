/*
 * Waybill with its products, photos, type and marking codes.
 */
package ru.obterel.domain.model.waybill

import java.util.Date

data class Waybill(
    val id: String,
    val date: Date,
    val contractor: String,
    val isReadOnly: Boolean,
    val products: List<WaybillProduct>,
    val photos: List<Photo>,
    val type: Type,
    val markingCodes: MarkingCodes
) {
    enum class Type {
        INTERNAL,
        USUAL
    }

    /**
     * Copied from markingCodes at construction; not part of equals, hashCode or the copy
     * parameters.
     */
    val isUnscannedPresent = markingCodes.unscannedPresent
    val contractorLabel: String
        get() = String.format("%s", contractor)
}
