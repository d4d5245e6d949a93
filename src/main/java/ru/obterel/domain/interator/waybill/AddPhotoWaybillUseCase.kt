/*
 * Saves a photo's bytes through the files repository and, only when a description is given, also
 * registers the saved Photo with the waybill repository before emitting it.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.repository.FilesRepository
import ru.obterel.domain.repository.WaybillRepository

class AddPhotoWaybillUseCase(
    private val repository: WaybillRepository,
    private val filesRepository: FilesRepository,
    executionScheduler: Scheduler, postExecutionScheduler: Scheduler
) : UseCase<Photo, AddPhotoWaybillUseCase.Params>(executionScheduler, postExecutionScheduler) {

    public override fun buildSingle(params: Params): Single<Photo> {
        // Only whether description is null matters; its text is never passed on. The Photo from
        // saveFile goes to addPhoto, and map discards addPhoto's result so the same Photo is
        // emitted; an error from either step fails the Single.
        return if (params.description != null) {
            filesRepository.saveFile(params.fileName, params.data)
                .flatMap { photo ->
                    repository.addPhoto(photo)
                        .map { photo }
                }
        } else {
            // Without a description the saved Photo is returned directly and addPhoto is never
            // called.
            filesRepository.saveFile(params.fileName, params.data)
        }
    }

    class Params(val description: String?, val fileName: String, val data: ByteArray)
}
