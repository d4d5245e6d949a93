/*
 * Gson target for a storage within an inventory: id, title, an optional filled-positions count,
 * optional lock fields (id, name, date) and its nested products.
 */
package ru.obterel.data.entity.inventory

import com.google.gson.annotations.SerializedName

import java.util.Date

data class StorageEntity (
        @SerializedName("id") var id: Int,
        @SerializedName("title") var title: String,
        @SerializedName("filled_positions") var filledPositions: Int?,
        @SerializedName("locked_by_id") var lockedById: Int?,
        @SerializedName("locked_by_name") var lockedByName: String?,
        @SerializedName("locked_from") var lockedFrom: Date?,
        @SerializedName("products") var products: List<InventoryProductEntity>?
)
