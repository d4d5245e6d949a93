// Stand-in for the upload library's 4.x API (net.gotev:uploadservice, not served by Maven Central),
// written from its callers: writes a request body and reports the written bytes to a listener
// (subclassed by the app's OkHttpBodyWriter).
package net.gotev.uploadservice.network;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class BodyWriter implements Closeable {

    public interface OnStreamWriteListener {
        /** False stops writing (the upload was cancelled). */
        boolean shouldContinueWriting();

        void onBytesWritten(int bytesWritten);
    }

    private final OnStreamWriteListener listener;

    public BodyWriter(OnStreamWriteListener listener) {
        this.listener = listener;
    }

    /** Copies the stream into the body until its end or until the listener stops the upload. */
    public final void writeStream(InputStream stream) throws IOException {
        byte[] buffer = new byte[4096];
        int bytesRead;
        while (listener.shouldContinueWriting() && (bytesRead = stream.read(buffer, 0, buffer.length)) > 0) {
            write(buffer, bytesRead);
        }
    }

    public final void write(byte[] bytes) throws IOException {
        internalWrite(bytes);
        flush();
        listener.onBytesWritten(bytes.length);
    }

    public final void write(byte[] bytes, int length) throws IOException {
        internalWrite(bytes, length);
        flush();
        listener.onBytesWritten(length);
    }

    public abstract void internalWrite(byte[] bytes) throws IOException;

    public abstract void internalWrite(byte[] bytes, int length) throws IOException;

    public abstract void flush() throws IOException;
}
