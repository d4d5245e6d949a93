package ru.obterel.data.net.response.orders

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.orders.OrderEntity

/**
 * Reply of every call that returns one (changed) order. error_code is read only by
 * changeProductCount, e.g. "promoevent_canceled".
 */
data class ChangeOrderResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error")
    val error: String?,
    @SerializedName("error_code")
    val errorCode: String?,
    @SerializedName("order")
    val order: OrderEntity
)
