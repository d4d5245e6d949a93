/*
 * Fetches a single Product by integer id through the repository. The lookup serves both as the
 * UseCase build step and as a public method that callers can invoke directly.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.repository.ProductsRepository

class GetProductByIdUseCase(private val productsRepository: ProductsRepository,
                            executionScheduler: Scheduler, postExecutionScheduler: Scheduler)
    : UseCase<Product, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * This method adds no scheduler handling of its own and simply returns the repository's
     * Single.
     */
    fun fetchProductById(id: Int): Single<Product> {
        return productsRepository.getProduct(id)
    }

    override fun buildSingle(params: Int): Single<Product> {
        return fetchProductById(params)
    }
}
