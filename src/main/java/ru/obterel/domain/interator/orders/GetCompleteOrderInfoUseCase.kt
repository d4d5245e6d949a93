/*
 * Loads the list of OrderStatus entries for an order id from OrdersRepository.getCompleteStatuses.
 * buildSingle and getCompleteOrderInfo lead to the same repository call.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.OrderStatus
import ru.obterel.domain.repository.OrdersRepository

class GetCompleteOrderInfoUseCase(
        private val repository: OrdersRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<List<OrderStatus>, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * The Int param is the order id. Nothing here validates it, so a zero or negative id is passed
     * to the repository as is.
     */
    override fun buildSingle(params: Int): Single<List<OrderStatus>> {
        return getCompleteOrderInfo(params)
    }

    /**
     * Public so callers can get the Single directly with the id; it delegates to getCompleteStatuses.
     */
    fun getCompleteOrderInfo(id: Int): Single<List<OrderStatus>> {
        return repository.getCompleteStatuses(id)
    }
}
