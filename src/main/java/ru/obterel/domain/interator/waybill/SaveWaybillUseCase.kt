package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.WaybillRepository

class SaveWaybillUseCase(private val repository: WaybillRepository,
                         executionScheduler: Scheduler,
                         postExecutionScheduler: Scheduler)
    : UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * Params is Unit. The Boolean is passed on from getWaybillStatus() with no mapping.
     */
    override fun buildObservable(params: Unit): Single<Boolean> = repository.getWaybillStatus()

}
