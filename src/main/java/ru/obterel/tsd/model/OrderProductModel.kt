/*
 * One product row of an order list, copied field by field from Order.Product by OrderModelMapper.
 * uncountable and isOpen are derived there rather than taken from the order.
 */
package ru.obterel.tsd.model

import ru.obterel.domain.model.Barcode
import ru.obterel.domain.model.Product

data class OrderProductModel(
    val orderProductId: Int,
    val productId: Int,
    val nomenclatureId: Int,
    val title: String,
    val imageUrl: String?,

    val storage: String,
    val storageId: Int,
    val storageSort: Int,

    val count: Float,
    val countComplete: Float,
    val discountQuantity: Float,
    val isCompleted: Boolean,
    val isChanged: Boolean,
    val isDeleted: Boolean,
    val isGift: Boolean,
    val barcode: Barcode?,
    val completeByBarcode: Boolean,
    val additionalIngredients: List<*>,
    val uncountable: Boolean,
    val isOpen: Boolean,
    val unit: Product.Unit,
    val isZhivchiki: Boolean) : ListItem {

  /**
   * Row identity is the order line id rather than productId or nomenclatureId.
   */
  override fun getItemId(): Int = orderProductId


}
