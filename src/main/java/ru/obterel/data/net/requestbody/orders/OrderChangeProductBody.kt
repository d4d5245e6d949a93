/*
 * Gson request body that changes one product line of an order: its id, optional barcode and
 * fractional count, plus optional quantity, flag and storage fields.
 */
package ru.obterel.data.net.requestbody.orders

import com.google.gson.annotations.SerializedName

data class OrderChangeProductBody(
    @SerializedName("id")
    private val orderProductId: Int,
    @SerializedName("barcode")
    private val barcode: String?,
    @SerializedName("cnt")
    private val count: Float,
    @SerializedName("discount_quantity")
    private val discountQuantity: Float? = null,
    @SerializedName("cancel_promoevent")
    private val cancelPromoEvent: Boolean? = null,
    @SerializedName("set_inventory")
    private val setInventory: Boolean? = null,
    @SerializedName("storage")
    private val storageId: Int? = null,
    @SerializedName("dont_complete_weight")
    private val notComplete: Boolean? = null
)
