/*
 * Wraps the REST API as a remote store of orders, mapping each response entity to a domain model.
 * Calls that change an order pass their result through mapWithEmitSubject, which pushes the
 * updated Order into one shared PublishSubject. Orders arriving on the socket feed the same
 * subject. Read-only calls such as getOrders, getSuggests, loadGifts, getCompleteStatuses and
 * getOrder only map their response and emit nothing.
 */
package ru.obterel.data.repository.orders

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.obterel.data.entity.orders.OrderEntity
import ru.obterel.data.entity.orders.OrdersEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.data.socket.IoSocketImpl
import ru.obterel.domain.model.order.Gift
import ru.obterel.domain.model.order.Order

class RemoteOrdersDataStoreImpl constructor(private val api: RestApi,
                                            private val mapperEntity: OrdersEntityMapper,
                                            socket: IoSocketImpl) : RemoteOrdersDataStore {

    /**
     * A PublishSubject replays nothing, so a subscriber sees only orders emitted after it
     * subscribes.
     */
    private val subject = PublishSubject.create<Order>()

    // Orders pushed over the socket are mapped and re-emitted to subscribers
    private val subscription = socket.ordersSubject.subscribe { order ->
        val entity = mapperEntity.mapOrder(order)

        subject.onNext(entity)
    }

    /**
     * Runs inside Single.map, so the order is emitted to subject subscribers before the caller's
     * Single delivers the same mapped instance.
     */
    private fun mapWithEmitSubject(entity: OrderEntity): Order {
        val order = mapperEntity.mapOrder(entity)

        subject.onNext(order)

        return order
    }

    override fun addProduct(orderId: Int, products: Map<Int, Float>) = api
            .addProduct(orderId, products)
            .map(::mapWithEmitSubject)

    /**
     * The nullable optional arguments go to the API unchanged.
     */
    override fun changeProductCount(orderProductId: Int,
                                    barcode: String?,
                                    count: Float,
                                    discountCount: Float?,
                                    isCancelPromoEvent: Boolean?,
                                    setInventory: Boolean?,
                                    storageId: Int?) = api
            .changeProductCount(orderProductId, barcode, count, discountCount, isCancelPromoEvent, setInventory, storageId)
            .map(::mapWithEmitSubject)

    override fun startOrder(orderId: Int): Single<Order> = api
            .startOrder(orderId)
            .map(::mapWithEmitSubject)

    override fun completeOrder(orderId: Int): Single<Order> = api
            .completeOrder(orderId)
            .map(::mapWithEmitSubject)

    override fun getOrders(history: Boolean) = api
            .getOrders(history)
            .map(mapperEntity::mapOrders)

    override fun completeProduct(orderProductId: Int,
                                 barcode: String?,
                                 count: Float) = api
            .completeProduct(orderProductId, barcode, count)
            .map(::mapWithEmitSubject)

    /**
     * Returns the same instance, not a read-only view, so holders of the result can also call
     * onNext on it.
     */
    override fun getSubject() = subject as Subject<Order>

    /**
     * Gifts become an id-to-count map, and toMap keeps the last entry for a repeated id: gifts (5,
     * 1) and (5, 3) are sent as {5: 3}.
     */
    override fun saveGifts(orderId: Int, gifts: List<Gift>) = api
            .saveGifts(orderId, gifts.map { it.id to it.count }.toMap())
            .map(::mapWithEmitSubject)

    override fun getSuggests(find: String) = api
            .getSuggests(find)
            .map(mapperEntity::mapSuggests)

    override fun loadGifts(orderId: Int) = api
            .loadGifts(orderId)
            .map(mapperEntity::mapPromoEvents)

    override fun getCompleteStatuses(orderId: Int) = api
            .getCompleteStatuses(orderId)
            .map(mapperEntity::mapOrderStatuses)

    override fun makeHotOrder(orderId: Int) = api
            .makeHotOrder(orderId)
            .map(::mapWithEmitSubject)

    /**
     * Unlike the order-changing calls, a single fetched order is mapped without being emitted to
     * the subject.
     */
    override fun getOrder(orderId: Int) = api
            .getOrder(orderId)
            .map(mapperEntity::mapOrder)

}
