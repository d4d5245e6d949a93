/*
 * Starts an order by id through OrdersRepository.startOrder and emits the returned Order. The
 * schedulers are only passed to the UseCase superclass.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

class StartOrderUseCase(
        private val repository: OrdersRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Order, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * This delegates to startOrder, so building through UseCase and calling startOrder directly
     * reach the same repository method.
     */
    override fun buildSingle(params: Int): Single<Order> {
        return startOrder(params)
    }

    /**
     * The Order emitted is whatever startOrder returns for that id.
     */
    fun startOrder(id: Int): Single<Order> {
        return repository.startOrder(id)
    }
}
