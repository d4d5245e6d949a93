/*
 * Converts Gson-read order data into domain models. mapOrders and mapOrder walk an order tree,
 * handing products to mapProduct, barcodes to the injected barcode mapper and users to the user
 * mapper. The suggest, status, promo and gift methods each map a list element by element. No state
 * is kept between calls, so the methods can be called in any order.
 */
package ru.obterel.data.entity.orders

import ru.obterel.data.entity.barcode.BarcodeEntityMapper
import ru.obterel.data.entity.user.UserEntityMapper
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Gift
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.OrderStatus
import ru.obterel.domain.model.order.PromoEvent
import ru.obterel.domain.model.order.Suggest

/**
 * The two collaborators serve only the nested lists: the barcodes of each product and the users of
 * each order.
 */
class OrdersEntityMapper(
        private val barcodeMapper: BarcodeEntityMapper,
        private val userMapper: UserEntityMapper
) {
    fun mapOrders(entities: List<OrderEntity>): List<Order> {
        // mapOrder already returns Order, so the cast has no runtime effect, and the annotation
        // only silences the warning about it.
        @Suppress("USELESS_CAST")
        return entities.map { mapOrder(it) as Order }
    }

    /**
     * Fields are copied in the positional order of the Order constructor, so a change on either
     * side must keep the two aligned. Three flags collapse into one status, and a missing
     * presentData becomes defaults.
     */
    fun mapOrder(entity: OrderEntity): Order = Order(
            entity.id,
            entity.code,
            entity.comment,
            entity.whatsAppComment,
            entity.sum,
            entity.hasChanges,
            entity.canComplete,
            mapStatus(entity.isComplete, entity.isDone, entity.isRemoved),
            entity.hotComment,
            entity.isHot,
            entity.isDelayed,
            entity.isPreliminary,
            entity.isSelf,
            entity.IsSelfOrder,
            entity.online,
            entity.phones,
            mapProducts(entity.products),
            entity.status,
            entity.promo,
            entity.timePrepare,
            entity.timePlan,
            userMapper.mapUsers(entity.users),
            mapPresentData(entity.presentData),
            entity.instructions
    )

    /**
     * This uses the same positional copy as mapOrder. The barcode list passes through the injected
     * mapper, and the boolean uncountable becomes a unit: true gives KG and false gives PT.
     */
    fun mapProduct(entity: OrderEntity.ProductEntity) = Order.Product(
            entity.id,
            entity.productId,
            entity.nomenclatureId,
            entity.title,
            entity.imageUrl,
            entity.storage,
            entity.storageId,
            entity.storageSort,
            entity.count,
            entity.countComplete,
            entity.discountQuantity,
            entity.isCompleted,
            entity.isChanged,
            entity.isDeleted,
            entity.isGift,
            barcodeMapper.mapList(entity.barcodes),
            entity.completeByBarcode,
            entity.additionalIngredients,
            if (entity.uncountable) Product.Unit.KG else Product.Unit.PT,
            entity.step,
            entity.isZhivchiki
    )

    fun mapSuggests(entities: List<SuggestEntity>): List<Suggest> =
            entities.map { mapSuggest(it) }

    fun mapSuggest(entity: SuggestEntity): Suggest = Suggest(
            entity.nomenclatureId,
            entity.title,
            entity.imageUrl,
            if (entity.uncountable) Product.Unit.KG else Product.Unit.PT,
            entity.step
    )

    fun mapOrderStatuses(entities: List<OrderStatusEntity>): List<OrderStatus> =
            entities.map { mapOrderStatus(it) }

    fun mapOrderStatus(entity: OrderStatusEntity): OrderStatus =
            OrderStatus(entity.name)

    fun mapPromoEvents(entities: List<PromoEventEntity>): List<PromoEvent> =
            entities.map { mapPromoEvent(it) }

    fun mapPromoEvent(entity: PromoEventEntity): PromoEvent {
        // A missing id becomes the string "-1", so PromoEvent always receives a non-null id.
        val eventId = entity.id ?: "-1"
        return PromoEvent(
                eventId,
                entity.title,
                mapGifts(entity.gifts),
                entity.allowedQuantity
        )
    }

    fun mapGifts(entities: List<GiftEntity>): List<Gift> =
            entities.map { mapGift(it) }

    fun mapGift(entity: GiftEntity): Gift = Gift(
            entity.id,
            entity.title,
            entity.count,
            entity.group
    )

    /**
     * The order of the branches sets priority: removed wins over done, and done wins over
     * complete. For example, isComplete=true, isDone=true, isRemoved=false yields COMPLETED, and
     * all three false yields CURRENT.
     */
    private fun mapStatus(isComplete: Boolean, isDone: Boolean, isRemoved: Boolean) = when {
        isRemoved -> Order.Status.REMOVED
        isDone -> Order.Status.COMPLETED
        isComplete -> Order.Status.ASSEMBLED
        else -> Order.Status.CURRENT
    }

    private fun mapProducts(products: List<OrderEntity.ProductEntity>): List<Order.Product> =
            products.map { mapProduct(it) }

    /**
     * A null input gives PresentData(false, false, ""), so callers never receive a null gift
     * block.
     */
    private fun mapPresentData(entity: OrderEntity.PresentDataEntity?): Order.PresentData =
            Order.PresentData(
                    entity?.isPresent ?: false,
                    entity?.needPostCard ?: false,
                    entity?.comment ?: ""
            )

}
