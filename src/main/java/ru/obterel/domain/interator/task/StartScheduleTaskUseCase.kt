/*
 * Starts a scheduled task by passing the Int parameter, the task id, to
 * TaskRepository.startScheduleTask and returning its Single<Boolean> unchanged;
 * CompleteScheduleTaskUseCase handles the matching finish.
 */
package ru.obterel.domain.interator.task

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.TaskRepository

class StartScheduleTaskUseCase(private val repository: TaskRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) :
    UseCase<Boolean, Int>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: Int): Single<Boolean> {
        return repository.startScheduleTask(params)
    }
}
