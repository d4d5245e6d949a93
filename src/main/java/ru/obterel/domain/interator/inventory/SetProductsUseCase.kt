/*
 * Writes a list of InventoryProduct entries in one setProducts call to the repository and emits
 * its Boolean result.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository

class SetProductsUseCase(private val repository: InventoryRepository,
                         executionScheduler: Scheduler,
                         postExecutionScheduler: Scheduler): UseCase<Boolean, SetProductsUseCase.Params>(executionScheduler, postExecutionScheduler) {

    public override fun buildSingle(params: Params): Single<Boolean> {
        return repository.setProducts(params.products)
    }

    class Params {
        /**
         * Because this is lateinit, products must be set before buildSingle runs; reading it unset
         * throws UninitializedPropertyAccessException. An empty list is passed on as it is.
         */
        lateinit var products: List<InventoryProduct>
    }
}
