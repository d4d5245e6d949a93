/*
 * Fetches the list of internal waybills from the waybill repository; the use case needs no input,
 * so its parameter type is Unit, and buildSingle returns the repository's Single directly without
 * filtering or sorting.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.waybill.InternalWaybill
import ru.obterel.domain.repository.WaybillRepository

class GetInternalWaybillsUseCase(
    private val repository: WaybillRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<List<InternalWaybill>, Unit>(executionScheduler, postExecutionScheduler) {
    public override fun buildSingle(params: Unit): Single<List<InternalWaybill>> {
        return repository.getInternalWaybills()
    }
}
