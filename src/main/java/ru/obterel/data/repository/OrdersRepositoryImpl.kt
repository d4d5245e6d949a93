package ru.obterel.data.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import ru.obterel.data.repository.orders.FactoryOrdersDataStore
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.OrderItem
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
     * Создание ордера
     */
    override fun createOrder(
        id: Int,
        products: Map<String, Float?>
    ): Single<Order> {
        return dataStore.remote.createOrder(id, products)
    }

    /**
     * Обновление ордера
     */
    override fun updateOrder(
        id: Int,
        comment: String?,
        sum: Float,
        extra: Float?,
        hot: Boolean?,
        selfOrder: Boolean?,
        status: Int?
    ): Single<Order> {
        return dataStore.remote.updateOrder(
            id,
            comment,
            sum,
            extra,
            hot,
            selfOrder,
            status
        )
    }

    /**
     * Получение ордера
     */
    override fun getOrder(id: Int): Single<Order> {
        return dataStore.remote.getOrder(id)
    }

    /**
     * Получение списка наполнений ордера
     */
    override fun getOrderItems(id: Int): Single<List<OrderItem>> {
        return dataStore.remote.getOrderItems(id)
    }

    /**
     * Получение списка заказов
     */
    override fun getOrders(showCompleted: Boolean): Single<List<Order>> {
        // Each fetched list is merged into the cache by id. Orders missing from a newer list stay
        // cached until clear.
        return dataStore.remote.setShowCompleted(showCompleted)
            .doOnSuccess { ordersById.putAll(it.map { o -> Pair(o.id, o) }) }
    }

    /**
     * Получение подписки на заказы
     */
    override fun getOrdersSubject(): Subject<Order> {
        return dataStore.remote.ordersSubject
    }

    /**
     * Добавление подарков в ордер
     */
    override fun addProducts(id: Int, gifts: List<Pair<Int, Float>>): Single<Order> {
        return dataStore.remote.addProducts(id, gifts)
    }

    /**
     * Получение ордера из кэша или из хранилища
     */
    override fun deleteOrder(id: Int): Single<Order> {
        // Returns the cached order when one is present, otherwise fetchOrder from the remote
        // store. An order fetched here is not added to the cache, and nothing is deleted.
        return ordersById[id]?.let { Single.just(it) } ?: dataStore.remote.fetchOrder(id)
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
     * Добавление продукта в ордер
     */
    override fun addProduct(
        id: Int,
        storeId: Int,
        product: String?,
        count: Float
    ): Single<Order> {
        // Only storeId, product and count reach the remote store, so id is not used.
        return dataStore.remote.addProduct(storeId, product, count)
    }

    /**
     * Поиск ордера
     */
    override fun findOrder(find: String): Single<List<Order>> {
        return dataStore.remote.findOrder(find)
    }

    /**
     * Отмена заказа
     */
    override fun cancelOrder(id: Int): Single<Order> {
        return dataStore.remote.cancelOrder(id)
    }

    /**
     * Завершение заказа
     */
    override fun completeOrder(id: Int): Single<Order> {
        return dataStore.remote.completeOrder(id)
    }

    /**
     * Получение статуса заказа
     */
    override fun getOrderStatus(id: Int): Single<Order> {
        return dataStore.remote.getOrderStatus(id)
    }

    /**
     * Every order pushed through ordersSubject overwrites its cache entry by id. This subscription
     * lasts as long as the repository and is never disposed.
     */
    init {
        dataStore
            .remote.ordersSubject
            .doOnNext {
                    order -> ordersById.put(order.id, order)
            }.subscribe()
    }
}
