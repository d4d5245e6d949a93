package ru.obterel.data.net.response.orders

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.orders.PromoEventEntity

/**
 * Promo events of an order with the gifts that may be chosen for each.
 */
data class LoadGiftsResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error")
    val error: String?,
    @SerializedName("promo_events")
    val promoEvents: List<PromoEventEntity>
)
