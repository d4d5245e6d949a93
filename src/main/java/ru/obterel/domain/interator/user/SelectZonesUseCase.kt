/*
 * Passes the IntArray params straight to the repository's selectZones and returns its Boolean
 * Single unchanged; the same array reference is forwarded, with no check for emptiness.
 */
package ru.obterel.domain.interator.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.UserRepository

class SelectZonesUseCase(
    private val repository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, IntArray>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: IntArray): Single<Boolean> {
        return repository.selectZones(params)
    }
}
