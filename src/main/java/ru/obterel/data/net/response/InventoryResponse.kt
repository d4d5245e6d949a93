/*
 * Data class for a reply about a single inventory, where success, error and error_code fill
 * BaseResponse members, and status and inventory may both be null.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.inventory.InventoryEntity

data class InventoryResponse(
    @SerializedName("success")
    override val isSuccess: Boolean,
    @SerializedName("error")
    override val error: String,
    @SerializedName("status")
    val status: String?,
    @SerializedName("error_code")
    override val errorCode: String?,
    @SerializedName("inventory")
    val inventory: InventoryEntity?
) : BaseResponse
