package ru.obterel.data.repository.files

import io.reactivex.Single

interface RemoteFilesDataStore {

   /**
    * Result type is left to the API call.
    */
   fun downloadFile(url: String): Single<*>

   fun uploadFile(fileName: String, data: ByteArray): Single<*>
}
