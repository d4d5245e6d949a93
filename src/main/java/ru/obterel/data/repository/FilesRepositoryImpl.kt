/*
 * Serves file bytes from the local store, falling back to the remote store, and uploads new files
 * remotely while keeping a local copy. Upload-task bookkeeping goes only to the local store; none
 * of those methods contacts the remote store. Each method asks the factory for its store at call
 * time instead of holding one.
 */
package ru.obterel.data.repository

import io.reactivex.Single
import javax.inject.Singleton
import ru.obterel.data.repository.files.FilesDataStoreFactory
import ru.obterel.domain.model.UploadTask
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.repository.FilesRepository

/**
 * Files repository implementation
 */
@Singleton
class FilesRepositoryImpl(private val factory: FilesDataStoreFactory) : FilesRepository {

    /**
     * Получение файла
     */
    override fun getFile(url: String): Single<ByteArray> {
        // Any error from the local read switches to a remote download. The download is saved
        // locally with flag false, and the downloaded bytes are returned rather than the save
        // result. The fallback chain is built on every call but is subscribed only when the local
        // read fails.
        return factory.createLocalStore()
            .readFile(url)
            .onErrorResumeNext(
                factory.createRemoteStore()
                    .downloadFile(url)
                    .flatMap { factory.createLocalStore()
                        .saveFile(url, it, false)
                        .map { _ -> it }
                    }
            )
    }

    /**
     * Очистка кэша файлов
     */
    override fun clearCache(): Single<Boolean> = factory.createLocalStore()
            .clearCache()

    /**
     * Удаление файла из очереди на отправку
     */
    override fun uploadFile(file: UploadTask.UploadFile): Single<Boolean> {
        // Only removes the file's entry from the local queue; no bytes are sent here.
        return factory.createLocalStore()
            .deleteUploadFile(file)
    }

    /**
     * Отправка файла и сохранение его на устройстве
     */
    override fun saveFile(fileName: String, data: ByteArray): Single<Photo> {
        // The remote upload runs first, so a failed upload leaves nothing saved locally.
        return factory.createRemoteStore()
            .uploadFile(fileName, data)
            .flatMap {
                // The Photo combines the id from the remote result with the name returned by the
                // local save.
                factory.createLocalStore()
                    .saveFile(fileName, data, true)
                    .map { name -> Photo(it.id, name) }
            }
    }

    /**
     * Начало закачки файла
     */
    override fun startUpload(task: UploadTask): Single<Boolean> {
        return factory.createLocalStore()
            .saveTask(task)
    }

    /**
     * Удаление файла
     */
    override fun deleteFile(fileName: String?): Single<Boolean> {
        // A null name succeeds with true without touching the store.
        return if (fileName != null) factory.createLocalStore()
            .deleteFile(fileName)
        else Single.just(true)
    }

    /**
     * Отправка блока файла
     */
    override fun uploadChunk(chunkIndex: Int, file: UploadTask.UploadFile): Single<Boolean> {
        // Records the chunk index in the local upload record; no data is transferred here.
        return factory.createLocalStore()
            .updateUploadFile(chunkIndex, file)
    }

    /**
     * Отмена закачки файла
     */
    override fun cancelUpload(task: UploadTask): Single<Boolean> {
        return factory.createLocalStore()
            .deleteTask(task)
    }

    /**
     * Завершение закачки файла
     */
    override fun finishUpload(task: UploadTask): Single<Boolean> {
        return factory.createLocalStore()
            .saveTaskWithFiles(task)
    }

    /**
     * Получение списка загружаемых файлов
     */
    override fun getPendingUploads(): Single<List<UploadTask>> {
        return factory.createLocalStore()
            .getTasks()
    }
}
