/*
 * Declares network operations that download file bytes by URL and upload bytes as a file entity.
 */
package ru.obterel.data.repository.files

import io.reactivex.Single
import ru.obterel.data.entity.FileEntity

interface RemoteFilesDataStore {

   fun downloadFile(url: String): Single<ByteArray>

   fun uploadFile(fileName: String, data: ByteArray): Single<FileEntity>
}
