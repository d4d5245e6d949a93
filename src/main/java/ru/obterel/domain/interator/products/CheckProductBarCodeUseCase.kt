/*
 * Answers whether a product with the given barcode exists for the given waybill. It returns the
 * products repository's findProduct result as a Boolean Single, passing both Params fields.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.ProductsRepository

class CheckProductBarCodeUseCase(private val productsRepository: ProductsRepository,
                                 executionScheduler: Scheduler,
                                 postExecutionScheduler: Scheduler) : UseCase<Boolean, CheckProductBarCodeUseCase.Params>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: Params): Single<Boolean> = productsRepository.findProduct(params.barcode, params.waybillId)

    /**
     * Both fields are non-null strings and are passed to findProduct in this order: barcode first,
     * then waybillId.
     */
    data class Params(val barcode: String, val waybillId: String)
}
