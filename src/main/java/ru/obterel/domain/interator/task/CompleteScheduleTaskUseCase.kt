/*
 * Completes a scheduled task and, when file paths are given, then queues those files for upload.
 * With no paths it only tells the repository the task is done, passing false as the third
 * argument; otherwise it passes true and afterwards hands an UploadTask built from the paths to
 * FilesRepository.finishUpload.
 */
package ru.obterel.domain.interator.task

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.UploadTask
import ru.obterel.domain.repository.FilesRepository
import ru.obterel.domain.repository.TaskRepository

class CompleteScheduleTaskUseCase(private val filesRepository: FilesRepository, private val repository: TaskRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) :
    UseCase<Boolean, CompleteScheduleTaskUseCase.Params>(executionScheduler, postExecutionScheduler) {
    class Params(val taskId: Int, val filePaths: List<String>?, val userId: String?)

    override fun buildSingle(params: Params): Single<Boolean> {
        /**
         * Null and empty lists take the same path, so an UploadTask with zero files is never
         * built.
         */
        if (params.filePaths == null || params.filePaths.isEmpty()) {
            return repository.completeScheduleTask(params.taskId, null, false, params.userId)
        }
        /**
         * Each path becomes an UploadFile whose other constructor arguments are 0, null, null and
         * false.
         */
        val uploadTask: UploadTask = UploadTask(
            0, params.taskId, 0, 0,
            params.filePaths.map{
                UploadTask.UploadFile(0,
                    it, null, null, false) }
        )
        /**
         * finishUpload runs only after completeScheduleTask emits, and its Boolean becomes the
         * result; an error from the first call skips the upload step.
         */
        return repository.completeScheduleTask(params.taskId, null, true, params.userId).flatMap { filesRepository.finishUpload(uploadTask) }
    }

}
