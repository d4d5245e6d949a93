/*
 * Converts stored order rows into domain objects in one direction only. toOrders sends each
 * OrderWithProducts through toOrder. toOrder copies the order columns and builds the product list
 * with toProducts, which calls toProduct for each row. The class keeps no state, so one shared
 * singleton instance is enough.
 */
package ru.obterel.data.db.orders

import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order

@Singleton
class OrdersDbMapper @Inject constructor() {

    /**
     * The result keeps the input order, and an empty list gives an empty list.
     */
    fun toOrders(entities: List<OrderWithProducts>): List<Order> = entities.map { toOrder(it) }

    /**
     * Copies each field one to one, except unit, which comes from uncountable (true gives KG,
     * false gives PT). The row id and orderId do not carry over.
     */
    fun toProduct(entity: OrderProductDbModel): Order.Product {
        return Order.Product(
            orderProductId = entity.orderProductId,
            productId = entity.productId,
            nomenclatureId = entity.nomenclatureId,
            title = entity.title,
            imageUrl = entity.imageUrl,
            storage = entity.storage,
            storageId = entity.storageId,
            storageSort = entity.storageSort,

            count = entity.count,
            countComplete = entity.countComplete,
            discountQuantity = entity.discountQuantity,

            isCompleted = entity.isCompleted,
            isChanged = entity.isChanged,
            isDeleted = entity.isDeleted,
            isGift = entity.isGift,

            barcodes = entity.barcodes,
            isCompleteByBarcode = entity.completeByBarcode,
            additionalIngredients = entity.additionalIngredients,
            unit = if (entity.uncountable) Product.Unit.KG else Product.Unit.PT,

            step = entity.step,
            isZhivchiki = entity.isZhivchiki,
        )
    }

    fun toOrder(with: OrderWithProducts): Order {
        // run lets the order's columns be named directly, while with.products still comes from the
        // wrapper.
        return with.order.run {
            // status is used as an ordinal. For example, 2 gives the third Order.Status constant,
            // and a value outside the range throws ArrayIndexOutOfBoundsException. The Date
            // constructor reads timePrepare and timePlan as milliseconds since the epoch.
            Order(
                id = id,
                code = code,
                comment = comment,
                isWhatsAppComment = whatsAppComment,
                sum = sum,

                hasChanges = hasChanges,
                canComplete = canComplete,
                status = Order.Status.values()[status],

                isHotComment = hotComment,
                isHot = isHot,
                isDelayed = isDelayed,
                isPreliminary = isPreliminary,

                isSelf = isSelf,
                isSelfOrder = IsSelfOrder,
                online = online,
                phones = phones,

                products = toProducts(with.products),
                statusString = statusString,
                promo = promo,
                timePrepare = Date(timePrepare),
                timePlan = Date(timePlan),
                users = users,
                presentData = presentData,
                instructions = instructions
            )
        }
    }

    /**
     * The inferred return type is List<Order.Product>, in the same order as the input rows.
     */
    fun toProducts(entities: List<OrderProductDbModel>) = entities.map { toProduct(it) }
}
