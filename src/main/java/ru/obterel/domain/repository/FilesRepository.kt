package ru.obterel.domain.repository

import io.reactivex.Single
import ru.obterel.domain.model.UploadTask
import ru.obterel.domain.model.waybill.Photo

/**
 * Local file cache, immediate uploads and the queue of files waiting to be uploaded.
 */
interface FilesRepository {

    fun clearCache(): Single<Boolean>

    fun saveFile(fileName: String, data: ByteArray): Single<Photo>

    fun getFile(url: String): Single<ByteArray>

    fun deleteFile(fileName: String?): Single<Boolean>

    /**
     * Получение списка файлов в очереди на залив
     */
    fun getPendingUploads(): Single<List<UploadTask>>

    /**
     * Запустить процесс заливки
     */
    fun startUpload(task: UploadTask): Single<Boolean>

    fun cancelUpload(task: UploadTask): Single<Boolean>

    fun uploadFile(file: UploadTask.UploadFile): Single<Boolean>

    /**
     * offset says where in the file this chunk starts. The sequence of calls is to upload chunks
     * and then call finishUpload.
     */
    fun uploadChunk(chunkIndex: Int, file: UploadTask.UploadFile): Single<Boolean>

    fun finishUpload(task: UploadTask): Single<Boolean>
}
