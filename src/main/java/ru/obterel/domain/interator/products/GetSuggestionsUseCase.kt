/*
 * Produces product suggestions for a text query. It passes the string unchanged to the
 * repository's searchProducts and returns the resulting list Single.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.repository.ProductsRepository

class GetSuggestionsUseCase(
        private val productsRepository: ProductsRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler) : UseCase<List<Product>, String>(executionScheduler, postExecutionScheduler) {
    /**
     * Empty or partial query strings are not filtered here, so any handling of them happens in the
     * repository.
     */
    override fun buildSingle(params: String): Single<List<Product>> =
            productsRepository.searchProducts(params)

    class Params()
}
