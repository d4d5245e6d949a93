package ru.obterel.domain.repository

import ru.obterel.domain.model.UploadTask

/**
 * The file operations return untyped Single values. Only getPendingUploads and cancelUpload return
 * a declared type.
 */
interface FilesRepository {

    fun getFiles(): io.reactivex.Single<*>

    fun saveFile(filename: String?, contents: ByteArray?): io.reactivex.Single<*>

    fun getFile(filename: String?): io.reactivex.Single<*>

    fun deleteFile(filename: String?): io.reactivex.Single<*>

    /**
     * Получение списка файлов в очереди на залив
     */
    fun getPendingUploads(): io.reactivex.Single<List<UploadTask>>

    /**
     * Запустить процесс заливки
     */
    fun startUpload(upload: UploadTask): io.reactivex.Single<*>

    fun cancelUpload(task: UploadTask): io.reactivex.Single<UploadTask>

    fun uploadFile(fileUpload: UploadTask.UploadFile): io.reactivex.Single<*>

    /**
     * offset says where in the file this chunk starts. The sequence of calls is to upload chunks
     * and then call finishUpload.
     */
    fun uploadChunk(offset: Int, fileUpload: UploadTask.UploadFile): io.reactivex.Single<*>

    fun finishUpload(upload: UploadTask): io.reactivex.Single<*>
}
