package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

/**
 * The Boolean parameter is the showCompleted flag; the result is a list of orders.
 */
class GetOrdersUseCase(
        private val repository: OrdersRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<List<Order>, Boolean>(executionScheduler, postExecutionScheduler) {

    override fun buildSingle(params: Boolean): Single<List<Order>> {
        return getOrders(params)
    }

    /**
     * The flag goes straight to getOrders, and the emitted list is what that call returns.
     */
    fun getOrders(showCompleted: Boolean): Single<List<Order>> {
        return repository.getOrders(showCompleted)
    }
}
