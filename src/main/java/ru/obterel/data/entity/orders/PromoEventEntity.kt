/*
 * Gson shape of a promo event: name maps to title and products maps to gifts, and a null id is
 * replaced during mapping.
 */
package ru.obterel.data.entity.orders

import com.google.gson.annotations.SerializedName

data class PromoEventEntity(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val title: String,
        @SerializedName("products") val gifts: List<GiftEntity>,
        @SerializedName("allowed_quantity") val allowedQuantity: Int
)
