/*
 * Contract for server-side user calls. Login returns the profile; settings, rating, zones and the
 * version each come back as their own entity. Zone selection, pause, unpause, status and logout
 * answer with a Boolean, and every call is a Single giving one result or an error.
 */
package ru.obterel.data.repository.user

import io.reactivex.Single
import ru.obterel.data.entity.LatestVersionEntity
import ru.obterel.data.entity.user.ProfileEntity
import ru.obterel.data.entity.user.RatingEntity
import ru.obterel.data.entity.user.SettingsEntity
import ru.obterel.data.entity.zone.ZoneEntity

interface RemoteUserDataStore {

    fun selectZones(intArray: IntArray): Single<Boolean>

    fun login(login: String, password: String, messagingToken: Boolean): Single<ProfileEntity>

    fun getSettings(userId: Int): Single<SettingsEntity>


    fun logout(): Single<Boolean>

    fun getStatusZone(): Single<Boolean>

    fun pauseZone(): Single<Boolean>

    fun getRating(): Single<RatingEntity>

    fun unPauseZone(): Single<Boolean>

    fun getZones(): Single<List<ZoneEntity>>

    fun getLatestVersion(): Single<LatestVersionEntity>

}
