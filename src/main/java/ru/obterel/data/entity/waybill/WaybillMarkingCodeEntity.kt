/*
 * A single marking code together with the amount counted under it.
 */
package ru.obterel.data.entity.waybill

import com.google.gson.annotations.SerializedName

data class WaybillMarkingCodeEntity(
    @SerializedName("marking_code") val markingCode: String,
    @SerializedName("amount") val amount: Float,
)
