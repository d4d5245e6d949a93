/*
 * Defines on-device file storage and the upload queue: reading, writing and deleting file bytes by
 * name, and persisting upload tasks with their files. Each operation returns an RxJava Single.
 */
package ru.obterel.data.repository.files

import io.reactivex.Single
import ru.obterel.domain.model.UploadTask

interface FilesDataStore {

   fun readFile(url: String): Single<ByteArray>

   fun clearCache(): Single<Boolean>

   /**
    * Removes the upload file's record from the queue.
    */
   fun deleteUploadFile(file: UploadTask.UploadFile): Single<Boolean>

   fun saveTask(task: UploadTask): Single<Boolean>

   fun deleteFile(fileName: String): Single<Boolean>

   fun updateUploadFile(id: Int, file: UploadTask.UploadFile): Single<Boolean>

   fun deleteTask(task: UploadTask): Single<Boolean>

   fun getTasks(): Single<List<UploadTask>>

   fun saveTaskWithFiles(task: UploadTask): Single<Boolean>

   fun saveFile(uri: String, byteArray: ByteArray, shrink: Boolean): Single<String>
}
