/*
 * Marks an order as hot through OrdersRepository.makeHotOrder. It can be reached as a UseCase with
 * an Int id or by calling setHotOrder directly.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

class SetHotOrderUseCase(
        private val repository: OrdersRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Order, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * Both entry points share setHotOrder, so a change to the repository call there affects both
     * of them.
     */
    override fun buildSingle(params: Int): Single<Order> {
        return setHotOrder(params)
    }

    /**
     * Delegates to makeHotOrder with the same id and passes the result through unchanged.
     */
    fun setHotOrder(id: Int): Single<Order> {
        return repository.makeHotOrder(id)
    }
}
