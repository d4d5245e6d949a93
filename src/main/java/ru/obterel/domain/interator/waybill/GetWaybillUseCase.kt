/*
 * Chooses between two repository lookups for a waybill according to its type, and exposes the
 * chosen Single through the UseCase base with its two schedulers.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.repository.WaybillRepository

class GetWaybillUseCase(private val repository: WaybillRepository,
                        executionScheduler: Scheduler,
                        postExecutionScheduler: Scheduler)
    : UseCase<Waybill, GetWaybillUseCase.Params>(executionScheduler,
        postExecutionScheduler
) {

    /**
     * Only USUAL uses inn, via getWaybillBySupplyRequest; every other type calls
     * getInternalWaybillByRequest with storeId alone.
     */
    override fun buildSingle(params: Params): Single<Waybill> =
            if (params.type == Waybill.Type.USUAL)
                repository.getWaybillBySupplyRequest(params.storeId, params.inn)
            else repository.getInternalWaybillByRequest(params.storeId)

    /**
     * With the defaults, Params(storeId) alone has type USUAL, so it takes the supply-request
     * lookup with the default inn; any other type never reads inn.
     */
    class Params(val storeId: Int, val inn: String = "",
            val type: Waybill.Type = Waybill.Type.USUAL)

}
