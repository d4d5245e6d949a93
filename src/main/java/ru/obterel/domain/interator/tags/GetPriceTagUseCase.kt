/*
 * Requests a price tag from the tags repository. When several tags are wanted for a barcode, it
 * first fetches the MenuProduct through updateProductTitle with a null nomenclature id. The
 * requested amount is kept only if that product is countable; otherwise it becomes 1.
 */
package ru.obterel.domain.interator.tags

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.product.MenuProduct
import ru.obterel.domain.repository.ProductsRepository
import ru.obterel.domain.repository.TagsRepository

class GetPriceTagUseCase(private val tagsRepository: TagsRepository, private val productsRepository: ProductsRepository,
                         executionScheduler: Scheduler,
                         postExecutionScheduler: Scheduler) : UseCase<Boolean, GetPriceTagUseCase.Params>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: Params): Single<Boolean> {
        // Example: amount 3 with a barcode sends 3 for a countable product and 1 otherwise. Amount
        // 1, or any amount with a null barcode, goes straight to getPriceTag. If the product
        // lookup fails, the Single ends with that error and no tag request is made.
        return if (params.amount > 1 && params.barcode != null) {
            // Only countable products keep the requested amount; others get a single tag
            productsRepository.updateProductTitle(null, params.barcode).flatMap { product ->
                tagsRepository.getPriceTag(params.barcode, params.nomenclatureId, params.isBlackLineStart,
                        if (product.isCountable) params.amount else 1)
            }
        } else {
            tagsRepository.getPriceTag(params.barcode, params.nomenclatureId, params.isBlackLineStart, params.amount)
        }
    }

    data class Params(val barcode: String?, val nomenclatureId: Int?, val isBlackLineStart: Boolean, val amount: Int)
}
