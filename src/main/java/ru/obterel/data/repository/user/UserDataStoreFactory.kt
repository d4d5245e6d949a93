/*
 * Keeps one local and one remote user store per factory, each created lazily on its first request
 * and reused afterwards. The two are independent: asking for one never builds the other, so
 * reading the cached profile does not create the socket-bound remote store.
 */
package ru.obterel.data.repository.user

import javax.inject.Singleton
import ru.obterel.data.cache.AppCache
import ru.obterel.data.entity.user.UserEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.data.socket.IoSocketImpl

@Singleton
class UserDataStoreFactory(private val api: RestApi, private val cache: AppCache, private val socket: IoSocketImpl, private val userMapper: UserEntityMapper) {

    private val remoteStore: RemoteUserDataStoreImpl by lazy {
        RemoteUserDataStoreImpl(api, socket)
    }

    private val localStore: LocalUserDataStoreImpl by lazy {
        LocalUserDataStoreImpl(cache, userMapper)
    }

    private fun getLocalDataStoreImpl(): LocalUserDataStoreImpl = localStore

    private fun getRemoteDataStoreImpl(): RemoteUserDataStoreImpl = remoteStore

    fun retrieveLocalDataStore(): LocalUserDataStore = getLocalDataStoreImpl()

    fun retrieveRemoteDataStore(): RemoteUserDataStore = getRemoteDataStoreImpl()

}
