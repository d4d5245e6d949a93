/*
 * Logout clears the cached token and profile, then notifies the listener. A non-null listener must
 * be registered first, or the !! call throws.
 */
package ru.obterel.data.cache

import javax.inject.Singleton

@Singleton
class Session(private val cache: AppCache) {

    private var listener: AuthenticationListener? = null

    fun logout() {
        cache.setAuthToken(null)
        cache.setProfile(null)
        listener!!.onLogout()
    }

    fun setAuthenticationListener(listener: AuthenticationListener?) {
        this.listener = listener
    }

    interface AuthenticationListener {
        fun onLogout()
    }

}
