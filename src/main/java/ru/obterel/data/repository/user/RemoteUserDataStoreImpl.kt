package ru.obterel.data.repository.user

import io.reactivex.Single
import ru.obterel.data.entity.user.ProfileEntity
import ru.obterel.data.entity.user.SettingsEntity
import ru.obterel.data.net.RestApi
import ru.obterel.data.socket.IoSocketImpl

class RemoteUserDataStoreImpl(private val api: RestApi, private val socket: IoSocketImpl) : RemoteUserDataStore {

    override fun getUsersByIds(intArray: IntArray): Single<Array<out ProfileEntity>> =
            api.getProductsByIds(intArray)

    override fun login(login: String, password: String, messagingToken: Boolean): Single<ProfileEntity> =
            api.loginWithPin(login, password, messagingToken)
                    .flatMap { res -> getSettings(res.id!!).map { res } }

    override fun getSettings(userId: Int): Single<SettingsEntity> =
            api.getVersion().doOnSuccess {
                socket.updateConnection(it.javaSocketUrl, it.departmentId, userId)
            }

    override fun getCurrentUser(): Single<ProfileEntity> =
            api.clearSession()

    override fun getFavorites(): Single<*> =
            api.isAuthorized()

    override fun getCities(): Single<*> =
            api.pauseSync()

    override fun getCountries(): Single<*> =
            api.readSettings()

    override fun getCategories(): Single<*> =
            api.resetCache()

    override fun getBanners(): Single<*> =
            api.getPending()

    override fun getConfig(): Single<Any> =
            api.getPendingCount()
}
