package ru.obterel.domain.repository

/**
 * Most results are untyped Single values. waitForUpdates exposes a subject that pushes changes.
 */
interface OrdersRepository {

    fun getOrders(contractorId: Int): io.reactivex.Single<*>

    /**
     * Отображать/скрывать сконченными вопросами
     */
    fun setShowCompleted(showCompletedOrders: Boolean): io.reactivex.Single<*>

    fun cancelOrder(id: Int): io.reactivex.Single<*>

    fun completeOrder(id: Int): io.reactivex.Single<*>

    fun deleteOrder(id: Int): io.reactivex.Single<*>
    /**
     * list maps product id to quantity and may be null.
     */
    fun addOrder(contractorId: Int, list: Map<Int, Float>?): io.reactivex.Single<*>

    fun findOrder(query: String): io.reactivex.Single<*>

    fun getOrderItems(id: Int): io.reactivex.Single<*>
    /**
     * Both the formula text and the computed quantity are passed in.
     */
    fun changeProductQuantity(orderId: Int, productId: Int, formula: String, quantity: Float): io.reactivex.Single<*>
    fun saveProducts(orderId: Int, products: List<*>?): io.reactivex.Single<*>
    fun clear(): io.reactivex.Single<*>
    fun waitForUpdates(): io.reactivex.subjects.Subject<*>

    fun getOrder(id: Int): io.reactivex.Single<*>

    /**
     * price, isWeight, isPacked and suId are nullable, so implementations must handle null for
     * each.
     */
    fun addProduct(productId: Int, barcode: String, quantity: Float, price: Float?, isWeight: Boolean?, isPacked: Boolean?, suId: Int?): io.reactivex.Single<*>
}
