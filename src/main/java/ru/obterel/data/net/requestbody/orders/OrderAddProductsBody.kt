/*
 * Gson request body for adding products to an order: the order id and a list of entries, each
 * pairing a product id with a fractional count.
 */
package ru.obterel.data.net.requestbody.orders

import com.google.gson.annotations.SerializedName

data class OrderAddProductsBody(
    @SerializedName("order")
    private val orderId: Int,
    @SerializedName("nomenclatures")
    private val nomenclatures: List<Nomenclature>
) {

    data class Nomenclature(
        @SerializedName("id")
        private val productId: Int,
        @SerializedName("count")
        private val count: Float
    )

}
