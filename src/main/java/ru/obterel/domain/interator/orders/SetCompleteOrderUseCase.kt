package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

/**
 * Takes an order id and emits the Order the repository returns for it.
 */
class SetCompleteOrderUseCase(
        private val repository: OrdersRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Order, Int>(executionScheduler, postExecutionScheduler) {

    override fun buildSingle(params: Int): Single<Order> {
        return setCompleteOrder(params)
    }

    /**
     * Public so it can also be called without going through buildSingle; it delegates to
     * completeOrder.
     */
    fun setCompleteOrder(id: Int): Single<Order> {
        return repository.completeOrder(id)
    }
}
