/*
 * Saves the gifts chosen for an order by sending the order id and the Gift list to
 * OrdersRepository.saveGifts, then emits the Order that call returns.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Gift
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

class SetOrderGiftsUseCase(
        private val repository: OrdersRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Order, SetOrderGiftsUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * The list is forwarded exactly as given. An empty list also reaches saveGifts, because
     * nothing here filters or checks it.
     */
    override fun buildSingle(params: Params): Single<Order> {
        return repository.saveGifts(params.orderId, params.gifts)
    }

    /**
     * gifts holds every gift of the order's promo events with its chosen count.
     */
    data class Params(
            val orderId: Int,
            val gifts: List<Gift>
    )
}
