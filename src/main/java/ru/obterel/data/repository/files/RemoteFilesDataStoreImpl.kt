/*
 * Passes downloads and uploads straight through to the REST API and returns its Singles unchanged,
 * so errors and threading come from that client.
 */
package ru.obterel.data.repository.files

import io.reactivex.Single
import ru.obterel.data.entity.FileEntity
import ru.obterel.data.net.RestApi

class RemoteFilesDataStoreImpl(
        private val api: RestApi
) : RemoteFilesDataStore {

   override fun downloadFile(url: String): Single<ByteArray> {
      return api.downloadFile(url)
   }

   override fun uploadFile(fileName: String, data: ByteArray): Single<FileEntity> {
      return api.uploadFile(data, null)
   }
}
