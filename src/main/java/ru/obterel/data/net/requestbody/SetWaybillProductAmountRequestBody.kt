/*
 * Gson body that pairs a non-null string waybill id with the waybill product entities whose
 * amounts are being set.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.waybill.WaybillProductEntity

data class SetWaybillProductAmountRequestBody(
    @SerializedName("waybill_id")
    private val waybillId: String,
    @SerializedName("products")
    private val products: List<WaybillProductEntity>
)
