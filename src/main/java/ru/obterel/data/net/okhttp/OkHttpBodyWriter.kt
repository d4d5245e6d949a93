/*
 * Adapts an okio BufferedSink to the upload service's BodyWriter by passing every write, flush and
 * close straight to the sink.
 */
package ru.obterel.data.net.okhttp

import java.io.IOException
import net.gotev.uploadservice.network.BodyWriter
import okio.BufferedSink

internal class OkHttpBodyWriter(
	private val sink: BufferedSink,
	listener: BodyWriter.OnStreamWriteListener,
) : BodyWriter(listener) {

	@Throws(IOException::class)
	override fun close() {
		sink.close()
	}

	@Throws(IOException::class)
	override fun flush() {
		sink.flush()
	}

	@Throws(IOException::class)
	override fun internalWrite(bytes: ByteArray) {
		sink.write(bytes)
	}

	@Throws(IOException::class)
	override fun internalWrite(bytes: ByteArray, length: Int) {
		// Writes only the first length bytes, starting at offset zero.
		sink.write(bytes, 0, length)
	}
}
