/*
 * Creates local and remote write-off stores from one set of injected dependencies. Each call
 * builds a new store object, but all stores share the same database, API and mapper instances.
 */
package ru.obterel.data.repository.writeoff

import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.writeoff.WriteOffActDbMapper
import ru.obterel.data.db.writeoff.WriteOffReasonDbMapper
import ru.obterel.data.entity.writeoff.mapper.WriteOffActEntityMapper
import ru.obterel.data.entity.writeoff.mapper.WriteOffReasonsEntityMapper
import ru.obterel.data.net.RestApi
import javax.inject.Singleton

@Singleton
class WriteOffDataStoreFactory(
    private val restApi: RestApi,
    private val appDatabase: AppDatabase,
    private val actEntityMapper: WriteOffActEntityMapper,
    private val reasonsEntityMapper: WriteOffReasonsEntityMapper,
    private val reasonDbMapper: WriteOffReasonDbMapper,
    private val actDbMapper: WriteOffActDbMapper
) {

    /**
     * The local store gets only the database and its two db mappers.
     */
    fun createLocalStore(): WriteOffDataStore = LocalWriteOffDataStore(appDatabase, reasonDbMapper, actDbMapper)

    /**
     * The remote store gets only the API and its two entity mappers.
     */
    fun createRemoteStore(): WriteOffDataStore = RemoteWriteOffDataStore(restApi, actEntityMapper, reasonsEntityMapper)
}
