/*
 * Data class for a reply listing supply request entities along with a contractor name and the
 * contractor_inn key mapped onto contractorInn. All three of these may be null.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.waybill.SupplyRequestEntity

data class SupplyRequestsResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error")
    val error: String,
    @SerializedName("contractor")
    val contractor: String?,
    @SerializedName("contractor_inn")
    val contractorInn: String?,
    @SerializedName("requests")
    val requests: List<SupplyRequestEntity>?
)
