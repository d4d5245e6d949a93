/*
 * Loads one task by its String id through TaskRepository.getTaskById and returns the repository's
 * Single of UserTasks.UserTask unchanged, so an unknown id yields whatever the repository emits.
 */
package ru.obterel.domain.interator.task

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.domain.repository.TaskRepository

class GetTaskByIdUseCase(private val repository: TaskRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) :
    UseCase<UserTasks.UserTask, String>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: String): Single<UserTasks.UserTask> {
        return repository.getTaskById(params)
    }
}
