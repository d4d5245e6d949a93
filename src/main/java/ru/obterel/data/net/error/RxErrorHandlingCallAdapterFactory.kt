/*
 * Wraps the stock RxJava2 call adapters, which subscribe on the io scheduler, so that Retrofit
 * Single calls fail with RetrofitException. get delegates to the stock factory and wraps its
 * adapter; adapt maps each error and logs the session out first on HTTP 403.
 */
package ru.obterel.data.net.error

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import ru.obterel.data.cache.Session

/**
 * Обработка ошибок ретрофита более правильно с кастомными исключениями
 */
class RxErrorHandlingCallAdapterFactory(private val session: Session) : CallAdapter.Factory() {

	private val originalFactory: RxJava2CallAdapterFactory by lazy { RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()) }

	override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *> {
		// adapt casts the result to Single, so only service methods returning Single are
		// supported.
		return RxCallAdapterWrapper(retrofit, originalFactory.get(returnType, annotations, retrofit) as CallAdapter<out Any, *>, session)
	}

	private class RxCallAdapterWrapper<T>(
		private val retrofit: Retrofit,
		private val wrapped: CallAdapter<T, *>,
		private val session: Session
	) : CallAdapter<T, Any?> {

		override fun responseType(): Type {
			return wrapped.responseType()
		}

		override fun adapt(call: Call<T>): Single<*> {
			val adapted = wrapped.adapt(call)
			return (adapted as Single<*>).onErrorResumeNext { throwable ->
				Single.error(
					toRetrofitException(throwable)
				)
			}
		}

		private fun toRetrofitException(e: Throwable): RetrofitException {
			if (e is HttpException) {
				if (e.code() == 403) {
					session.logout()
				}
				// With a response, the error gets the HTTP kind and keeps the request URL; without
				// one, it becomes UNEXPECTED.
				return e.response()?.run {
					val url = raw().request().url().toString()
					RetrofitException.fromResponse(url, this, retrofit)
				} ?: kotlin.run {
					RetrofitException.fromThrowable(e)
				}
			}

			// Connection failures (IOException) become NETWORK and anything else UNEXPECTED.
			return if (e is IOException) RetrofitException.fromIOException(e) else RetrofitException.fromThrowable(e)
		}
	}

	companion object {
		fun create(session: Session): CallAdapter.Factory {
			return RxErrorHandlingCallAdapterFactory(session)
		}
	}
}
