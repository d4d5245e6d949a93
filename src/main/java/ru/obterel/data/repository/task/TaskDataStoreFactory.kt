/*
 * Keeps one RemoteTaskDataStoreImpl per factory, built on the first getDataStore call. The socket
 * subscription made in its constructor therefore happens once, and every caller shares the same
 * task subject.
 */
package ru.obterel.data.repository.task

import javax.inject.Singleton
import ru.obterel.data.entity.user.UserTaskEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.data.socket.IoSocketImpl

@Singleton
class TaskDataStoreFactory(private val api: RestApi, private val socket: IoSocketImpl, private val mapper: UserTaskEntityMapper) {

    private val remoteStore: RemoteTaskDataStoreImpl by lazy {
        RemoteTaskDataStoreImpl(api, socket, mapper)
    }

    private fun getRemoteStoreImpl(): RemoteTaskDataStoreImpl = remoteStore

    fun getDataStore(): RemoteTaskDataStore = getRemoteStoreImpl()

}
