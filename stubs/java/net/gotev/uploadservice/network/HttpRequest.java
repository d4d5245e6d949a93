// Stand-in for the upload library's 4.x API (net.gotev:uploadservice, not served by Maven Central),
// written from its callers: one upload request made by an HttpStack (the app's OkHttpStackRequest).
package net.gotev.uploadservice.network;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import net.gotev.uploadservice.data.NameValue;

public interface HttpRequest extends Closeable {

    /** Writes the request body when the request is sent. */
    interface RequestBodyDelegate {
        void onWriteRequestBody(BodyWriter bodyWriter) throws IOException;
    }

    HttpRequest setHeaders(List<NameValue> requestHeaders) throws IOException;

    HttpRequest setTotalBodyBytes(long totalBodyBytes, boolean isFixedLengthStreamingMode) throws IOException;

    ServerResponse getResponse(RequestBodyDelegate delegate, BodyWriter.OnStreamWriteListener listener) throws IOException;
}
