/*
 * Room row for one storage in an inventory; its generated id is the row key that products link to,
 * separate from the domain storageId.
 */
package ru.obterel.data.db.inventory.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "inventory_storage")
data class InventoryStorageDbModel(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val inventoryId: Int,
    val storageId: Int,
    val title: String,
    val filledPositions: Int?,
    val lockedById: Int?,
    val lockedByName: String?,
    val lockedFrom: Long?
) {
    companion object
}
