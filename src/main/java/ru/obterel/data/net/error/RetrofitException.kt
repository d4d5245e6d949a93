package ru.obterel.data.net.error

import java.io.IOException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Обертка над ошибками от ретрофита
 * Для Throwable по сути будет просто перебор вариантов кастомных исключений
 */
open class RetrofitException(
	message: String?,
	private val url: String?,
	private val response: Response<*>?,
	val kind: Kind,
	cause: Throwable?,
	private val retrofit: Retrofit?,
): RuntimeException(message, cause) {

	/** Возможные типы для исключений */
	enum class Kind {
		NETWORK, /** ошибки сети */
		HTTP, /** все неудачные http ошибки */
		UNEXPECTED /** все остальные прочие */
	}

	companion object {
		/** Создать кастомное исключение из ответа http серверера */
		fun fromResponse(url: String, response: Response<*>, retrofit: Retrofit): RetrofitException {
			// Builds text like "404 Not Found" from status code and reason phrase.
			val message = response.code().toString() + " " + response.message()
			// Only this factory sets kind to HTTP and keeps url, response and retrofit.
			return RetrofitException(message, url, response, Kind.HTTP, null, retrofit)
		}

		/** Создать кастомное исключение из [IOException] (ошибка сети) */
		fun fromIOException(exception: IOException): RetrofitException {
			// Network failures keep the IOException as cause but have no url or response.
			return RetrofitException(exception.message, null, null, Kind.NETWORK, exception, null)
		}

		/** Создать кастомное исключение из [Throwable] проверить что это такое */
		fun fromThrowable(exception: Throwable): RetrofitException {
			// Anything that is neither HTTP nor IO ends up here as UNEXPECTED.
			return RetrofitException(exception.message, null, null, Kind.UNEXPECTED, exception, null)
		}
	}
}
