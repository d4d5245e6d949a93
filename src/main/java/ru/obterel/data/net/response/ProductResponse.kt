/*
 * Data class for a reply about one product, whose product entity is nullable beside the success
 * flag and error text.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.product.ProductEntity

data class ProductResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error")
    val error: String,
    @SerializedName("product")
    val product: ProductEntity?
)
