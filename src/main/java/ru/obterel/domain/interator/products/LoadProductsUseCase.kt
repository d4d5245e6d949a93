/*
 * Triggers loading of products through the repository's getProducts and reports the outcome as a
 * Boolean. The parameter type is Unit because no input is needed.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.ProductsRepository

class LoadProductsUseCase(
        private val productsRepository: ProductsRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler) : UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {
    /**
     * Callers run this use case with Unit as params.
     */
    override fun buildSingle(params: Unit): Single<Boolean> =
            productsRepository.getProducts()
}
