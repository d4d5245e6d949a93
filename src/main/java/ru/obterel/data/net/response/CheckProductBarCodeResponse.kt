/*
 * Gson model of a barcode check reply: a nullable boolean status and optional error text.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName

data class CheckProductBarCodeResponse(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("error")
    val error: String?
)
