/*
 * Gson body that sends the counts for several products of one inventory as a list of nested
 * entries.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SetProductsBody(
    @SerializedName("inventory_id")
    private val inventoryId: Int,
    @SerializedName("products")
    private val products: List<ProductBody>,
) {
    /**
     * Here the storage id can be null, unlike in SetProductBody; formula is sent as
     * inventory_amount_string and time as inventory_time.
     */
    data class ProductBody(
        @SerializedName("product_id")
        private val id: Int,
        @SerializedName("storage_id")
        private val storageId: Int?,
        @SerializedName("inventory_amount")
        private val amount: Float?,
        @SerializedName("inventory_amount_string")
        private val formula: String?,
        @SerializedName("inventory_time")
        private val time: Date?
    )
}
