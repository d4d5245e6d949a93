/*
 * Wraps the AppCache profile in deferred Singles, so the cache is not touched until someone
 * subscribes. getProfile emits an error instead of a value when the cache holds no profile, and
 * saveProfile emits true once the write returns.
 */
package ru.obterel.data.repository.user

import io.reactivex.Single
import ru.obterel.data.cache.AppCache
import ru.obterel.data.entity.user.ProfileEntity
import ru.obterel.data.entity.user.UserEntityMapper

class LocalUserDataStoreImpl(private val cache: AppCache, private val userMapper: UserEntityMapper) : LocalUserDataStore {


    override fun getProfile(): Single<ProfileEntity> = Single.fromCallable { cache.profile!! }

    override fun saveProfile(profile: ProfileEntity): Single<Boolean> =
            Single.fromCallable {
                cache.setProfile(profile)
                true
            }

}
