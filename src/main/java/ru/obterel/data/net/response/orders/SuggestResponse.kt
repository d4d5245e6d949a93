package ru.obterel.data.net.response.orders

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.orders.SuggestEntity

/**
 * Product suggestions for adding to an order.
 */
data class SuggestResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error")
    val error: String?,
    @SerializedName("suggests")
    val suggests: List<SuggestEntity>
)
