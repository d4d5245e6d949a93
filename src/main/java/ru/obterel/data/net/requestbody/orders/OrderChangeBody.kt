/*
 * Gson request body holding one order id, sent under the key "order".
 */
package ru.obterel.data.net.requestbody.orders

import com.google.gson.annotations.SerializedName

data class OrderChangeBody(
    @SerializedName("order")
    private val orderId: Int
)
