/*
 * Gson body whose only content is the product_ids list.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class GeneratePrintTagsLinkRequestBody(
	@SerializedName("product_ids")
	private val productIds: List<Int>
)
