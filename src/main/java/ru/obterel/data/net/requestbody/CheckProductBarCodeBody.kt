package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

/**
 * The scanned marking code together with the waybill it is checked against.
 */
data class CheckProductBarCodeBody(
	@SerializedName("barcode")
	private val barcode: String,
	@SerializedName("waybill_id")
	private val waybillId: String
)
