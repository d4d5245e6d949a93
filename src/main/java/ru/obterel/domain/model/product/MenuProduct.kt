/*
 * Holds one menu product as an immutable value. The loyalty price and remainings may be null when
 * absent, while the regular price is always present.
 */
package ru.obterel.domain.model.product

data class MenuProduct(
    val id: Int,
    val title: String,
    val contractor: String,
    val price: Float,
    val priceLoyalty: Float?,
    val consist: String,
    val remainings: Float?,
    val isCountable: Boolean,
    val info: Info,
    val icons: List<*>,
) {

    /**
     * Every nutrition figure, including the 100-suffixed ones, is held as a String, so no numeric
     * parsing happens here.
     */
    data class Info(
        val weightValue: String,
        val weight: String,
        val calories: String,
        val proteins: String,
        val fats: String,
        val carbohydrates: String,
        val calories100: String,
        val proteins100: String,
        val fats100: String,
        val carbohydrates100: String,
    )
}
