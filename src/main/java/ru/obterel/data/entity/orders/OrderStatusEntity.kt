package ru.obterel.data.entity.orders

import com.google.gson.annotations.SerializedName

/**
 * One completion status as sent by the server in completeOrderInfo.
 */
data class OrderStatusEntity(
        @SerializedName("name") val name: String
)
