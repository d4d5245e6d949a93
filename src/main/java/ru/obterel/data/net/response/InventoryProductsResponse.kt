/*
 * Gson maps a reply holding a nullable product list and a status string onto this class, while the
 * success, error and error_code keys fill the three members it overrides from BaseResponse.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.inventory.InventoryProductEntity

class InventoryProductsResponse(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("error_code")
    override val errorCode: String?,
    @SerializedName("products")
    val products: List<InventoryProductEntity>?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("success")
    override val isSuccess: Boolean
) : BaseResponse
