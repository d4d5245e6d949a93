/*
 * Reads the entire response body into one byte array, which also closes the body.
 */
package ru.obterel.data.net

import okhttp3.ResponseBody

object DownloadFileBytes : (ResponseBody) -> ByteArray {
    override fun invoke(response: ResponseBody) = response.bytes()
}
