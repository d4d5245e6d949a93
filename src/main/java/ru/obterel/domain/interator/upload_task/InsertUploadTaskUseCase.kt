/*
 * Passes a prepared UploadTask to FilesRepository.finishUpload and returns its Boolean result;
 * CompleteScheduleTaskUseCase makes the same call for tasks it builds from file paths.
 */
package ru.obterel.domain.interator.upload_task

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.UploadTask
import ru.obterel.domain.repository.FilesRepository

class InsertUploadTaskUseCase(private val filesRepository: FilesRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) :
    UseCase<Boolean, UploadTask>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: UploadTask): Single<Boolean> {
        return filesRepository.finishUpload(params)
    }
}
