package ru.obterel.domain.interator.orders

import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Suggest
import ru.obterel.domain.repository.OrdersRepository

/**
 * Built with null schedulers, unlike the other use cases, and its repository has no initializer
 * here.
 */
class FindOrderProductUseCase protected constructor() : UseCase<List<Suggest>, String>(null, null) {

    private lateinit var repository: OrdersRepository

    /**
     * The search string is handed to findOrder unchanged.
     */
    override fun buildSingle(params: String): Single<List<Suggest>> {
        return repository.findOrder(params)
    }
}
