package ru.obterel.data.db.waybill

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of one product in one waybill; markingCodes holds the codes of this product as JSON.
 */
@Entity(tableName = "waybill_product")
data class WaybillProductDbModel(
        @PrimaryKey(autoGenerate = true) var id: Int,
        var waybillId: String,
        var nomenclatureId: Int,
        var planAmount: Float?,
        var factAmount: Float?,
        var formula: String,
        var isSaved: Boolean,
        val markingCodes: String?
) {
    companion object
}
