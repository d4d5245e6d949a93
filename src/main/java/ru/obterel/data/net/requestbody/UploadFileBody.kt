/*
 * Gson body whose waybill id is mutable and defaults to zero.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class UploadFileBody(
	@SerializedName("waybill_id")
	private var waybillId: Int = 0
)
