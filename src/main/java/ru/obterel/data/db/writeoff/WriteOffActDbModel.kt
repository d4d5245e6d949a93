/*
 * Room table of act headers, the parent of write_off_product through its foreign key on act_id.
 */
package ru.obterel.data.db.writeoff

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Header of a write-off act; the id is the server's act id, not generated. date is in
 * milliseconds.
 */
@Entity(tableName = "write_off_acts")
data class WriteOffActDbModel(
    @PrimaryKey val id: Int,
    val date: Long
) {
    companion object
}
