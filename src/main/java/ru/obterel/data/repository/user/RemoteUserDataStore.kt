package ru.obterel.data.repository.user

import io.reactivex.Single
import ru.obterel.data.entity.user.ProfileEntity
import ru.obterel.data.entity.user.SettingsEntity

interface RemoteUserDataStore {

    fun getUsersByIds(intArray: IntArray): Single<Array<out ProfileEntity>>

    /**
     * The remote implementation fetches settings, which points the socket at this user, before
     * emitting the profile.
     */
    fun login(login: String, password: String, messagingToken: Boolean): Single<ProfileEntity>

    fun getSettings(userId: Int): Single<SettingsEntity>


    fun getCurrentUser(): Single<ProfileEntity>

    fun getFavorites(): Single<*>

    fun getCities(): Single<*>

    fun getCountries(): Single<*>

    fun getCategories(): Single<*>

    fun getBanners(): Single<*>

    fun getConfig(): Single<Any>

}
