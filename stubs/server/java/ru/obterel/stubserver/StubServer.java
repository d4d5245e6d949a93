// Stand-in for the store's backend (not a part of the app): a small replacement server for the REST API under
// .../api/shop/, the version file and the socket.io server the app connects to, on 127.0.0.1, keeping its state
// in memory, seeded from stubs/server/seed.json. Written from what the app sends and reads.
package ru.obterel.stubserver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/**
 * Start it with {@link #start(int, int)} (port 0 = a free port) in a test, or from the command line:
 * {@code StubServer [httpPort [socketPort [seed.json]]]} (defaults 8080, httpPort+1, stubs/server/seed.json), or
 * {@code mvn -q -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=ru.obterel.stubserver.StubServer
 * -Dstubserver.port=8080}.
 * The app's URLs: {@link #apiUrl()} (REST base), {@link #versionUrl()} (version file), {@link #socketUrl()}
 * (what GET settings hands out as service_url).
 *
 * <p>Each area of the backend is one handler class registered in {@link #StubServer(Store)}.
 */
public final class StubServer implements AutoCloseable {

    private final Store store;
    private final HttpApi http;
    private final SocketHub socket;
    private final FileHandlers files;
    private final TaskHandlers tasks;
    private final ProductHandlers products;
    private final InventoryHandlers inventory;
    private final OrderHandlers orders;
    private final WaybillHandlers waybills;
    /** The write-off reasons and acts (for tests: what the app wrote off). */
    public final WriteOffHandlers writeOff;

    public StubServer(Store store) {
        this.store = store;
        this.http = new HttpApi(store);
        this.socket = new SocketHub(store);
        new AccountHandlers(store, this::rootUrl, this::socketUrl).register(http);
        (tasks = new TaskHandlers(store, this::uploads)).register(http);
        (products = new ProductHandlers(store, this::rootUrl)).register(http);
        (inventory = new InventoryHandlers(store)).register(http);
        (waybills = new WaybillHandlers(store, this::rootUrl)).register(http);
        (writeOff = new WriteOffHandlers(store)).register(http);
        files = new FileHandlers(this::rootUrl);
        files.register(http);
        (orders = new OrderHandlers(store, socket, products)).register(http);
    }

    /** Loads the seed and starts both servers. */
    public static StubServer start(Path seed, int httpPort, int socketPort) throws IOException {
        StubServer s = new StubServer(Store.load(seed));
        s.socket.start(socketPort);
        try {
            s.http.start(httpPort);
        } catch (IOException e) {
            s.socket.stop();
            throw e;
        }
        return s;
    }

    /** Starts with the default seed (stubs/server/seed.json, found from the working folder up). */
    public static StubServer start(int httpPort, int socketPort) throws IOException {
        return start(defaultSeed(), httpPort, socketPort);
    }

    public void stop() {
        http.stop();
        socket.stop();
    }

    @Override
    public void close() { stop(); }

    // ---- URLs ----

    /** e.g. http://127.0.0.1:8080 */
    public String rootUrl() { return "http://127.0.0.1:" + http.port(); }

    /** The REST base the app's Retrofit takes: http://127.0.0.1:8080/api/shop/ */
    public String apiUrl() { return rootUrl() + HttpApi.API_PREFIX; }

    /** The version file: http://127.0.0.1:8080/dist/tsd_kz/latest.txt */
    public String versionUrl() { return rootUrl() + store.version().path; }

    /** The socket.io server (settings.service_url). */
    public String socketUrl() { return socket.url(); }

    // ---- state and what was sent, for tests ----

    public Store store() { return store; }

    /** Every HTTP request the server got, in order. */
    public List<HttpApi.Request> requests() { return http.requests(); }

    public void clearRequests() { http.clearRequests(); }

    /** The next [times] requests of this REST call (e.g. "GET", "products") fail with HTTP 500. */
    public void failNext(String method, String path, int times) { http.failNext(method, path, times); }

    /** Socket events received (setDepartment) and sent (updateTask, deleteTask), in order. */
    public List<SocketHub.Event> socketEvents() { return socket.events(); }

    public List<SocketHub.Client> socketClients() { return socket.clients(); }

    /** Products and price tags: print links, print jobs, tags issued, image downloads. */
    public ProductHandlers products() { return products; }

    /** The files the app uploaded (POST upload), in order. */
    public List<FileHandlers.Upload> uploads() { return files.uploads(); }

    /** A scheduled task's run (startScheduleTask, completeScheduleTask, addDelayedPhotoToTask), or null. */
    public TaskHandlers.ScheduleRun scheduleRun(int scheduleTaskId) { return tasks.scheduleRun(scheduleTaskId); }

    /** The inventories and the counts the app sent (inventory/*). */
    public InventoryHandlers inventory() { return inventory; }

    /** The customer orders (OrderHandlers): their state, and server-side changes that reach the apps. */
    public OrderHandlers orders() { return orders; }

    /** The waybills the app received against, cancelled or sent for recognition. */
    public WaybillHandlers waybills() { return waybills; }

    public boolean awaitSocketClient(int userId, long timeoutMillis) throws InterruptedException {
        return socket.awaitClient(userId, timeoutMillis);
    }

    /** Adds or changes a task; connected apps that see it get updateTask. */
    public void putTask(Store.Task task) { store.putTask(task); }

    /** Removes a task; connected apps that saw it get deleteTask. */
    public boolean removeTask(String id) { return store.removeTask(id); }

    static Path defaultSeed() {
        String prop = System.getProperty("stubserver.seed");
        if (prop != null) return Paths.get(prop);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(p)) return p;
        }
        throw new IllegalStateException("stubs/server/seed.json not found from " + Paths.get("").toAbsolutePath());
    }

    public static void main(String[] args) throws Exception {
        // arguments, or (under mvn exec:java, where -Dexec.args would also reach the build's own exec step)
        // -Dstubserver.port, -Dstubserver.socketPort, -Dstubserver.seed
        int httpPort = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stubserver.port", "8080"));
        String sp = args.length > 1 ? args[1] : System.getProperty("stubserver.socketPort");
        int socketPort = sp != null ? Integer.parseInt(sp) : (httpPort == 0 ? 0 : httpPort + 1);
        Path seed = args.length > 2 ? Paths.get(args[2]) : defaultSeed();
        StubServer s = start(seed, httpPort, socketPort);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("stub server: seed " + seed);
        System.out.println("  REST         " + s.apiUrl());
        System.out.println("  version file " + s.versionUrl());
        System.out.println("  socket.io    " + s.socketUrl());
        System.out.println("Ctrl+C stops it.");
        Thread.currentThread().join();
    }
}
