/*
 * Loads one waybill product by passing the Int params to the repository's getWaybillById and
 * returns its Single unchanged; no Params class exists because that single Int is the whole input.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.domain.repository.WaybillRepository

class GetWaybillProductUseCase(
    private val repository: WaybillRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<WaybillProduct, Int>(executionScheduler, postExecutionScheduler) {
    public override fun buildSingle(params: Int): Single<WaybillProduct> {
        return repository.getWaybillById(params)
    }
}
