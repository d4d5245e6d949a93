/*
 * Gson body with an inventory type id and the create_new flag.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class CreateInventoryBody(
    @SerializedName("type_id")
    private val typeId: Int,
    @SerializedName("create_new")
    private val createNew: Boolean
)
