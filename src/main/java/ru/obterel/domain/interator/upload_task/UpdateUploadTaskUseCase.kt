/*
 * Decides what follows an upload attempt. When no file is still waiting, any uploaded ids are
 * attached to the scheduled task and the upload is cancelled in FilesRepository; otherwise the
 * attempt counter on the task is raised and the upload restarted until maxAttempts is reached.
 */
package ru.obterel.domain.interator.upload_task

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.UploadTask
import ru.obterel.domain.repository.FilesRepository
import ru.obterel.domain.repository.TaskRepository

class UpdateUploadTaskUseCase(
    private val filesRepository: FilesRepository,
    private val taskRepository: TaskRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, UploadTask>(executionScheduler, postExecutionScheduler) {
    private val maxAttempts = 5

    override fun buildSingle(params: UploadTask): Single<Boolean> {
        // A file still waits when it has no uploadedId and is not corrupted, so corrupted files
        // count as finished.
        val noFilesTasks: Boolean = params.files.none { file: UploadTask.UploadFile -> file.uploadedId == null && !file.isCorrupted }
        if (noFilesTasks) {
            val ids =
                params.files.mapNotNull { uploadFile: UploadTask.UploadFile -> uploadFile.uploadedId }

            // If every file was corrupted there are no ids, and addDelayedPhotosToTask is skipped.
            return if (ids.isEmpty()) {
                filesRepository.cancelUpload(params) // no uploaded files
            } else {
                taskRepository.addDelayedPhotosToTask(params.scheduledId, ids)
                    .flatMap { filesRepository.cancelUpload(params) }
            }
        } else {
            params.currentUploadAttempt += 1
            // The counter is raised before the check, so with maxAttempts 5 a task at 4 becomes 5
            // and is cancelled; startUpload runs only for counts 1 to 4.
            return if (params.currentUploadAttempt >= maxAttempts) {
                filesRepository.cancelUpload(params)
            } else {
                filesRepository.startUpload(params)
            }
        }
    }

}
