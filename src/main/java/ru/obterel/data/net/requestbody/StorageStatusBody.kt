/*
 * Gson body that identifies one storage within one inventory by their two ids.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

class StorageStatusBody(
    @SerializedName("inventory_id")
    private val inventoryId: Int,
    @SerializedName("storage_id")
    private val storageId: Int
)
