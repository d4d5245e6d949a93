/*
 * Product record with read-only properties: two integer ids, a unit, and nullable barcode, title,
 * price and loyalty price.
 */
package ru.obterel.tsd.model

import ru.obterel.domain.model.Product

data class ScanProductModel(
    val nomenclatureId: Int,
    val barcode: String?,
    val title: String?,
    val unit: Product.Unit,
    val price: Float?,
    val priceLoyalty: Float?,
    val menuItemId: Int,
)
