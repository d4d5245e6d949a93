/*
 * Cancels the waybill through the repository's cancel call, which takes no arguments, so the use
 * case input is Unit; the Boolean Single is returned as is.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.WaybillRepository

class CancelWaybillUseCase(
    private val repository: WaybillRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {
    public override fun buildSingle(params: Unit): Single<Boolean> {
        return repository.cancel()
    }
}
