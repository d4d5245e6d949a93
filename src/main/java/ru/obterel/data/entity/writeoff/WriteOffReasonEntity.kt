/*
 * Gson-mapped write-off reason; is_default is nullable, so a missing key stays null.
 */
package ru.obterel.data.entity.writeoff

import com.google.gson.annotations.SerializedName

data class WriteOffReasonEntity(
    @SerializedName("id") var id: Int,
    @SerializedName("title") var title: String,
    @SerializedName("is_default") var isDefault: Boolean?
)
