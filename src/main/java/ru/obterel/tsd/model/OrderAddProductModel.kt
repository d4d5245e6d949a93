/*
 * Pairs a product with a mutable count; the row id is the product id.
 */
package ru.obterel.tsd.model

import ru.obterel.domain.model.Product

data class OrderAddProductModel(val product: Product, var count: Float): ListItem {

  override fun getItemId(): Int = product.id

}
