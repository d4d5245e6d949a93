/*
 * Requests a discount price tag from the tags repository. When more than one tag is requested by
 * barcode, it first looks up the product to check its unit. Only products with unit PT keep the
 * requested amount; for any other unit the amount becomes 1 before the tags call.
 */
package ru.obterel.domain.interator.tags

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.repository.ProductsRepository
import ru.obterel.domain.repository.TagsRepository

class GetDiscountTagUseCase(private val tagsRepository: TagsRepository, private val productsRepository: ProductsRepository,
                            executionScheduler: Scheduler,
                            postExecutionScheduler: Scheduler) : UseCase<Boolean, GetDiscountTagUseCase.Params>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: Params): Single<Boolean> {
        // Both conditions are required: without a barcode there is nothing to look up, and an
        // amount of 1 or less needs no reduction. Example: amount 5 with a barcode and unit PT
        // sends 5, the same with another unit sends 1, and amount 0 goes straight through as 0.
        return if (params.amount > 1 && params.barcode != null) {
            // Only piece-unit products keep the requested amount; others get a single tag
            productsRepository.getProductByCode(params.barcode).flatMap { product ->
                tagsRepository.getDiscountPriceTag(params.barcode, params.nomenclatureId, params.discount, params.isPriceTag, params.model, if (product.unit == Product.Unit.PT) params.amount else 1)
            }
        } else {
            // Requests without a barcode skip the unit lookup, so their amount is sent unchanged
            // even when it is above 1.
            tagsRepository.getDiscountPriceTag(params.barcode, params.nomenclatureId, params.discount, params.isPriceTag, params.model, params.amount)
        }
    }

    data class Params(val barcode: String?, val nomenclatureId: Int?, val discount: Int?, val isPriceTag: Boolean, val model: String?, val amount: Int)
}
