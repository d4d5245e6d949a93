/*
 * Wraps the repository's unPauseZone call as a use case with Unit input; buildSingle returns its
 * Boolean Single unchanged, and the schedulers go to the UseCase base.
 */
package ru.obterel.domain.interator.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.UserRepository

class UnPauseZoneUseCase(
    private val repository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: Unit): Single<Boolean> {
        return repository.unPauseZone()
    }
}
