/*
 * Adapts the upload service's HttpRequest calls onto OkHttp. setHeaders and setTotalBodyBytes only
 * record the headers, content type and length. getResponse then builds the request and runs it
 * synchronously, with a body that is written only when OkHttp sends it. Both setters must run
 * before getResponse, since the body reads bodyLength and contentType at send time.
 */
package ru.obterel.data.net.okhttp

import java.io.IOException
import java.util.Locale
import net.gotev.uploadservice.data.NameValue
import net.gotev.uploadservice.network.BodyWriter
import net.gotev.uploadservice.network.HttpRequest
import net.gotev.uploadservice.network.ServerResponse
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Один запрос загрузки через общий [OkHttpClient]; тело пишет загрузчик через [OkHttpBodyWriter]
 */
internal class OkHttpStackRequest(
	uploadId: String,
	private val client: OkHttpClient,
	private val method: String,
	url: String
) : HttpRequest {

	private val requestBuilder = Request.Builder().url(url)
	/**
	 * Stays 0 until setTotalBodyBytes is called.
	 */
	private var bodyLength = 0L
	private var contentType: MediaType? = null

	@Throws(IOException::class)
	override fun setHeaders(requestHeaders: List<NameValue>): HttpRequest {
		for (param in requestHeaders) {
			// The multipart boundary comes in the content type header, so the body keeps it.
			if (param.name.trim().lowercase(Locale.getDefault()) == "content-type") {
				// MediaType.parse gives null for a malformed value, which leaves the body without
				// a content type.
				contentType = MediaType.parse(param.value.trim())
			}
			// header replaces an earlier value of the same name, so a repeated header keeps its
			// last value.
			requestBuilder.header(param.name.trim(), param.value.trim())
		}
		return this
	}

	@Throws(IOException::class)
	override fun setTotalBodyBytes(totalBodyBytes: Long, isFixedLengthStreamingMode: Boolean): HttpRequest {
		// -1 lets OkHttp send the body chunked.
		bodyLength = if (isFixedLengthStreamingMode) totalBodyBytes else -1
		return this
	}

	private fun createBody(
		delegate: HttpRequest.RequestBodyDelegate,
		listener: BodyWriter.OnStreamWriteListener
	): RequestBody? {
		// Methods rejected by hasRequestBody get no body.
		if (!method.hasRequestBody()) return null

		return object : RequestBody() {
			override fun contentLength() = bodyLength

			override fun contentType() = contentType

			override fun writeTo(sink: BufferedSink) {
				// The upload service writes through the delegate; use closes the writer
				// afterwards, even when writing throws.
				OkHttpBodyWriter(sink, listener).use { delegate.onWriteRequestBody(it) }
			}
		}
	}

	@Throws(IOException::class)
	override fun getResponse(
		delegate: HttpRequest.RequestBodyDelegate,
		listener: BodyWriter.OnStreamWriteListener
	): ServerResponse {
		try {
			val request = requestBuilder
				.method(method, createBody(delegate, listener))
				.build()

			// execute blocks until the reply arrives; use closes the response once it is
			// converted.
			return client.newCall(request).execute().use { it.toServerResponse() }
		} finally {
			close()
		}
	}

	override fun close() {
	}
}
