// Stand-in for the upload library's 4.x API (net.gotev:uploadservice, not served by Maven Central),
// written from its callers: the server's reply to an upload (built by the app's OkHttpExtensions).
package net.gotev.uploadservice.network;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

public class ServerResponse {
    private final int code;
    private final byte[] body;
    /**
     * Body and headers have no getters here, whereas the library's response exposes both.
     */
    private final LinkedHashMap<String, String> headers;

    public ServerResponse(int code, byte[] body, LinkedHashMap<String, String> headers) {
        this.code = code;
        this.body = body;
        this.headers = headers;
    }

    public int getCode() {
        return code;
    }

    public String getBodyString() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** 2xx and 3xx replies count as a successful upload. */
    public boolean isSuccessful() {
        return code >= 200 && code < 400;
    }
}
