/*
 * Gson fills this data class from a reply's success flag, error text and list of internal waybill
 * entities, matching each field to its JSON key.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.waybill.InternalWaybillEntity

data class InternalWaybillsResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error")
    val error: String,
    @SerializedName("waybills")
    val waybills: List<InternalWaybillEntity>
)
