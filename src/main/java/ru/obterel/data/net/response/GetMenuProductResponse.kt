/*
 * Gson model of a single menu product reply; product is declared non-null, yet Gson leaves it null
 * if the key is absent.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.product.MenuProductEntity

data class GetMenuProductResponse(
    @SerializedName("success")
    val isSuccess: Boolean,
    @SerializedName("error")
    val error: String?,
    @SerializedName("product")
    val product: MenuProductEntity
)
