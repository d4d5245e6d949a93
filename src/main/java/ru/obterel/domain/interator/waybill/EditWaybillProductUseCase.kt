/*
 * Sends an edit of one waybill product, made of its id, a formula string and optional marking
 * codes, to the repository and returns the repository's Boolean Single unchanged.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.waybill.WaybillMarkingCode
import ru.obterel.domain.repository.WaybillRepository

class EditWaybillProductUseCase(
    private val repository: WaybillRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, EditWaybillProductUseCase.Params>(executionScheduler, postExecutionScheduler) {
    public override fun buildSingle(params: Params): Single<Boolean> {
        // Params fields map by name onto editProduct; a null codes list is forwarded as null, not
        // replaced by an empty list.
        return repository.editProduct(
            id = params.productId, formula = params.formula, markingCodes = params.codes
        )
    }

    /**
     * Data class, so equal fields give equal Params; codes are compared element by element.
     */
    data class Params(val productId: Int, val formula: String, val codes: List<WaybillMarkingCode>?)
}
