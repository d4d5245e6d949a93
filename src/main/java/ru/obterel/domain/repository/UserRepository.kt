/*
 * Every call returns a Single, so results and errors arrive asynchronously through the stream, and
 * login and getProfile both yield a Profile.
 */
package ru.obterel.domain.repository

import io.reactivex.Single
import ru.obterel.domain.model.DepartmentCompany
import ru.obterel.domain.model.LatestVersion
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.domain.model.user.Zone

/**
 * Session, profile, rating, settings and work zones of the signed-in user.
 */
interface UserRepository {

    /**
     * rememberMe controls whether the session is kept.
     */
    fun login(login: String, password: String, rememberMe: Boolean): Single<Profile>

    fun getProfile(): Single<Profile>

    fun logout(): Single<Boolean>

    fun getLatestVersion(): Single<LatestVersion>

    fun getRating(): Single<Rating>

    fun getSettings(): Single<Boolean>

    fun getDepartmentCompany(): Single<DepartmentCompany>

    fun getZones(): Single<List<Zone>>

    /**
     * The work zones to select are passed by id as a primitive int array.
     */
    fun selectZones(intArray: IntArray): Single<Boolean>

    fun getStatusZone(): Single<Boolean>

    /**
     * Pausing and unpausing return a Boolean result, and getStatusZone reports the zone state as a
     * Boolean too.
     */
    fun pauseZone(): Single<Boolean>

    fun unPauseZone(): Single<Boolean>
}
