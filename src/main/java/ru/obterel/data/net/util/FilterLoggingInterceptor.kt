/*
 * Switches one shared HttpLoggingInterceptor between BODY and HEADERS for each request, so it has
 * to come before that interceptor in the chain.
 */
package ru.obterel.data.net.util

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Выбирает уровень логирования для запроса до того, как его увидит [HttpLoggingInterceptor]:
 * тела файлов (multipart) не пишутся в лог, только заголовки
 */
class FilterLoggingInterceptor(private val logging: HttpLoggingInterceptor) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		// A GET has a null body, which is not a MultipartBody, so it is logged in full.
		logging.level = if (request.body() is MultipartBody) {
			HttpLoggingInterceptor.Level.HEADERS
		} else {
			HttpLoggingInterceptor.Level.BODY
		}
		return chain.proceed(request)
	}
}
