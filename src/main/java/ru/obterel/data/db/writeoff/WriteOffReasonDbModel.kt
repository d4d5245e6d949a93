/*
 * Room table write_off_reasons, refilled from the server list; products refer to its rows by
 * reason_id.
 */
package ru.obterel.data.db.writeoff

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A write-off reason as given by the server; the id is not generated.
 */
@Entity(tableName = "write_off_reasons")
data class WriteOffReasonDbModel(
    @PrimaryKey val id: Int,
    val title: String,
    val isDefault: Boolean
) {
    companion object
}
