package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

/**
 * Maps an order id to a single Order emitted by the repository.
 */
class GetOrderUseCase(
        private val repository: OrdersRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Order, Int>(executionScheduler, postExecutionScheduler) {

    override fun buildSingle(params: Int): Single<Order> {
        return getOrder(params)
    }

    /**
     * Callable directly as well as through buildSingle; the Order returned is the one getOrder
     * emits.
     */
    fun getOrder(id: Int): Single<Order> {
        return repository.getOrder(id)
    }
}
