/*
 * Data class whose act field is read from the JSON key report and may be null.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.writeoff.WriteOffActEntity

data class WriteOffActResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error")
    val error: String,
    @SerializedName("report")
    val act: WriteOffActEntity?
)
