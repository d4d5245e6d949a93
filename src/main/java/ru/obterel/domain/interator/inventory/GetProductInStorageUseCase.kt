/*
 * Looks up one product's inventory entry in a storage through getProductDifference, using the
 * storage and product ids from Params. It emits the resulting InventoryProduct.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository

class GetProductInStorageUseCase(private val repository: InventoryRepository,
                                             executionScheduler: Scheduler,
                                             postExecutionScheduler: Scheduler):
        UseCase<InventoryProduct, GetProductInStorageUseCase.Params>(executionScheduler, postExecutionScheduler) {

    public override fun buildSingle(params: Params): Single<InventoryProduct> {
        return repository.getProductDifference(params.storageId, params.productId)
    }
    /**
     * Both ids are plain Ints passed in the order storageId, then productId. If a caller swaps
     * them, the lookup still compiles but queries the wrong pair.
     */
    class Params(val storageId: Int, val productId: Int)
}
