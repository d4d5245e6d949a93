package ru.obterel.domain.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.obterel.domain.model.order.Gift
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.OrderStatus
import ru.obterel.domain.model.order.PromoEvent
import ru.obterel.domain.model.order.Suggest

/**
 * Orders: list, one order, its assembly steps and completion. getOrdersSubject exposes a subject
 * that pushes changed orders.
 */
interface OrdersRepository {

    /**
     * Отображать/скрывать сконченными вопросами
     */
    fun getOrders(showCompleted: Boolean): Single<List<Order>>

    fun loadGifts(id: Int): Single<List<PromoEvent>>

    fun getCompleteStatuses(id: Int): Single<List<OrderStatus>>

    fun getOrder(id: Int): Single<Order>
    /**
     * products maps nomenclature id to quantity.
     */
    fun addProduct(orderId: Int, products: Map<Int, Float>): Single<Order>

    fun getSuggests(query: String): Single<List<Suggest>>

    fun completeOrder(id: Int): Single<Order>

    fun makeHotOrder(id: Int): Single<Order>
    /**
     * barcode is null when the product is completed by tap.
     */
    fun completeProduct(orderId: Int, orderProductId: Int, barcode: String?, count: Float): Single<Order>
    fun saveGifts(orderId: Int, gifts: List<Gift>): Single<Order>
    fun clear(): Single<Boolean>
    fun getOrdersSubject(): Subject<Order>

    fun startOrder(id: Int): Single<Order>

    /**
     * barcode, discountCount, isCancelPromoEvent, setInventory and storageId are nullable, so
     * implementations must handle null for each.
     */
    fun changeProductCount(orderProductId: Int, barcode: String?, count: Float, discountCount: Float?, isCancelPromoEvent: Boolean?, setInventory: Boolean?, storageId: Int?): Single<Order>
}
