/*
 * Wraps the user repository's rating fetch as a use case with Unit input; buildSingle returns the
 * repository's Single unchanged, and both schedulers are handed to the UseCase base.
 */
package ru.obterel.domain.interator.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.user.Rating
import ru.obterel.domain.repository.UserRepository

class GetRatingUseCase(
    private val repository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Rating, Unit>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: Unit): Single<Rating> {
        return repository.getRating()
    }
}
