/*
 * Wraps FilesRepository.saveFile, turning Params holding a file name and its bytes into a Single
 * of the saved Photo; both Params fields are lateinit and must be set before execute.
 */
package ru.obterel.domain.interator

import io.reactivex.Single
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.repository.FilesRepository

@Deprecated("Нужна переработка")
class UploadFileUseCase protected constructor() : UseCase<Photo, UploadFileUseCase.Params>(null!!, null!!) {

    private lateinit var filesRepository: FilesRepository

    override fun buildSingle(params: Params): Single<Photo> =
        filesRepository.saveFile(params.fileName, params.content)

    class Params {
        lateinit var fileName: String
        lateinit var content: ByteArray
    }

}
