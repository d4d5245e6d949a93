/*
 * Marks one product of an order as complete through OrdersRepository.completeProduct and emits the
 * Order it returns. The Params fields are passed by position in declaration order: orderId,
 * productId, barcode, count.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

class SetCompleteOrderProductUseCase(
        private val repository: OrdersRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Order, SetCompleteOrderProductUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildSingle(params: Params): Single<Order> {
        return repository.completeProduct(
                params.orderId,
                params.productId,
                params.barcode,
                params.count)
    }

    /**
     * barcode may be null and is forwarded as is. count is a Float, so a fractional amount such as
     * 0.5f goes through without rounding.
     */
    data class Params(
            val orderId: Int,
            val productId: Int,
            val barcode: String?,
            val count: Float
    )
}
