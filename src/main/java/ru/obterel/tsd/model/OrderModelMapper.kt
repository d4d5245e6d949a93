/*
 * Turns an order into a flat list of rows grouped by storage. Each group starts with an
 * OrderStorageModel header carrying a completion percentage, followed by an OrderProductModel for
 * each product in that storage.
 */
package ru.obterel.tsd.model

import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order

class OrderModelMapper {


  fun buildOrderModels(order: Order, mapEditProduct: Map<Int, Boolean>): List<ListItem> {
    val list = mutableListOf<ListItem>()
    // Storage ids keep the order of their first appearance; an order with no products yields an
    // empty list.
    val storages = order.products.map { it.storageId }.distinct()
    storages.forEach { storageId ->

      val products = order.products.filter { storageId == it.storageId }
      // Gives the percent of products whose done count exactly equals the ordered count, using
      // integer division: 1 of 3 gives 100/3 = 33. The group is never empty, because its id came
      // from these products.
      val countComplete = products.filter { it.count == it.countComplete }.size * 100 / products.size
      // The header takes its name and sort key from the group's first product.
      list.add(createOrderStorageModel(products[0], countComplete))

      products.forEach {
        // Products absent from mapEditProduct default to not edited.
        val isEdit = mapEditProduct[it.nomenclatureId] ?: false
        val orderProductModel = createOrderProductModel(it, isEdit)
        list.add(orderProductModel)
      }
    }
    return list.toList()
  }

  fun createOrderStorageModel(product: Order.Product, progress: Int): OrderStorageModel {
    return OrderStorageModel(product.storage,
        product.storageId,
        product.storageSort,
        progress)
  }

  /**
   * A product without barcodes gets a null barcode. A KG unit marks the row uncountable, and isEdit
   * fills isOpen.
   */
  fun createOrderProductModel(product: Order.Product, isEdit: Boolean): OrderProductModel {
    // Arguments are positional, so they must follow OrderProductModel's constructor order. Only
    // the first barcode is kept.
    return OrderProductModel(product.orderProductId,
        product.productId,
        product.nomenclatureId,
        product.title,
        product.imageUrl,
        product.storage,

        product.storageId,
        product.storageSort,
        product.count,
        product.countComplete,
        product.discountQuantity,
        product.isCompleted,
        product.isChanged,
        product.isDeleted,
        product.isGift,
        product.barcodes.firstOrNull(),
        product.isCompleteByBarcode,
        product.additionalIngredients,
        product.unit == Product.Unit.KG,
        isEdit,
        product.unit,
        product.isZhivchiki)
  }

}
