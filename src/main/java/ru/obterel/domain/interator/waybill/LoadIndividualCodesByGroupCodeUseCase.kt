package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.WaybillRepository

class LoadIndividualCodesByGroupCodeUseCase(private val repository: WaybillRepository,
                                            executionScheduler: Scheduler,
                                            postExecutionScheduler: Scheduler)
    : UseCase<Unit, LoadIndividualCodesByGroupCodeUseCase.Params>(executionScheduler,
        postExecutionScheduler) {

    /**
     * The Single carries no value, so a subscriber learns only whether loadIndividualCodesByGroup succeeded or
     * failed for this groupCode.
     */
    override fun buildSingle(params: Params): Single<Unit> = repository.loadIndividualCodesByGroup(params.groupCode)

    class Params(val groupCode: String)

}
