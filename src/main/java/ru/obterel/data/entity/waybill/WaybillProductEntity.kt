/*
 * Gson fills a product line of a waybill that holds its planned and actual amounts.
 */
package ru.obterel.data.entity.waybill

import com.google.gson.annotations.SerializedName

data class WaybillProductEntity(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("waybill_plan_amount") var planAmount: Float?,
    @SerializedName("waybill_fact_amount") val factAmount: Float?,
    @SerializedName("waybill_fact_amount_string") val formula: String?,
    @SerializedName("marking_codes") val markingCodes: List<WaybillMarkingCodeEntity>?,
)
