/*
 * Implements the user repository by sending each call to the remote or local data store that the
 * factory supplies, and turning data-layer entities into domain models through the mapper or
 * inline constructors. Most operations go straight to the remote store. Only login writes to the
 * local store, and getProfile reads from it. getSettings and getDepartmentCompany first read that
 * stored profile, so they need one whose id is non-null.
 */
package ru.obterel.data.repository

import io.reactivex.Single
import javax.inject.Singleton
import ru.obterel.data.cache.AppCache
import ru.obterel.data.entity.LatestVersionEntity
import ru.obterel.data.entity.user.SettingsEntity
import ru.obterel.data.entity.user.UserEntityMapper
import ru.obterel.data.repository.user.UserDataStoreFactory
import ru.obterel.domain.model.DepartmentCompany
import ru.obterel.domain.model.LatestVersion
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.domain.model.user.Zone
import ru.obterel.domain.repository.UserRepository

@Singleton
class UserRepositoryImpl(private val cache: AppCache,
                         private val dataStoreFactory: UserDataStoreFactory,
                         private val mapper: UserEntityMapper)
    : UserRepository {

    override fun selectZones(intArray: IntArray): Single<Boolean> =
            dataStoreFactory.retrieveRemoteDataStore().selectZones(intArray)

    // Stores the logged-in profile locally before mapping it
    override fun login(login: String, password: String, rememberMe: Boolean): Single<Profile> =
            dataStoreFactory.retrieveRemoteDataStore().login(login, password, rememberMe)
                    .flatMap { p -> dataStoreFactory.retrieveLocalDataStore().saveProfile(p).map { p } }
                    .map(mapper::mapProfile)

    override fun getProfile(): Single<Profile> =
            dataStoreFactory.retrieveLocalDataStore().getProfile().map(mapper::mapProfile)

    override fun pauseZone(): Single<Boolean> =
            dataStoreFactory.retrieveRemoteDataStore().pauseZone()

    /**
     * Builds LatestVersion directly from the entity's two fields instead of going through the
     * mapper.
     */
    override fun getLatestVersion(): Single<LatestVersion> =
            dataStoreFactory.retrieveRemoteDataStore().getLatestVersion()
                    .map { s: LatestVersionEntity -> LatestVersion(s.latestVersion, s.url) }

    override fun getRating(): Single<Rating> =
            dataStoreFactory.retrieveRemoteDataStore().getRating().map(mapper::mapRating)

    /**
     * The fetched settings entity is thrown away, so the Single emits true whenever both the local
     * read and the remote call succeed. A null profile id throws inside flatMap, and RxJava
     * delivers that as an error.
     */
    override fun getSettings(): Single<Boolean> =
            getProfile()
                    .flatMap { p -> dataStoreFactory.retrieveRemoteDataStore().getSettings(p.id!!).map { true } }

    /**
     * Sends the same remote settings request as getSettings but keeps the result, turning its
     * companyId into a DepartmentCompany with fromNumber.
     */
    override fun getDepartmentCompany(): Single<DepartmentCompany> =
            getProfile()
                    .flatMap { p ->
                        dataStoreFactory.retrieveRemoteDataStore().getSettings(p.id!!)
                                .map { s: SettingsEntity -> DepartmentCompany.fromNumber(s.companyId) }
                    }

    override fun logout(): Single<Boolean> =
            dataStoreFactory.retrieveRemoteDataStore().logout()

    override fun getStatusZone(): Single<Boolean> =
            dataStoreFactory.retrieveRemoteDataStore().getStatusZone()

    /**
     * The zone list is force-unwrapped before mapping, so a null list from the remote store ends
     * the Single with an error.
     */
    override fun getZones(): Single<List<Zone>> =
            dataStoreFactory.retrieveRemoteDataStore().getZones().map { mapper.mapZones(it!!) }

    override fun unPauseZone(): Single<Boolean> =
            dataStoreFactory.retrieveRemoteDataStore().unPauseZone()
}
