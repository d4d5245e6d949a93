/*
 * Wraps the repository's zone list fetch as a use case taking Unit; buildSingle returns the
 * repository's Single of List<Zone> as is, with no filtering or sorting.
 */
package ru.obterel.domain.interator.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.user.Zone
import ru.obterel.domain.repository.UserRepository

class GetZonesUseCase(
    private val repository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<List<Zone>, Unit>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: Unit): Single<List<Zone>> {
        return repository.getZones()
    }
}
