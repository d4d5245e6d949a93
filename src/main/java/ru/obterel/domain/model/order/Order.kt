/*
 * Models an order with its products, status and flags, and resolves scanned barcodes against those
 * products. findProduct picks which product a barcode belongs to, and Product.getQuantityByBarcode
 * formats the amount parsed from that product's first matching barcode according to its unit.
 */
package ru.obterel.domain.model.order

import java.util.Date
import ru.obterel.domain.model.Barcode
import ru.obterel.domain.model.user.User

data class Order(
    val id: Int,
    val code: String,
    val comment: String,
    val isWhatsAppComment: Boolean,
    var sum: Float,
    val hasChanges: Boolean,
    val canComplete: Boolean,
    val status: Status,
    val isHotComment: Boolean,
    val isHot: Boolean,
    val isDelayed: Boolean,
    val isPreliminary: Boolean,
    val isSelf: Boolean,
    val isSelfOrder: Boolean,
    val online: Boolean,
    val phones: List<String>,
    val products: List<Product>,
    val statusString: String,
    val promo: String,
    val timePrepare: Date,
    val timePlan: Date,
    val users: List<User>,
    val presentData: PresentData?,
    val instructions: List<String>,
) {

    companion object {}

    enum class Status {
        CURRENT,
        ASSEMBLED,
        COMPLETED,
        REMOVED,
    }

    data class Product(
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
        val barcodes: List<Barcode>,
        val isCompleteByBarcode: Boolean,
        val additionalIngredients: List<*>,
        val unit: ru.obterel.domain.model.Product.Unit,
        val step: Float,
        val isZhivchiki: Boolean,
    ) {
        /**
         * Only the first matching barcode is parsed, because of the break, and with no match the
         * result stays "0". For unit PT the value is truncated toward zero, so 2.7 gives "2". For
         * other units 0f gives an empty string and 1.5 gives "1.5".
         */
        fun getQuantityByBarcode(barcode: String): String {
            var quantity = "0"
            for (item in barcodes) {
                if (item.matches(barcode)) {
                    val value = item.parseAmount(barcode, unit)
                    quantity = if (unit == ru.obterel.domain.model.Product.Unit.PT)
                        value.toInt().toString()
                    else {
                        if (value == 0f)
                            ""
                        else
                            value.toString()
                    }
                    break
                }
            }
            return quantity
        }
    }

    data class PresentData(
        val isPresent: Boolean,
        val isNeedPostCard: Boolean,
        val comment: String,
    )

    /**
     * A matching product still short of its count is returned at once, so with A (count 2,
     * countComplete 2) followed by B (count 3, countComplete 1), B wins. If every match is
     * complete, the last one in list order is returned, and with no match the result is null.
     * Counts are compared with exact float equality.
     */
    fun findProduct(barcode: String): Product? {
        var selectedProduct: Product? = null
        for (product in products) {
            for (barcodeItem in product.barcodes) {
                if (barcodeItem.matches(barcode)) {
                    selectedProduct = if (product.count == product.countComplete)
                        product
                    else
                        return product
                }
            }
        }
        return selectedProduct
    }

    /**
     * CURRENT and ASSEMBLED orders count as open.
     */
    val isClosed get() = status == Status.REMOVED || status == Status.COMPLETED
}
