package ru.obterel.domain.interator.writeoff

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.repository.WriteOffRepository

class GetWriteOffActUseCase(private val repository: WriteOffRepository,
                            executionScheduler: Scheduler,
                            postExecutionScheduler: Scheduler)
    : UseCase<WriteOffAct, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * Params is Unit, so every call makes the same getAct() request, and the WriteOffAct is
     * returned unmapped.
     */
    override fun buildSingle(params: Unit): Single<WriteOffAct> = repository.getAct()

}
