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
     * Params is Unit. The Boolean is passed on from save() with no mapping.
     */
    override fun buildSingle(params: Unit): Single<Boolean> = repository.save()

}
