/*
 * Declares the remote order operations, and each one returns a Single. They cover editing
 * products, starting and completing orders, marking an order hot, gifts and promo events,
 * suggestions and status lookups. Most calls resolve to an Order, and the rest return lists.
 */
package ru.obterel.data.repository.orders

import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.obterel.domain.model.order.Gift
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.OrderStatus
import ru.obterel.domain.model.order.PromoEvent
import ru.obterel.domain.model.order.Suggest

/**
 * Remote order operations; calls that change an order also push it to the subject.
 */
interface RemoteOrdersDataStore {


    fun addProduct(orderId: Int, products: Map<Int, Float>): Single<Order>


    /**
     * Every argument after count is nullable, so callers may leave them out by passing null.
     */
    fun changeProductCount(orderProductId: Int, barcode: String?, count: Float, discountCount: Float?, isCancelPromoEvent: Boolean?,  setInventory: Boolean?, storageId: Int?): Single<Order>


    fun startOrder(orderId: Int): Single<Order>


    fun completeOrder(orderId: Int): Single<Order>


    fun getOrders(history: Boolean): Single<List<Order>>


    fun completeProduct(orderProductId: Int, barcode: String?, count: Float): Single<Order>


    /**
     * Returns the Subject itself rather than just an Observable, so a holder can both subscribe to
     * orders and push them.
     */
    fun getSubject(): Subject<Order>


    fun saveGifts(orderId: Int, gifts: List<Gift>): Single<Order>


    fun getSuggests(find: String): Single<List<Suggest>>


    fun loadGifts(orderId: Int): Single<List<PromoEvent>>


    fun getCompleteStatuses(orderId: Int): Single<List<OrderStatus>>


    fun makeHotOrder(orderId: Int): Single<Order>


    fun getOrder(orderId: Int): Single<Order>
}
