// Stand-in for the store's backend (not a part of the app): the in-memory state of the replacement server in
// stubs/server, seeded from stubs/server/seed.json. Written from what the app sends and reads (ApiMethods.kt,
// data/net/requestbody, data/net/response, data/entity), not from the real backend.
package ru.obterel.stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Everything the server knows: departments with their zones, users with their password, device session,
 * selected zones, pause flag and rating, the tasks, and the version file. All methods are synchronized;
 * task changes are handed to the listeners (the socket hub) so connected apps hear about them.
 */
public final class Store {

    // the server's error texts (the app shows them as they come)
    public static final String ERR_EMPTY_CREDENTIALS = "Введите логин и пароль";
    public static final String ERR_WRONG_CREDENTIALS = "Неверный логин или пароль";
    public static final String ERR_ANOTHER_DEVICE = "Вы уже вошли на другом устройстве. Выйти на нём и войти здесь?";
    public static final String ERR_ZONE_NOT_FOUND = "Зона не найдена";
    public static final String ERR_TASK_NOT_FOUND = "Задача не найдена";
    public static final String CODE_ANOTHER_DEVICE = "another_device";

    /** Seed and state use the app's JSON names (snake_case). */
    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .serializeNulls()
            .create();

    public static final class Department {
        public int id;
        public String title;
        public int companyId;
        public JsonArray inventoryTypes = new JsonArray();
        public List<Zone> zones = new ArrayList<>();
    }

    public static final class Zone {
        public int id;
        public String title;
    }

    public static final class Rating {
        public float rating;
        public int countTasksComplete;
        public int countAssemblyOrders;
        public float averageTimeTask;
        public String telegramLink;
    }

    public static final class User {
        public int id;
        public String login;
        public String password;
        public String fio;
        public String post;
        public int departmentId;
        public String photo;
        public Set<Integer> selectedZoneIds = new LinkedHashSet<>();
        public boolean paused;
        public Rating rating = new Rating();
        /** The device (the app's UUID header) the user is logged in on, with its token; null: logged out. */
        public Session session;
    }

    public static final class Session {
        public String device;
        public String token;
    }

    /**
     * A task as the app reads it (UserTaskEntity) plus who sees it: a task with a user_id is that user's; one
     * without is offered to the users of its department who selected its zone (or any zone, if it has none)
     * and have not paused.
     */
    public static final class Task {
        public String id;
        public String type;
        public long timestamp;
        public String title;
        public int sortOrder;
        /** JSON text (the app parses it: an order's {"id":...}, a scheduled task's info); a seed may give an object. */
        public JsonElement info;
        public String url;
        public Integer userId;
        public int departmentId;
        public Integer zoneId;

