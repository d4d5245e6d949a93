/*
 * Room result joining an inventory row with every storage whose inventoryId matches its id, each
 * loaded with its products.
 */
package ru.obterel.data.db.inventory.model

import androidx.room.Embedded
import androidx.room.Relation

data class InventoryWithStorages(
    @Embedded
    val inventory: InventoryDbModel,
    @Relation(
        entity = InventoryStorageDbModel::class,
        parentColumn = "id",
        entityColumn = "inventoryId"
    )
    val storages: List<StorageWithProducts>
)
