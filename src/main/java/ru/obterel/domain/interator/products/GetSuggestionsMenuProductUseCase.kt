/*
 * Fetches the products that match a barcode string, for menu suggestions. It delegates to the
 * repository's getProductByBarcode and returns its list Single unchanged.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.repository.ProductsRepository

class GetSuggestionsMenuProductUseCase(
        private val productsRepository: ProductsRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler) : UseCase<List<Product>, String>(executionScheduler, postExecutionScheduler) {
    /**
     * The string parameter is sent to getProductByBarcode, whereas GetSuggestionsUseCase sends its
     * query to searchProducts.
     */
    override fun buildSingle(params: String): Single<List<Product>> =
            productsRepository.getProductByBarcode(params)

    class Params()
}
