/*
 * Gson request body sending an order id and an Int-to-Int gifts map, whose keys Gson writes as
 * JSON strings.
 */
package ru.obterel.data.net.requestbody.orders

import com.google.gson.annotations.SerializedName

data class OrderSaveGiftsBody(
    @SerializedName("order")
    private val orderId: Int,
    @SerializedName("gifts")
    private val gifts: Map<Int, Int>
)
