package ru.obterel.data.db.writeoff

import androidx.room.ColumnInfo

/**
 * Query result of a join of write_off_product with products and write_off_reasons, not a table.
 * suId is not selected by the join, so it is always null here.
 */
class WriteOffProductFullDbModel(
    val id: Int,
    @ColumnInfo(name = "product_id") val productId: Int,
    @ColumnInfo(name = "su_id") val suId: Int?,
    @ColumnInfo(name = "product_title") val productTitle: String,
    @ColumnInfo(name = "contractor") val productContractor: String,
    @ColumnInfo(name = "unit") val productUnit: Int,
    @ColumnInfo(name = "unit_name") val productUnitName: String,
    @ColumnInfo(name = "reason_id") val reasonId: Int,
    @ColumnInfo(name = "reason_title") val reasonTitle: String,
    val amount: Float?,
    val time: Long,
    val formula: String,
    val isSaved: Boolean
)
