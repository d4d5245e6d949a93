/*
 * Use case with no input that adds no mapping or caching; each execute call builds a fresh Single
 * from the repository and runs it on UseCase's schedulers.
 */
package ru.obterel.domain.interator

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.model.LatestVersion
import ru.obterel.domain.repository.UserRepository

/**
 * Emits a LatestVersion built from UserRepository.getLatestVersion.
 */
class GetLatestVersionUseCase(
    private val repository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<LatestVersion, Unit>(executionScheduler, postExecutionScheduler) {

    override fun buildSingle(params: Unit): Single<LatestVersion> =
        repository.getLatestVersion()
}
