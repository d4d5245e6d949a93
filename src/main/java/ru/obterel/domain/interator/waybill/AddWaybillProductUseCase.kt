/*
 * Adds a product to the waybill by passing Params.productId as the id argument of the repository's
 * addNewWaybillProduct; the resulting Boolean Single is returned unchanged.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.WaybillRepository

class AddWaybillProductUseCase(
    private val repository: WaybillRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler
) : UseCase<Boolean, AddWaybillProductUseCase.Params>(executionScheduler, postExecutionScheduler) {
    public override fun buildSingle(params: Params): Single<Boolean> {
        return repository.addNewWaybillProduct(
            id = params.productId
        )
    }

    /**
     * Holds only the product id; as a plain class it compares by identity.
     */
    class Params(val productId: Int)
}
