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
     * Only USUAL uses inn, via confirmWaybill; every other type calls getWaybillPhotos with
     * storeId alone.
     */
    override fun buildObservable(params: Params): Single<Waybill> =
            if (params.type == Waybill.Type.USUAL)
                repository.confirmWaybill(params.storeId, params.inn)
            else repository.getWaybillPhotos(params.storeId)

    /**
     * With the defaults, Params(storeId) is a USUAL request with an empty inn.
     */
    class Params(val storeId: Int, val inn: String = "",
            val type: Waybill.Type = Waybill.Type.USUAL)

}
