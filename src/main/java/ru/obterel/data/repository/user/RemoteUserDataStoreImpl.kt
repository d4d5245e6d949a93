/*
 * Forwards user calls to the REST API, and most of them pass through unchanged. Login is the
 * exception: a successful login fetches settings, and fetching settings reconnects the socket
 * using the URL and department from those settings together with the user id. Because of this,
 * socket events follow the logged-in user. Calling getSettings on its own repeats that
 * reconnection.
 */
package ru.obterel.data.repository.user

import io.reactivex.Single
import ru.obterel.data.entity.LatestVersionEntity
import ru.obterel.data.entity.user.ProfileEntity
import ru.obterel.data.entity.user.RatingEntity
import ru.obterel.data.entity.user.SettingsEntity
import ru.obterel.data.entity.zone.ZoneEntity
import ru.obterel.data.net.RestApi
import ru.obterel.data.socket.IoSocketImpl

class RemoteUserDataStoreImpl(private val api: RestApi, private val socket: IoSocketImpl) : RemoteUserDataStore {

    override fun selectZones(intArray: IntArray): Single<Boolean> =
            api.selectZones(intArray)

    /**
     * The profile is emitted only after settings load and the socket update runs. A failure there
     * fails the login, and a profile with a null id ends in an error from the !! check.
     */
    override fun login(login: String, password: String, messagingToken: Boolean): Single<ProfileEntity> =
            api.login(login, password, messagingToken)
                    .flatMap { res -> getSettings(res.id!!).map { res } }

    override fun getSettings(userId: Int): Single<SettingsEntity> =
            api.getSettings().doOnSuccess {
                socket.updateConnection(it.javaSocketUrl, it.departmentId, userId)
            }

    override fun logout(): Single<Boolean> =
            api.logout()

    override fun getStatusZone(): Single<Boolean> =
            api.getStatusZone()

    override fun pauseZone(): Single<Boolean> =
            api.pauseZone()

    override fun getRating(): Single<RatingEntity> =
            api.getRating()

    override fun unPauseZone(): Single<Boolean> =
            api.unPauseZone()

    override fun getZones(): Single<List<ZoneEntity>> =
            api.getZones()

    override fun getLatestVersion(): Single<LatestVersionEntity> =
            api.getPendingCount()
}
