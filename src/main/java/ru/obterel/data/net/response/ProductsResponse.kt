/*
 * Data class for a reply carrying a success flag, error text and a nullable list of product
 * entities.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.product.ProductEntity

data class ProductsResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error")
    val error: String,
    @SerializedName("products")
    val products: List<ProductEntity>?
)
