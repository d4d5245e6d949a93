/*
 * Wraps the repository's zone status query, whose result is a Boolean, as a use case taking Unit;
 * buildSingle returns the repository's Single without any mapping.
 */
package ru.obterel.domain.interator.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.UserRepository

class GetStatusZoneUseCase(
    private val repository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: Unit): Single<Boolean> {
        return repository.getStatusZone()
    }
}
