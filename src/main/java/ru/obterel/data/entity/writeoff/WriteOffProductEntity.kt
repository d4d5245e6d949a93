/*
 * Gson-mapped write-off line for one product. row_id may be absent and defaults to null; the
 * amount comes both as a nullable number and as text.
 */
package ru.obterel.data.entity.writeoff

import com.google.gson.annotations.SerializedName

import java.util.Date

data class WriteOffProductEntity(
    @SerializedName("id") val productId: Int,
    @SerializedName("row_id") val suId: Int? = null,
    @SerializedName("reason_id") val reasonId: Int,
    @SerializedName("write_off_amount") var amount: Float?,
    @SerializedName("write_off_time") val date: Date,
    @SerializedName("write_off_amount_string") val formula: String?
)
