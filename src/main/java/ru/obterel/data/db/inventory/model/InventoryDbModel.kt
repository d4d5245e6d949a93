/*
 * Room row for one inventory, keyed by its domain id rather than a generated one; status is an
 * integer code.
 */
package ru.obterel.data.db.inventory.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "inventory")
data class InventoryDbModel(
    @PrimaryKey
    val id: Int,
    val createDate: Long,
    val typeId: Int,
    val typeTitle: String,
    val departmentId: Int,
    val departmentTitle: String,
    val status: Int
) {
    companion object
}
