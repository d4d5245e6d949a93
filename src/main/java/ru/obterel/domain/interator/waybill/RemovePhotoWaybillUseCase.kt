package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.repository.FilesRepository
import ru.obterel.domain.repository.WaybillRepository

class RemovePhotoWaybillUseCase(private val repository: WaybillRepository,
                                private val filesRepository: FilesRepository,
                                executionScheduler: Scheduler,
                                postExecutionScheduler: Scheduler)
    : UseCase<Boolean, Photo>(executionScheduler, postExecutionScheduler) {

    /**
     * The file at url is deleted first. deletePhoto(id) runs only after that Single succeeds,
     * and the value it emits is ignored. If the file delete fails, the record delete is skipped.
     */
    override fun buildSingle(params: Photo): Single<Boolean> =
            filesRepository.deleteFile(params.url)
                    .flatMap { repository.deletePhoto(params.id) }

}
