// Stand-in for the store's backend (not a part of the app): the file upload of the replacement server in
// stubs/server, written from ApiMethods.uploadFile (multipart parts "info" and "file"), UploadFileResponse and
// FileEntity.
package ru.obterel.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** POST upload keeps each file it receives (up to MAX_BYTES) and serves it back under /files/{id}. */
public final class FileHandlers {

    /** A file as the app sent it: the file part's file name, its bytes and the info part (null when absent). */
    public record Upload(int id, String fileName, byte[] data, String info) {}

    /** A larger file is refused with HTTP 413. */
    public static final int MAX_BYTES = 2 * 1024 * 1024;

    private final Supplier<String> rootUrl;
    private final Map<Integer, Upload> files = new LinkedHashMap<>();
    private int nextId = 9001;

    FileHandlers(Supplier<String> rootUrl) { this.rootUrl = rootUrl; }

    void register(HttpApi http) {
        http.api("POST", "upload", this::upload);
        http.prefix("GET", "/files/", this::download);
    }

    public synchronized List<Upload> uploads() { return new ArrayList<>(files.values()); }

    private HttpApi.Reply upload(HttpApi.Call c) {
        String type = c.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) throw new HttpApi.BadRequest("not multipart");
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String fileName = null, info = null;
        byte[] data = null;
        for (byte[] part : split(c.body, boundary.getBytes(StandardCharsets.ISO_8859_1))) {
            int end = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (end < 0) continue;
            String head = new String(part, 0, end, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(part, end + 4, part.length - 2); // less the CRLF before the next boundary
            String name = attribute(head, "name");
            if ("info".equals(name)) info = new String(content, StandardCharsets.UTF_8);
            else if (attribute(head, "filename") != null) {
                fileName = attribute(head, "filename");
                data = content;
            }
        }
        if (data == null) throw new HttpApi.BadRequest("no file part");
        if (data.length > MAX_BYTES) return HttpApi.Reply.status(413, "file too large");
        Upload u;
        synchronized (this) {
            u = new Upload(nextId++, fileName, data, info);
            files.put(u.id(), u);
        }
        return HttpApi.Reply.ok(Map.of("file_id", u.id(), "file_info", Map.of("id", u.id(), "url", url(u.id()))));
    }

    private HttpApi.Reply download(HttpApi.Call c) {
        Upload u;
        synchronized (this) {
            u = files.get(Integer.parseInt(c.path.substring("/files/".length())));
        }
        return u == null ? HttpApi.Reply.status(404, "no such file")
                : new HttpApi.Reply(200, "application/octet-stream", u.data());
    }

    String url(int id) { return rootUrl.get() + "/files/" + id; }

    private static String attribute(String head, String name) {
        int i = head.indexOf("; " + name + "=\"");
        if (i < 0) return null;
        int from = i + name.length() + 4;
        return head.substring(from, head.indexOf('"', from));
    }

    /** The parts between the boundaries (each starting after the boundary line's CRLF). */
    private static List<byte[]> split(byte[] body, byte[] boundary) {
        List<byte[]> parts = new ArrayList<>();
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int from = at + boundary.length + 2;
            int next = indexOf(body, boundary, from);
            if (next < 0) break;
            parts.add(java.util.Arrays.copyOfRange(body, from, next));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
