/*
 * Turns an OkHttp response into the upload service's ServerResponse and decides from a method name
 * whether a request has a body.
 */
package ru.obterel.data.net.okhttp

import java.util.Locale
import net.gotev.uploadservice.network.ServerResponse
import okhttp3.Response

/**
 * Преобразование результата OkHttp запроса в [ServerResponse]
 */
internal fun Response.toServerResponse(): ServerResponse {
	return ServerResponse(code(), getBodyBytes(), toHeaderMap())
}

private fun Response.toHeaderMap(): LinkedHashMap<String, String> {
	// Headers with several values keep only the first.
	return LinkedHashMap(headers().toMultimap().mapValues { it.value.first() })
}

private fun Response.getBodyBytes(): ByteArray {
	// A missing body gives an empty array.
	return body()?.bytes() ?: byteArrayOf()
}

fun String.hasRequestBody(): Boolean {
	val upperMethod = trim().uppercase(Locale.getDefault())

	// After trimming and uppercasing, every method but GET or HEAD gives true, e.g. " delete "
	// becomes DELETE and gives true.
	return upperMethod.isNotGetOrHead() || upperMethod.isBodyMethod()
}

private fun String.isNotGetOrHead(): Boolean {
	return this != "GET" && this != "HEAD"
}

private fun String.isBodyMethod(): Boolean {
	return this == "POST" || this == "PUT" || this == "PATCH" || this == "PROPPATCH" || this == "REPORT"
}
