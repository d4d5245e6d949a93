/*
 * Yields a MenuProduct for a product identified by nomenclature id, barcode or both. It delegates
 * to the repository's updateProductTitle and passes the two Params values unchanged.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.product.MenuProduct
import ru.obterel.domain.repository.ProductsRepository

class GetMenuProductUseCase(private val productsRepository: ProductsRepository, executionScheduler: Scheduler,
                            postExecutionScheduler: Scheduler) : UseCase<MenuProduct, GetMenuProductUseCase.Params>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: Params): Single<MenuProduct> = productsRepository.updateProductTitle(params.nomenclatureId, params.barcode)

    /**
     * Both fields are nullable and forwarded as given; this class does not check whether at least
     * one is set, so handling of nulls rests with the repository.
     */
    class Params(val nomenclatureId: Int?, val barcode: String?)
}
