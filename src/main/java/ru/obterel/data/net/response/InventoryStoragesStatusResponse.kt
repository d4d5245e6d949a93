/*
 * Gson decodes a reply listing storage entities with a status string into this class, and success,
 * error and error_code fill the overridden BaseResponse members. Every field except the success
 * flag is nullable.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.inventory.StorageEntity

class InventoryStoragesStatusResponse(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("error_code")
    override val errorCode: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("storages")
    val storages: List<StorageEntity>?,
    @SerializedName("success")
    override val isSuccess: Boolean
) : BaseResponse
