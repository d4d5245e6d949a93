/*
 * Room row of waybills: id primary key, date as epoch milliseconds, contractor, signed and
 * internal flags.
 */
package ru.obterel.data.db.waybill

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "waybills")
class WaybillDbModel(
    @PrimaryKey var id: String,
    var date: Long,
    var contractor: String,
    var isSigned: Boolean, // Когда подписан, состояние readonly
    var isInternal: Boolean, // Внутренняя накладная
) {
    companion object
}
