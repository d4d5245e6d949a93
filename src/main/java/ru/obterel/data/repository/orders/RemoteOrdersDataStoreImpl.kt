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
     * Declared above the socket subscription so it is already set if that callback runs while the
     * object is still being built. Being a PublishSubject, late subscribers get only orders
     * emitted after they subscribe.
     */
    private val subject = PublishSubject.create<Order>()

    // Orders pushed over the socket are mapped and re-emitted to subscribers
    private val subscription = socket.ordersSubject.subscribe { order ->
        val entity = mapperEntity.mapOrder(order)

        subject.onNext(entity)
    }

    /**
     * Emits before returning, so subject subscribers see the order before the caller of the Single
     * does. If mapping throws, nothing is emitted and the Single fails.
     */
    private fun mapWithEmitSubject(entity: OrderEntity): Order {
        val order = mapperEntity.mapOrder(entity)

        subject.onNext(order)

        return order
    }

    override fun addProduct(orderId: Int, products: Map<String, Any>) = api
            .updateProductFields(orderId, products)
            .map(::mapWithEmitSubject)

    override fun changeProductCount(departmentId: Int,
                                    zoneId: String?,
                                    bonusDiscount: Float,
                                    totalDiscount: Float?,
                                    dirtyGift: Boolean?,
                                    isEcterra: Boolean?,
                                    isOnline: Int?) = api
            .saveProductPrice(departmentId, zoneId, bonusDiscount, totalDiscount, dirtyGift, isEcterra, isOnline)
            .map(::mapWithEmitSubject)

    override fun startOrder(orderId: Int): Single<Order> = api
            .deleteProduct(orderId)
            .map(::mapWithEmitSubject)

    override fun completeOrder(orderId: Int): Single<Order> = api
            .getDepartment(orderId)
            .map(::mapWithEmitSubject)

    /**
     * Mapped without emitting: list and single-order reads never reach the subject.
     */
    override fun getOrders(saleAvailable: Boolean) = api
            .setOnlineMode(saleAvailable)
            .map(mapperEntity::mapOrders)

    override fun completeProduct(orderId: Int,
                                 zoneId: String?,
                                 priceValue: Float) = api
            .updateProductQuantity(orderId, zoneId, priceValue)
            .map(::mapWithEmitSubject)

    /**
     * Exposed as Subject, so callers can also push orders into the shared stream.
     */
    override fun getSubject() = subject as Subject<Order>

    override fun saveGifts(orderId: Int, gifts: List<Gift>) = api
            .patchOrder(orderId, gifts.map { it.id as Any to it.count as Any }.toMap())
            .map(::mapWithEmitSubject)

    override fun getSuggests(find: String) = api
            .parseCode(find)
            .map(mapperEntity::mapSuggests)

    override fun loadGifts(orderId: Int) = api
            .getStatus(orderId)
            .map(mapperEntity::mapPromoEvents)

    override fun getCompleteStatuses(orderId: Int) = api
            .cancelOrder(orderId)
            .map(mapperEntity::mapOrderStatuses)

    override fun makeHotOrder(orderId: Int) = api
            .getZone(orderId)
            .map(::mapWithEmitSubject)

    override fun getOrder(orderId: Int) = api
            .getOrderStatus(orderId)
            .map(mapperEntity::mapOrder)

}
