/*
 * Creates file stores on request: a local one over the app's storage and database, and a remote
 * one over the REST API, each call making a new instance.
 */
package ru.obterel.data.repository.files

import android.content.Context
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.net.RestApi

class FilesDataStoreFactory(
        private val context: Context,
        private val api: RestApi,
        private val db: AppDatabase
) {

   fun createLocalStore(): FilesDataStore {
      return LocalFilesDataStore(context, db)
   }

   fun createRemoteStore(): RemoteFilesDataStore {
      return RemoteFilesDataStoreImpl(api)
   }
}
