/*
 * Turns a login attempt into a use case: each Params field is passed by name to the repository's
 * login call, and its Single of Profile is returned unchanged.
 */
package ru.obterel.domain.interator.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.repository.UserRepository

class LoginUseCase(
    private val repository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Profile, LoginUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildSingle(params: Params): Single<Profile> {
        return repository.login(login = params.login, password = params.password, rememberMe = params.rememberMe)
    }

    /**
     * A plain class, not a data class, so two Params with equal fields are not equal.
     */
    class Params(val login: String, val password: String, val rememberMe: Boolean)
}
