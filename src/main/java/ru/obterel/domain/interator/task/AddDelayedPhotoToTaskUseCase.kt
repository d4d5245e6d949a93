/*
 * Wraps the repository call that attaches already-uploaded photo ids to a task as a UseCase, with
 * a mutable Params holder that callers fill in before execution.
 */
package ru.obterel.domain.interator.task

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.TaskRepository

/**
 * Hands the task id and photo id list from params to the repository's addDelayedPhotosToTask.
 */
class AddDelayedPhotoToTaskUseCase(private val taskRepository: TaskRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) :
    UseCase<Boolean, AddDelayedPhotoToTaskUseCase.Params>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: Params): Single<Boolean> {
        // photos must be set before the Single is built; a null list fails here with a
        // NullPointerException and never reaches the repository.
        return taskRepository.addDelayedPhotosToTask(params.taskId, params.photos!!)
    }

    class Params {
        var taskId = 0
        var photos: List<Int>? = null
    }
}
