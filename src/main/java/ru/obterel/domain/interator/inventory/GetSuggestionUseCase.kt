/*
 * Turns a search string into a list of matching InventoryProduct entries by passing it to
 * findProductByBarcode.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository

class GetSuggestionUseCase(private val repository: InventoryRepository,
                                               executionScheduler: Scheduler,
                                               postExecutionScheduler: Scheduler):
        UseCase<List<InventoryProduct>, GetSuggestionUseCase.Params>(executionScheduler, postExecutionScheduler) {

    public override fun buildSingle(params: Params): Single<List<InventoryProduct>> {
        return repository.findProductByBarcode(params.search)
    }
    /**
     * The search text reaches the repository unchanged. It is not trimmed or checked for empty
     * here, so an empty string is looked up as it is.
     */
    class Params(val search: String)
}
