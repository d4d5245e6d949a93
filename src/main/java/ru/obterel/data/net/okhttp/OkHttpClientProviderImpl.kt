/*
 * Builds a single OkHttpClient at construction, with 300-second connect and read timeouts, and one
 * logging interceptor used twice.
 */
package ru.obterel.data.net.okhttp

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ru.obterel.data.cache.AppCache
import ru.obterel.data.net.util.AuthInterceptor
import ru.obterel.data.net.util.FilterLoggingInterceptor
import ru.obterel.data.net.util.UUIDInterceptor

class OkHttpClientProviderImpl(appCache: AppCache) : OkHttpClientProvider {

	val client: OkHttpClient

	init {
		val logging = HttpLoggingInterceptor()
		// Application interceptors run in the order added, so the final logging interceptor sees
		// the request after the three before it.
		client = OkHttpClient.Builder()
			.connectTimeout(300, TimeUnit.SECONDS)
			.readTimeout(300, TimeUnit.SECONDS)
			.addInterceptor(FilterLoggingInterceptor(logging))
			.addInterceptor(UUIDInterceptor(appCache.uuid, "1.19.0"))
			.addInterceptor(AuthInterceptor(appCache))
			.addInterceptor(logging)
			.build()
	}
}
