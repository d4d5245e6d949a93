package ru.obterel.domain.repository

import io.reactivex.Single

/**
 * Several getters return nullable Singles, so callers must handle null as well as errors.
 */
interface UserRepository {

    /**
     * saveCookies controls whether the session is kept.
     */
    fun login(username: String, password: String, saveCookies: Boolean): Single<*>

    fun getCurrentUser(): Single<*>

    fun logout(): Single<*>

    fun getsProfile(): Single<*>?

    fun getSettings(): Single<String?>?

    fun getRolePrivileges(): Single<String?>?

    fun getProfile(): Single<*>?

    fun getRole(): Single<String?>?

    /**
     * Обновить токен
     */
    fun refreshToken(): Single<String?>?

    fun getQRCode(): Single<*>?

    fun getCompanies(): Single<*>?

    fun selectDepartments(ids: IntArray): Single<*>
}
