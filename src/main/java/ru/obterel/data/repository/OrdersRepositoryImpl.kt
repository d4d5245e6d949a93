package ru.obterel.data.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import ru.obterel.data.repository.orders.FactoryOrdersDataStore
import ru.obterel.domain.model.order.Gift
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.OrderStatus
import ru.obterel.domain.model.order.PromoEvent
import ru.obterel.domain.model.order.Suggest
import ru.obterel.domain.repository.OrdersRepository

/**
 * Orders repository implementation
 */
@Singleton
class OrdersRepositoryImpl(factory: FactoryOrdersDataStore) : OrdersRepository {

    // store
    private val dataStore: FactoryOrdersDataStore = factory

    // cache
    private val ordersById = mutableMapOf<Int?, Order>()

    /**
     * Добавление продуктов в ордер
     */
    override fun addProduct(
        orderId: Int,
        products: Map<Int, Float>
    ): Single<Order> {
        return dataStore.remote.addProduct(orderId, products)
    }

    /**
     * Изменение количества продукта в ордере
     */
    override fun changeProductCount(
        orderProductId: Int,
        barcode: String?,
        count: Float,
        discountCount: Float?,
        isCancelPromoEvent: Boolean?,
        setInventory: Boolean?,
        storageId: Int?
    ): Single<Order> {
        return dataStore.remote.changeProductCount(
            orderProductId,
            barcode,
            count,
            discountCount,
            isCancelPromoEvent,
            setInventory,
            storageId
        )
    }

    /**
     * Начало сборки ордера
     */
    override fun startOrder(id: Int): Single<Order> {
        return dataStore.remote.startOrder(id)
    }

    /**
     * Завершение заказа
     */
    override fun completeOrder(id: Int): Single<Order> {
        return dataStore.remote.completeOrder(id)
    }

    /**
     * Получение списка заказов
     */
    override fun getOrders(showCompleted: Boolean): Single<List<Order>> {
        // Each fetched list is merged into the cache by id. Orders missing from a newer list stay
        // cached until clear.
        return dataStore.remote.getOrders(showCompleted)
            .doOnSuccess { ordersById.putAll(it.map { o -> Pair(o.id, o) }) }
    }

    /**
     * Получение подписки на заказы
     */
    override fun getOrdersSubject(): Subject<Order> {
        return dataStore.remote.getSubject()
    }

    /**
     * Добавление подарков в ордер
     */
    override fun saveGifts(orderId: Int, gifts: List<Gift>): Single<Order> {
        return dataStore.remote.saveGifts(orderId, gifts)
    }

    /**
     * Получение ордера из кэша или из хранилища
     */
    override fun getOrder(id: Int): Single<Order> {
        // Returns the cached order when one is present, otherwise getOrder from the remote
        // store. An order fetched here is not added to the cache.
        return ordersById[id]?.let { Single.just(it) } ?: dataStore.remote.getOrder(id)
    }

    /**
     * Очистка кэша ордеров
     */
    override fun clear(): Single<Boolean> {
        // The cache is emptied as soon as clear() is called, not when the returned Single is
        // subscribed.
        ordersById.clear()
        return Single.just(true)
    }

    /**
     * Отметка собранного продукта ордера
     */
    override fun completeProduct(
        orderId: Int,
        orderProductId: Int,
        barcode: String?,
        count: Float
    ): Single<Order> {
        // Only orderProductId, barcode and count reach the remote store, so orderId is not used.
        return dataStore.remote.completeProduct(orderProductId, barcode, count)
    }

    /**
     * Поиск продуктов для ордера
     */
    override fun getSuggests(query: String): Single<List<Suggest>> {
        return dataStore.remote.getSuggests(query)
    }

    /**
     * Получение подарков заказа
     */
    override fun loadGifts(id: Int): Single<List<PromoEvent>> {
        return dataStore.remote.loadGifts(id)
    }

    /**
     * Получение статусов завершения заказа
     */
    override fun getCompleteStatuses(id: Int): Single<List<OrderStatus>> {
        return dataStore.remote.getCompleteStatuses(id)
    }

    /**
     * Пометка заказа горячим
     */
    override fun makeHotOrder(id: Int): Single<Order> {
        return dataStore.remote.makeHotOrder(id)
    }

    /**
     * Every order pushed through ordersSubject overwrites its cache entry by id. This subscription
     * lasts as long as the repository and is never disposed.
     */
    init {
        dataStore
            .remote.getSubject()
            .doOnNext {
                    order -> ordersById.put(order.id, order)
            }.subscribe()
    }
}
