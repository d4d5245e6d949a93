/*
 * Sends the saved token as "Authorization: Bearer <token>"; apart from that header the request
 * passes on unchanged.
 */
package ru.obterel.data.net.util

import okhttp3.Interceptor
import okhttp3.Response
import ru.obterel.data.cache.AppCache

/**
 * Добавляет к каждому запросу токен, сохранённый при входе; без токена запрос уходит как есть
 */
class AuthInterceptor(private val appCache: AppCache) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		// Read on every request, so a token saved or cleared later applies to the next call.
		val token = appCache.authToken
		// An empty token sends no Authorization header at all.
		if (token.isEmpty()) return chain.proceed(chain.request())

		// header replaces any Authorization value the request already had.
		val request = chain.request().newBuilder()
			.header("Authorization", "Bearer $token")
			.build()
		return chain.proceed(request)
	}
}
