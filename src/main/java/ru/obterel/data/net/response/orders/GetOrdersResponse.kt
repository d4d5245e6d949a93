package ru.obterel.data.net.response.orders

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.orders.OrderEntity

/**
 * Orders list reply, current or history.
 */
data class GetOrdersResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error")
    val error: String?,
    @SerializedName("orders")
    val orders: List<OrderEntity>
)
