package ru.obterel.data.db.waybill

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each row is one code of one waybill; uid is generated on insert, so the default of 0 is
 * replaced.
 */
@Entity(tableName = "marking_codes")
data class MarkingCodeDbModel(
    @PrimaryKey(autoGenerate = true) val uid: Int = 0,
    val waybillId: String,
    val isScanned: Boolean,
    val code: String,
    val type: TypeCode
)
