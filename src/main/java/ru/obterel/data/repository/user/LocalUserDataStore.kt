/*
 * Reads and writes the user profile kept on the device, each as a Single.
 */
package ru.obterel.data.repository.user

import io.reactivex.Single
import ru.obterel.data.entity.user.ProfileEntity

interface LocalUserDataStore {

    fun getProfile(): Single<ProfileEntity>

    fun saveProfile(profile: ProfileEntity): Single<Boolean>

}
