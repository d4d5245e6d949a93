/*
 * Wraps the user repository's profile fetch as a use case with Unit input; buildSingle hands back
 * the repository's Single as is, while both schedulers are passed to the UseCase base.
 */
package ru.obterel.domain.interator.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.repository.UserRepository

class GetProfileUseCase(
    private val repository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Profile, Unit>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: Unit): Single<Profile> {
        return repository.getProfile()
    }
}
