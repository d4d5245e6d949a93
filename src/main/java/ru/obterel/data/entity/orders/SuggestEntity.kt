/*
 * Holds one suggested product as Gson reads it from JSON, with an optional photo and a counting
 * step.
 */
package ru.obterel.data.entity.orders

import com.google.gson.annotations.SerializedName

data class SuggestEntity(
    @SerializedName("id") var productId: Int,
    @SerializedName("nomenclature_id") var nomenclatureId: Int,
    @SerializedName("title") var title: String,
    @SerializedName("photo") var imageUrl: String?,
    @SerializedName("uncountable") var uncountable: Boolean,
    @SerializedName("step") var step: Float,
)
