/*
 * Stamps every request with the fixed UUID and App-Version values given at construction.
 */
package ru.obterel.data.net.util

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Добавляет к каждому запросу идентификатор устройства и версию приложения
 */
class UUIDInterceptor(private val uuid: String, private val version: String) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		// header replaces any values already present under these names.
		val request = chain.request().newBuilder()
			.header("UUID", uuid)
			.header("App-Version", version)
			.build()
		return chain.proceed(request)
	}
}
