/*
 * Gson body that records one product's inventory amount in one storage of one inventory.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The amount, its string form and the time can each be null, so a body may carry only the three
 * ids.
 */
data class SetProductBody(
    @SerializedName("inventory_id")
    private val inventoryId: Int,
    @SerializedName("storage_id")
    private val storageId: Int,
    @SerializedName("product_id")
    private val productId: Int,
    @SerializedName("inventory_amount")
    private val inventoryAmount: Float?,
    @SerializedName("inventory_amount_string")
    private val inventoryString: String?,
    @SerializedName("inventory_time")
    private val inventoryTime: Date?
)
