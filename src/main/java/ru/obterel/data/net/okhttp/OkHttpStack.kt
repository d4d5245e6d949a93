/*
 * Lets the upload service send requests through the given OkHttpClient; each newRequest wraps that
 * upload's id, method and URL.
 */
package ru.obterel.data.net.okhttp

import net.gotev.uploadservice.network.HttpRequest
import net.gotev.uploadservice.network.HttpStack
import okhttp3.OkHttpClient

internal class OkHttpStack(private val client: OkHttpClient) : HttpStack {
	override fun newRequest(uploadId: String, method: String, url: String): HttpRequest {
		return OkHttpStackRequest(uploadId, client, method, url)
	}
}
