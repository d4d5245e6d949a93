/*
 * A suggested product whose unit is held in the field uncountable.
 */
package ru.obterel.domain.model.order

import ru.obterel.domain.model.Product

data class Suggest(
    val productId: Int,
    val title: String,
    val imageUrl: String?,
    val uncountable: Product.Unit,
    val step: Float,
)
