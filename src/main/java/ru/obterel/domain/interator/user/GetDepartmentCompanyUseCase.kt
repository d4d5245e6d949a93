/*
 * Exposes the user repository's department-company lookup as a use case that takes no input;
 * buildSingle returns the repository's Single unchanged, and both schedulers go straight to the
 * UseCase base.
 */
package ru.obterel.domain.interator.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.DepartmentCompany
import ru.obterel.domain.repository.UserRepository

class GetDepartmentCompanyUseCase(
    private val repository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<DepartmentCompany, Unit>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: Unit): Single<DepartmentCompany> {
        return repository.getDepartmentCompany()
    }
}
