/*
 * Describes a menu item as Gson reads it from JSON, with price, stock, flags and a nested block of
 * weight and nutrition values stored as optional strings. ProductEntityMapper.mapMenuProduct turns
 * it into the domain MenuProduct. That step keeps loyalty price and remainings nullable and
 * replaces each missing InfoEntity string with an empty one.
 */
package ru.obterel.data.entity.product

import com.google.gson.annotations.SerializedName

data class MenuProductEntity (
    @SerializedName("product_id") var id: Int,
    @SerializedName("menu_title") var title: String,
    @SerializedName("contractor") var contractor: String,
    @SerializedName("price") var price: Float,
    @SerializedName("loyalty_price") var priceLoyalty: Float?,
    @SerializedName("consist") var consist: String,
    @SerializedName("remainings") var remainings: Float?,
    @SerializedName("countable") var countable: Boolean,
    @SerializedName("info") var info: InfoEntity,
    @SerializedName("icons") var icons: List<String>,
) {
    data class InfoEntity (
        @SerializedName("weight_value") var weightValue: String?,
        @SerializedName("weight") var weight: String?,
        @SerializedName("calories") var calories: String?,
        @SerializedName("proteins") var proteins: String?,
        @SerializedName("fats") var fats: String?,
        @SerializedName("carbohydrates") var carbohydrates: String?,
        @SerializedName("calories_100") var calories100: String?,
        @SerializedName("proteins_100") var proteins100: String?,
        @SerializedName("fats_100") var fats100: String?,
        @SerializedName("carbohydrates_100") var carbohydrates100: String?,
    )
}
