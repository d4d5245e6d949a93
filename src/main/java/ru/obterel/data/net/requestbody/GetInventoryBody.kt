/*
 * Gson body that identifies one inventory by its id, sent as inventory_id.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

class GetInventoryBody(
    @SerializedName("inventory_id")
    private val inventoryId: Int
)