        /** The JSON the app reads (getTasks and the socket's updateTask): info goes as a string. */
        public Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("type", type);
            m.put("timestamp", timestamp);
            m.put("title", title);
            m.put("sort_order", sortOrder);
            m.put("info", info == null || info.isJsonNull() ? null
                    : info.isJsonPrimitive() ? info.getAsString() : info.toString());
            m.put("url", url);
            return m;
        }
    }

    public static final class Version {
        public String path = "/dist/tsd_kz/latest.txt";
        @SerializedName("latestVersion")
        public String latestVersion;
        public String url;
    }

    /** The shape of seed.json. */
    static final class Seed {
        Version version = new Version();
        List<Department> departments = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Task> tasks = new ArrayList<>();
        List<JsonObject> products = new ArrayList<>();
    }

    /** A cancelled task and who cancelled it (for tests). */
    public record Cancelled(String taskId, int userId) {}

    public interface Listener {
        void taskChanged(Task task);
        void taskRemoved(Task task, Set<Integer> usersWhoSawIt);
    }

    private final Map<Integer, Department> departments = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    private final List<Cancelled> cancelled = new ArrayList<>();
    private Version version;
    private final List<JsonObject> products;
    /** The whole seed: each area's handler class reads its own section. */
    private final JsonObject seedJson;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static Store load(Path seedFile) throws IOException {
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
            return new Store(GSON.fromJson(json, Seed.class), json);
        }
    }

    Store(Seed seed, JsonObject seedJson) {
        this.seedJson = seedJson;
        products = seed.products;
        for (Department d : seed.departments) departments.put(d.id, d);
        for (User u : seed.users) users.put(u.id, u);
        for (Task t : seed.tasks) tasks.put(t.id, t);
        version = seed.version;
    }

    public void addListener(Listener l) { listeners.add(l); }

    // ---- users and sessions ----

    /** The outcome of a login: the user and new token, or the error text and code. */
    public record LoginResult(User user, String token, String error, String errorCode) {}

    /**
     * A user is logged in on one device at a time. Logging in from another device is refused with
     * another_device until the app sends logout_other_device=true, which ends the other device's session
     * (its token then gets HTTP 403).
     */
    public synchronized LoginResult login(String login, String password, String device, boolean logoutOtherDevice) {
        if (login == null || login.isEmpty() || password == null || password.isEmpty())
            return new LoginResult(null, null, ERR_EMPTY_CREDENTIALS, null);
        User user = findUser(login);
        if (user == null || !user.password.equals(password))
            return new LoginResult(null, null, ERR_WRONG_CREDENTIALS, null);
        String dev = device == null ? "" : device;
        if (user.session != null && !user.session.device.equals(dev) && !logoutOtherDevice)
            return new LoginResult(null, null, ERR_ANOTHER_DEVICE, CODE_ANOTHER_DEVICE);
        Session s = new Session();
        s.device = dev;
        s.token = UUID.randomUUID().toString().replace("-", "");
        user.session = s;
        return new LoginResult(user, s.token, null, null);
    }

    /** The user whose session holds this token, or null (the server answers 403). */
    public synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) if (u.session != null && u.session.token.equals(token)) return u;
        return null;
    }

    public synchronized void logout(User user) { user.session = null; }

    public synchronized User findUser(String login) {
        for (User u : users.values()) if (u.login.equals(login)) return u;
        return null;
    }

    public synchronized User user(int id) { return users.get(id); }

    public synchronized Department department(int id) { return departments.get(id); }

    // ---- zones ----

    /** The user's department's zones as the app reads them (ZoneEntity: id, title, is_selected). */
    public synchronized List<Map<String, Object>> zonesOf(User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        Department d = departments.get(user.departmentId);
        if (d == null) return list;
        for (Zone z : d.zones) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", z.id);
            m.put("title", z.title);
            m.put("is_selected", user.selectedZoneIds.contains(z.id));
            list.add(m);
        }
        return list;
    }

    /** Replaces the user's selection; refused (nothing changed) if an id is not a zone of the user's department. */
    public synchronized String selectZones(User user, List<Integer> zoneIds) {
        Department d = departments.get(user.departmentId);
        for (Integer id : zoneIds) {
            boolean known = d != null && d.zones.stream().anyMatch(z -> z.id == id);
            if (!known) return ERR_ZONE_NOT_FOUND;
        }
        user.selectedZoneIds = new LinkedHashSet<>(zoneIds);
        return null;
    }

    public synchronized void setPaused(User user, boolean paused) { user.paused = paused; }

    public synchronized boolean isPaused(User user) { return user.paused; }

    // ---- tasks ----

    public synchronized boolean canSee(Integer userId, Integer departmentId, Task t) {
        if (t.userId != null) return t.userId.equals(userId);
        User u = userId == null ? null : users.get(userId);
        if (u == null) return departmentId != null && t.departmentId == departmentId && t.zoneId == null;
        if (t.departmentId != u.departmentId || u.paused) return false;
        return t.zoneId == null || u.selectedZoneIds.contains(t.zoneId);
    }

    public synchronized List<Task> tasksFor(User user) {
        List<Task> list = new ArrayList<>();
        for (Task t : tasks.values()) if (canSee(user.id, user.departmentId, t)) list.add(t);
        return list;
    }

    /** The user drops a task they see: it leaves the list and the apps that showed it get deleteTask. */
    public String cancelTask(User user, String taskId) {
        Task t;
        Set<Integer> saw;
        synchronized (this) {
            t = tasks.get(taskId);
            if (t == null || !canSee(user.id, user.departmentId, t)) return ERR_TASK_NOT_FOUND;
            saw = whoSees(t);
            tasks.remove(taskId);
            cancelled.add(new Cancelled(taskId, user.id));
        }
        for (Listener l : listeners) l.taskRemoved(t, saw);
        return null;
    }

    /** Adds or replaces a task; the apps that see it get updateTask. */
    public void putTask(Task task) {
        synchronized (this) { tasks.put(task.id, task); }
        for (Listener l : listeners) l.taskChanged(task);
    }

    /** Removes a task; the apps that saw it get deleteTask. */
    public boolean removeTask(String taskId) {
        Task t;
        Set<Integer> saw;
        synchronized (this) {
            t = tasks.get(taskId);
            if (t == null) return false;
            saw = whoSees(t);
            tasks.remove(taskId);
        }
        for (Listener l : listeners) l.taskRemoved(t, saw);
        return true;
    }

    public synchronized Task task(String id) { return tasks.get(id); }

    public synchronized List<Task> tasks() { return new ArrayList<>(tasks.values()); }

    public synchronized List<Cancelled> cancelled() { return new ArrayList<>(cancelled); }

    private Set<Integer> whoSees(Task t) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (User u : users.values()) if (canSee(u.id, u.departmentId, t)) ids.add(u.id);
        return ids;
    }

    // ---- version file ----

    public synchronized Version version() { return version; }

    public synchronized void setVersion(String latestVersion, String url) {
        version.latestVersion = latestVersion;
        version.url = url;
    }

    // ---- the product catalogue ----

    /** An area's own section of the seed (null when the seed has none). */
    public JsonElement seed(String section) { return seedJson.get(section); }

    /** The catalogue as GET products hands it out (the app's ProductEntity: id, title, unit, barcodes, use_in ...). */
    public synchronized List<JsonObject> products() { return new ArrayList<>(products); }

    public synchronized JsonObject product(int id) {
        for (JsonObject p : products) if (p.get("id").getAsInt() == id) return p;
        return null;
    }

    /** The product one of whose barcode templates is this barcode, or null. */
    public synchronized JsonObject productByBarcode(String barcode) {
        for (JsonObject p : products)
            for (JsonElement b : p.getAsJsonArray("barcodes"))
                if (b.getAsJsonObject().get("template").getAsString().equals(barcode)) return p;
        return null;
    }
}
