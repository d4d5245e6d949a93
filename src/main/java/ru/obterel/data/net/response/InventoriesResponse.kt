/*
 * Gson fills this plain class from a reply's error text, success flag and a nullable list of
 * inventory entities.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.inventory.InventoryEntity

class InventoriesResponse (
    @SerializedName("error")
    val error: String,
    @SerializedName("inventories")
    val inventories: List<InventoryEntity>?,
    @SerializedName("success")
    val success: Boolean
)
