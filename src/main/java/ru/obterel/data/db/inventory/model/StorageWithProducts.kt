/*
 * Room result joining one storage row with the products whose storageDbId equals that row's
 * generated id.
 */
package ru.obterel.data.db.inventory.model

import androidx.room.Embedded
import androidx.room.Relation

data class StorageWithProducts (
    @Embedded
    val storage: InventoryStorageDbModel,
    @Relation(
        entity = InventoryProductDbModel::class,
        parentColumn = "id",
        entityColumn = "storageDbId"
    )
    val products: List<InventoryProductDbModel>
)
