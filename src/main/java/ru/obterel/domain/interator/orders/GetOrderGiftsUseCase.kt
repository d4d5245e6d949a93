package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.PromoEvent
import ru.obterel.domain.repository.OrdersRepository

/**
 * Maps an order id to the PromoEvent list emitted by the repository.
 */
class GetOrderGiftsUseCase(
        private val repository: OrdersRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<List<PromoEvent>, Int>(executionScheduler, postExecutionScheduler) {

    override fun buildSingle(params: Int): Single<List<PromoEvent>> {
        return getOrderGifts(params)
    }

    /**
     * Public entry point that buildSingle delegates to; the list is whatever loadGifts emits for
     * that id.
     */
    fun getOrderGifts(id: Int): Single<List<PromoEvent>> {
        return repository.loadGifts(id)
    }
}
