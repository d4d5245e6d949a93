/*
 * Sends one file of an upload task to FilesRepository, choosing the repository call by the file's
 * isCorrupted flag. Params pairs the owning task id with the file; the id is used only on the
 * chunk path.
 */
package ru.obterel.domain.interator.upload_task

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.UploadTask
import ru.obterel.domain.repository.FilesRepository

class UpdateUploadFileUseCase(private val filesRepository: FilesRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) :
    UseCase<Boolean, UpdateUploadFileUseCase.Params>(executionScheduler, postExecutionScheduler) {
    class Params(val taskId: Int, val file: UploadTask.UploadFile)

    /**
     * Corrupted files go to uploadFile, which takes no task id; all others go to uploadChunk.
     */
    override fun buildSingle(params: Params): Single<Boolean> {
        /**
         * The flag is checked once when the Single is built; changing it afterwards does not
         * switch the call.
         */
        return if (params.file.isCorrupted) {
            filesRepository.uploadFile(params.file)
        } else {
            filesRepository.uploadChunk(
                params.taskId,
                params.file
            )
        }
    }
}
