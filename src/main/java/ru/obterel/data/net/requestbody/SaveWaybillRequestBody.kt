/*
 * Gson body with a string waybill id and a list of file ids; both may be null.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class SaveWaybillRequestBody(
    @SerializedName("waybill_id")
    private val waybillId: String?,
    @SerializedName("files")
    private val files: List<Int>?
)
