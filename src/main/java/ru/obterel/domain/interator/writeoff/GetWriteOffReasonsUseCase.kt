package ru.obterel.domain.interator.writeoff

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.domain.repository.WriteOffRepository

class GetWriteOffReasonsUseCase(private val repository: WriteOffRepository,
                            executionScheduler: Scheduler,
                            postExecutionScheduler: Scheduler)
    : UseCase<List<WriteOffReason>, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * Unlike the Remote variant, this takes no category. Params is Unit, and the list comes from
     * getReasons().
     */
    override fun buildSingle(params: Unit): Single<List<WriteOffReason>> = repository.getReasons()

}
