package ru.obterel.data.repository.files

import io.reactivex.Single
import ru.obterel.data.net.RestApi

class RemoteFilesDataStoreImpl(
        private val api: RestApi
) : RemoteFilesDataStore {

   override fun downloadFile(url: String): Single<*> {
      return api.getFile(url)
   }

   override fun uploadFile(fileName: String, data: ByteArray): Single<*> {
      // fileName is not passed on; the second argument is always null.
      return api.uploadFileData(data, null)
   }
}
