// Stand-in for the store's backend (not a part of the app): the HTTP side of the replacement server in
// stubs/server (JDK com.sun.net.httpserver). Routes, token check and the log of what the app sent.
package ru.obterel.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * REST under {@value #API_PREFIX} (the app's base URL is {@code <root>/api/shop/}), plus absolute paths for files
 * such as the version file. A route either needs the app's token ({@code Authorization: Bearer <token>}, sent by
 * the app's AuthInterceptor) and gets HTTP 403 without a valid one, or is open (login, the version file).
 */
public final class HttpApi {

    public static final String API_PREFIX = "/api/shop/";

    /** One request as the app sent it. */
    public record Request(String method, String path, Map<String, String> query, Map<String, String> headers,
                          byte[] body, int status) {
        public String bodyText() { return new String(body, StandardCharsets.UTF_8); }

        @Override
        public String toString() { return method + " " + path + (query.isEmpty() ? "" : " " + query) + " -> " + status
                + (body.length == 0 ? "" : " " + bodyText()); }
    }

    /** What a handler gets: the request, its JSON body on demand and the user of the token (null on open routes). */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final byte[] body;
        public final Store.User user;

        Call(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body,
             Store.User user) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.user = user;
        }

        /** A header by name, case-insensitive. */
        public String header(String name) { return headers.get(name.toLowerCase()); }

        /** The body as a JSON object (empty when there is no body); bad JSON answers 400. */
        public JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            try {
                return JsonParser.parseString(text).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                throw new BadRequest("not a JSON object: " + e.getMessage());
            }
        }
    }

    public static final class BadRequest extends RuntimeException {
        public BadRequest(String message) { super(message); }
    }

    /** What a handler answers. */
    public record Reply(int status, String contentType, byte[] body) {
        public static Reply json(Object value) {
            return new Reply(200, "application/json; charset=utf-8",
                    Store.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        /** A success reply as the app's responses read it (BaseResponse), with more fields. */
        public static Reply ok(Map<String, Object> fields) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("success", true);
            m.put("status", "ok");
            m.put("error", null);
            m.put("error_code", null);
            if (fields != null) m.putAll(fields);
            return json(m);
        }

        public static Reply ok() { return ok(null); }

        /** A refusal: HTTP 200 with success=false and the server's error text (the app throws ApiException). */
        public static Reply fail(String error, String errorCode) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("success", false);
            m.put("status", "error");
            m.put("error", error);
            m.put("error_code", errorCode);
            return json(m);
        }

        public static Reply status(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private record Route(String method, String path, boolean needsToken, Handler handler, boolean prefix) {
        Route(String method, String path, boolean needsToken, Handler handler) { this(method, path, needsToken, handler, false); }
    }

    private final Store store;
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final List<Request> log = new CopyOnWriteArrayList<>();
    /** For tests: "METHOD /path" -> how many of its next requests are answered with HTTP 500. */
    private final Map<String, Integer> failures = new TreeMap<>();
    private HttpServer server;
    private ExecutorService executor;

    public HttpApi(Store store) { this.store = store; }

    /** A REST call under /api/shop/ that needs the token, e.g. {@code api("GET", "getTasks", h)}. */
    public void api(String method, String path, Handler handler) {
        routes.add(new Route(method, API_PREFIX + path, true, handler));
    }

    /** A REST call under /api/shop/ open without a token (login). */
    public void openApi(String method, String path, Handler handler) {
        routes.add(new Route(method, API_PREFIX + path, false, handler));
    }

    /** An absolute path open without a token (the version file, downloads). */
    public void file(String method, String absolutePath, Handler handler) {
        routes.add(new Route(method, absolutePath, false, handler));
    }

    /** Every absolute path under this prefix, open without a token (files, images). */
    public void prefix(String method, String pathPrefix, Handler handler) {
        routes.add(new Route(method, pathPrefix, false, handler, true));
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    public List<Request> requests() { return new ArrayList<>(log); }

    public void clearRequests() { log.clear(); }

    /** For tests: the next [times] requests of this REST call (e.g. "GET", "products") fail with HTTP 500. */
    public synchronized void failNext(String method, String path, int times) {
        failures.put(method + " " + API_PREFIX + path, times);
    }

    private synchronized boolean takeFailure(String key) {
        Integer left = failures.get(key);
        if (left == null) return false;
        if (left <= 1) failures.remove(key); else failures.put(key, left - 1);
        return true;
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        Map<String, String> headers = new TreeMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
        byte[] body = ex.getRequestBody().readAllBytes();

        Reply reply;
        try {
            reply = takeFailure(method + " " + path) ? Reply.status(500, "failure switched on by a test")
                    : dispatch(method, path, query, headers, body);
        } catch (BadRequest e) {
            reply = Reply.status(400, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, String.valueOf(e));
        }
        log.add(new Request(method, path, query, headers, body, reply.status()));

        ex.getResponseHeaders().set("Content-Type", reply.contentType());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply dispatch(String method, String path, Map<String, String> query, Map<String, String> headers,
                           byte[] body) throws Exception {
        boolean pathKnown = false;
        for (Route r : routes) {
            if (!(r.prefix() ? path.startsWith(r.path()) : r.path().equals(path))) continue;
            pathKnown = true;
            if (!r.method().equals(method)) continue;
            Store.User user = null;
            if (r.needsToken()) {
                user = store.userByToken(bearer(headers.get("authorization")));
                if (user == null) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("success", false);
                    m.put("error", "Требуется авторизация");
                    m.put("error_code", null);
                    Reply denied = Reply.json(m);
                    return new Reply(403, denied.contentType(), denied.body());
                }
            }
            return r.handler().handle(new Call(method, path, query, headers, body, user));
        }
        return pathKnown ? Reply.status(405, "method not allowed") : Reply.status(404, "no such path: " + path);
    }

    private static String bearer(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        return authorization.substring("Bearer ".length()).trim();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }
}
