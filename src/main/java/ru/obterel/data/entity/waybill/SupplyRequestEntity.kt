/*
 * Gson fills a supply request record that holds a creation date, an optional arrival date, a
 * contractor id and a total sum.
 */
package ru.obterel.data.entity.waybill

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SupplyRequestEntity(
	@SerializedName("id") val id: Int,
	@SerializedName("date_created") val date: Date,
	@SerializedName("date_arrives") val deliveryDate: Date?,
	@SerializedName("contractor_id") val contractor: String,
	@SerializedName("sum") val sum: Float,
)
