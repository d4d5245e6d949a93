/*
 * Data class pairing a success flag with a nullable error text and a nullable list of write-off
 * product entities.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.writeoff.WriteOffProductEntity

data class WriteOffAddProductResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error")
    val error: String?,
    @SerializedName("products")
    val products: List<WriteOffProductEntity>?
)
