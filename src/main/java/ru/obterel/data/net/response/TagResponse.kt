/*
 * Data class whose tagXml field takes the string stored under the JSON key tag.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName

data class TagResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error")
    val error: String,
    @SerializedName("tag")
    val tagXml: String
)
