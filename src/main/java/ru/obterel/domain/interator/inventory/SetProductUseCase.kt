/*
 * Writes one InventoryProduct through the repository's setProduct and emits the Boolean it
 * returns.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository

class SetProductUseCase(private val repository: InventoryRepository,
                                executionScheduler: Scheduler,
                                postExecutionScheduler: Scheduler):
        UseCase<Boolean, SetProductUseCase.Params>(executionScheduler, postExecutionScheduler) {
    public override fun buildSingle(params: Params): Single<Boolean> {
        return repository.setProduct(params.product)
    }

    /**
     * Wraps a single product. SetProductsUseCase takes a list for the same kind of write in one
     * call.
     */
    class Params(val product: InventoryProduct)
}
