// Stand-in for the upload library's 4.x API (net.gotev:uploadservice, not served by Maven Central),
// written from its callers: the HTTP client the uploads are sent through (the app's OkHttpStack).
package net.gotev.uploadservice.network;

import java.io.IOException;

public interface HttpStack {
    HttpRequest newRequest(String uploadId, String method, String url) throws IOException;
}
