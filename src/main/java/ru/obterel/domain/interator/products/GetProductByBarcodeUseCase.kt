/*
 * Looks up one Product by its barcode string. It passes the raw parameter unchanged to the
 * repository's getProductByCode and returns that Single as the use case result.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.repository.ProductsRepository

class GetProductByBarcodeUseCase(private val productsRepository: ProductsRepository, executionScheduler: Scheduler,
                                 postExecutionScheduler: Scheduler)
    : UseCase<Product, String>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: String): Single<Product> = productsRepository.getProductByCode(params)
}
