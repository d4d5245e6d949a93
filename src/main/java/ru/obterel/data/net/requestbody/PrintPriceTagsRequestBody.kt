/*
 * Gson body with product ids and a nullable department id; the field ids is sent as product_ids.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class PrintPriceTagsRequestBody(
	@SerializedName("department_id")
	private val departmentId: Int?,
	@SerializedName("product_ids")
	private val ids: List<Int>
)
