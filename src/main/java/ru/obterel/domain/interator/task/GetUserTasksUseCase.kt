/*
 * Fetches the user's task list from TaskRepository.getTasks; the nullable Unit parameter is
 * ignored, so callers may pass null, and the repository's Single of the list is returned as is.
 */
package ru.obterel.domain.interator.task

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.domain.repository.TaskRepository

class GetUserTasksUseCase(private val repository: TaskRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) :
    UseCase<List<UserTasks.UserTask>, Unit?>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: Unit?): Single<List<UserTasks.UserTask>> {
        return repository.getTasks()
    }
}
