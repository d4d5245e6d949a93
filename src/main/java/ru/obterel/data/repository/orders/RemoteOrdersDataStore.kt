package ru.obterel.data.repository.orders

import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.obterel.domain.model.order.Order

/**
 * Remote order operations. Several methods return Single<*> or take MutableList<*>, which leaves
 * element types to the implementation.
 */
interface RemoteOrdersDataStore {


    fun updateOrderParams(orderId: Int, params: MutableMap<Int, String>): Single<Order>


    fun createOrder(storage: Int, phone: String, bonus: Float, pay_id: Float?, is_daily: Boolean?,  is_call: Boolean?, payment_at: Int?): Single<Order>


    fun getOrderStatus(orderId: Int): Single<Order>


    fun getOrderProducts(orderId: Int): Single<*>


    fun getOrdersByFlag(status: Boolean): Single<MutableList<Order>>


    fun updateOrderPrice(orderId: Int, bonus: String, bonusType: Float): Single<Order>


    /**
     * A Subject is both observable and observer, so it is a stream rather than one result like the
     * Singles.
     */
    fun getSubject(): Subject<*>


    fun updateOrderProducts(orderId: Int, products: MutableList<*>): Single<Order>


    fun getOrderByCode(code: String): Single<Order>


    fun getOrderCount(count: Int): Single<*>


    fun getOrderPayments(id: Int): Single<*>


    fun getOrderRefunds(id: Int): Single<*>


    fun getOrderUpdates(statusId: Int): Single<MutableList<Order>>
}
