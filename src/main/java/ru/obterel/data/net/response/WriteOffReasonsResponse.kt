/*
 * Plain class that Gson decodes from a reply's error text, success flag and nullable list of
 * write-off reason entities.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.writeoff.WriteOffReasonEntity

class WriteOffReasonsResponse(
    @SerializedName("error")
    val error: String,
    @SerializedName("reasons")
    val reasons: List<WriteOffReasonEntity>?,
    @SerializedName("success")
    val success: Boolean
)
