/*
 * Describes one line item of an order, stored in the Room "order_product" table. orderId points to
 * the parent OrderDbModel.id, and that link is how OrderWithProducts gathers the products.
 */
package ru.obterel.data.db.orders

import androidx.room.Entity
import androidx.room.TypeConverters
import ru.obterel.domain.model.Barcode

/**
 * OrdersDbMapper drops id and orderId. It turns uncountable into a unit: true gives KG and false
 * gives PT. completeByBarcode becomes isCompleteByBarcode.
 */
@Entity(tableName = "order_product")
@TypeConverters
data class OrderProductDbModel(
    var id: Int,
    var orderId: Int,
    var orderProductId: Int,
    var productId: Int,
    var nomenclatureId: Int,
    var title: String,
    var imageUrl: String?,
    var storage: String,
    var storageId: Int,
    var storageSort: Int,

    var count: Float,
    var countComplete: Float,
    var discountQuantity: Float,

    var isCompleted: Boolean,
    var isChanged: Boolean,
    var isDeleted: Boolean,
    var isGift: Boolean,

    var barcodes: List<Barcode>,
    var completeByBarcode: Boolean,
    var additionalIngredients: List<String>,
    var uncountable: Boolean,
    var step: Float,
    val isZhivchiki: Boolean,
) {

    companion object {}
}
