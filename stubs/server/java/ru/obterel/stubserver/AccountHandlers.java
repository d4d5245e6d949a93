// Stand-in for the store's backend (not a part of the app): the account endpoints of the replacement server in
// stubs/server, written from ApiMethods.kt, AuthBody, SelectZonesBody and the responses the app parses
// (AuthResponse, GetSettingsResponse, GetRatingResponse, ZonesResponse, StatusZoneResponse, SuccessResponse,
// LatestVersionEntity).
package ru.obterel.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Login, logout, settings, rating, zones, zone pause, and the version file. */
final class AccountHandlers {

    private final Store store;
    /** The server's root ("http://127.0.0.1:8080") and the socket.io URL, known once both are listening. */
    private final Supplier<String> rootUrl;
    private final Supplier<String> socketUrl;

    AccountHandlers(Store store, Supplier<String> rootUrl, Supplier<String> socketUrl) {
        this.store = store;
        this.rootUrl = rootUrl;
        this.socketUrl = socketUrl;
    }

    void register(HttpApi http) {
        http.openApi("POST", "login", this::login);
        http.api("POST", "logout", this::logout);
        http.api("GET", "settings", this::settings);
        http.api("GET", "getUserRating", this::rating);
        http.api("GET", "tasks/zones", this::zones);
        http.api("POST", "tasks/selectZones", this::selectZones);
        http.api("POST", "checkPauseZone", c -> HttpApi.Reply.ok(Map.of("pause_status", store.isPaused(c.user))));
        http.api("POST", "pauseZone", c -> pause(c, true));
        http.api("POST", "unpauseZone", c -> pause(c, false));
        http.file("GET", store.version().path, this::version);
    }

    /** POST login {login, password, logout_other_device}; the device is the app's UUID header. */
    private HttpApi.Reply login(HttpApi.Call c) {
        JsonObject body = c.json();
        Store.LoginResult r = store.login(str(body, "login"), str(body, "password"), c.header("UUID"),
                body.has("logout_other_device") && body.get("logout_other_device").getAsBoolean());
        if (r.error() != null) return HttpApi.Reply.fail(r.error(), r.errorCode());
        Store.User u = r.user();
        Store.Department d = store.department(u.departmentId);
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("fio", u.fio);
        profile.put("post", u.post);
        profile.put("department", d == null ? null : d.title);
        profile.put("photo", u.photo);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("token", r.token());
        m.put("code_mess", 0);
        m.put("user_profile", profile);
        m.put("task_zones", store.zonesOf(u));
        return HttpApi.Reply.ok(m);
    }

    private HttpApi.Reply logout(HttpApi.Call c) {
        store.logout(c.user);
        return HttpApi.Reply.ok();
    }

    /** GET settings: the user's department and the socket.io URL (service_url) the app connects to. */
    private HttpApi.Reply settings(HttpApi.Call c) {
        Store.Department d = store.department(c.user.departmentId);
        if (d == null) return HttpApi.Reply.fail("Отдел не найден", null);
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("department_id", d.id);
        s.put("department", d.title);
        s.put("inventory_types", d.inventoryTypes);
        s.put("ws", null);
        s.put("service_url", socketUrl.get());
        s.put("company_id", d.companyId);
        return HttpApi.Reply.ok(Map.of("settings", s));
    }

    private HttpApi.Reply rating(HttpApi.Call c) {
        return HttpApi.Reply.ok(Map.of("rating", c.user.rating));
    }

    private HttpApi.Reply zones(HttpApi.Call c) {
        return HttpApi.Reply.ok(Map.of("task_zones", store.zonesOf(c.user)));
    }

    /** POST tasks/selectZones {zone_ids: [int]}. */
    private HttpApi.Reply selectZones(HttpApi.Call c) {
        JsonObject body = c.json();
        if (!body.has("zone_ids") || !body.get("zone_ids").isJsonArray())
            throw new HttpApi.BadRequest("zone_ids missing");
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("zone_ids")) ids.add(e.getAsInt());
        String error = store.selectZones(c.user, ids);
        return error == null ? HttpApi.Reply.ok() : HttpApi.Reply.fail(error, null);
    }

    private HttpApi.Reply pause(HttpApi.Call c, boolean paused) {
        store.setPaused(c.user, paused);
        return HttpApi.Reply.ok();
    }

    /** The version file (JSON despite .txt): {latestVersion, url}; a url given as a path gets the server's root. */
    private HttpApi.Reply version(HttpApi.Call c) {
        Store.Version v = store.version();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("latestVersion", v.latestVersion);
        m.put("url", v.url != null && v.url.startsWith("/") ? rootUrl.get() + v.url : v.url);
        return HttpApi.Reply.json(m);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
