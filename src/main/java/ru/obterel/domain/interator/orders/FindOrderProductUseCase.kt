package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Suggest
import ru.obterel.domain.repository.OrdersRepository

/**
 * Searches products to add to an order on the server (orders/suggest).
 */
class FindOrderProductUseCase(
        private val repository: OrdersRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<List<Suggest>, String>(executionScheduler, postExecutionScheduler) {

    /**
     * The search string is handed to getSuggests unchanged.
     */
    override fun buildSingle(params: String): Single<List<Suggest>> {
        return repository.getSuggests(params)
    }
}
