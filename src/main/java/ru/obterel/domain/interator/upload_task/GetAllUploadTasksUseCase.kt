/*
 * Returns the pending upload tasks from FilesRepository.getPendingUploads; the Unit parameter
 * carries nothing, and its items are the same UploadTask type that UpdateUploadTaskUseCase
 * restarts or cancels.
 */
package ru.obterel.domain.interator.upload_task

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.UploadTask
import ru.obterel.domain.repository.FilesRepository

class GetAllUploadTasksUseCase(private val filesRepository: FilesRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) :
    UseCase<List<UploadTask>, Unit>(executionScheduler, postExecutionScheduler) {
    override fun buildSingle(params: Unit): Single<List<UploadTask>> {
        return filesRepository.getPendingUploads()
    }
}
