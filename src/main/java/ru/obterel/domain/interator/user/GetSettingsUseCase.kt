/*
 * Wraps the repository's settings query, whose result is a single Boolean, as a use case with Unit
 * input; buildSingle returns the repository's Single directly.
 */
package ru.obterel.domain.interator.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.UserRepository

class GetSettingsUseCase(
    private val repository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: Unit): Single<Boolean> {
        return repository.getSettings()
    }
}
