package ru.obterel.domain.interator.writeoff

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.domain.repository.WriteOffRepository

class GetWriteOffReasonsRemoteUseCase(private val repository: WriteOffRepository,
                            executionScheduler: Scheduler,
                            postExecutionScheduler: Scheduler)
    : UseCase<List<WriteOffReason>, GetWriteOffReasonsRemoteUseCase.Params>(executionScheduler,
                                                                        postExecutionScheduler) {

    /**
     * categoryId goes straight to reasons. There is no range check here, so 0 or negative
     * ids reach the repository.
     */
    override fun buildSingle(params: Params): Single<List<WriteOffReason>> =
            repository.reasons(params.categoryId)

    class Params(val categoryId: Int)
}
