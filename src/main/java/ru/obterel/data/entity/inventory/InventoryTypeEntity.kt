/*
 * Gson-deserialized inventory type made of a mutable integer id and a title.
 */
package ru.obterel.data.entity.inventory

import com.google.gson.annotations.SerializedName

data class InventoryTypeEntity(
        @SerializedName("id") var id: Int,
        @SerializedName("title") var title: String
)
