/*
 * Gson fills three nullable lists of marking code strings, one list per packaging level.
 */
package ru.obterel.data.entity.waybill

import com.google.gson.annotations.SerializedName

/**
 * Keys and names differ: "pack_codes" fills individualCodes and "pack_numbers" fills packCodes.
 */
data class MarkingCodesEntity(
	@SerializedName("pack_codes") val individualCodes: List<String>?,
	@SerializedName("pack_numbers") val packCodes: List<String>?,
	@SerializedName("transport_numbers") val transportCodes: List<String>?,
)
