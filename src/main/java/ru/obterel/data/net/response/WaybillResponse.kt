/*
 * Data class for a reply about one waybill, with the waybill entity nullable beside the success
 * flag and error text.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.waybill.WaybillEntity

data class WaybillResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error")
    val error: String,
    @SerializedName("waybill")
    val waybill: WaybillEntity?
)
