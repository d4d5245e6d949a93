/*
 * Gson model of a reply listing string codes under "data"; error is non-null only in type, since
 * Gson may still set null.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName

data class IndividualCodesResponse(
    @SerializedName("success")
    val isSuccess: Boolean,
    @SerializedName("error")
    val error: String,
    @SerializedName("data")
    val codes: List<String>?
)
