/*
 * Gson target for a department: its id, its title and an optional list of inventory types nested
 * in the same JSON object.
 */
package ru.obterel.data.entity.department

import com.google.gson.annotations.SerializedName

import ru.obterel.data.entity.inventory.InventoryTypeEntity

data class DepartmentEntity (
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("inventory_types") val inventoryTypes: List<InventoryTypeEntity>?
)
