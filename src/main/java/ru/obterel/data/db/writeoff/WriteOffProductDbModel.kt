/*
 * Row of write_off_product, a child of write_off_acts: deleting an act deletes its rows by
 * cascade.
 */
package ru.obterel.data.db.writeoff

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One written-off product of an act. id is generated on insert (0 means new); suId is the
 * server's row id and stays null until the row is sent.
 */
@Entity(
    tableName = "write_off_product",
    foreignKeys = [ForeignKey(
        entity = WriteOffActDbModel::class,
        parentColumns = ["id"],
        childColumns = ["act_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["su_id"], unique = true), Index(value = ["act_id"])]
)
/**
 * The unique su_id index lets IGNORE and REPLACE inserts match a row the server already knows.
 * SQLite allows many NULLs in a unique index, so any number of unsent rows can coexist. act_id is
 * indexed for the cascade and the by-act query.
 */
data class WriteOffProductDbModel(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "su_id") val suId: Int?,
    @ColumnInfo(name = "act_id") val actId: Int,
    @ColumnInfo(name = "product_id") val productId: Int,
    @ColumnInfo(name = "reason_id") val reasonId: Int,
    val time: Long,
    val amount: Float?,
    val formula: String,
    val isSaved: Boolean
) {
    companion object
}
