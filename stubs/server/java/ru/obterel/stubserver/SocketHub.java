// Stand-in for the store's backend (not a part of the app): the socket.io side of the replacement server in
// stubs/server, on netty-socketio (Maven Central), which speaks the protocol of the app's socket.io-client 1.0.2
// (engine.io 3). Events as in the app's data/socket/IoSocketImpl.kt.
package ru.obterel.stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app connects to settings.service_url and emits {@code setDepartment {id, user_id}}; from then on it gets
 * {@code updateTask} (a task's JSON) when a task it sees is added or changed and {@code deleteTask} (the task's
 * id) when one it saw is cancelled or removed, and {@code updateOrder} (an order's JSON) when an order of its
 * department changes.
 */
public final class SocketHub implements Store.Listener {

    /** A connected app that said who it is. userId may be null (the app allows it). */
    public record Client(UUID sessionId, Integer departmentId, Integer userId) {}

    /** An event the server sent (payload as JSON text) or received (setDepartment). */
    public record Event(String direction, String name, Integer userId, String payload) {}

    private final Store store;
    private final Map<UUID, Client> clients = new ConcurrentHashMap<>();
    private final List<Event> events = new CopyOnWriteArrayList<>();
    private SocketIOServer server;
    private int port;

    public SocketHub(Store store) {
        this.store = store;
        store.addListener(this);
    }

    /** Port 0 takes a free port (looked up just before netty binds it). */
    public void start(int port) throws IOException {
        this.port = port != 0 ? port : freePort();
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(this.port);
        SocketConfig socketConfig = new SocketConfig();
        socketConfig.setReuseAddress(true);
        config.setSocketConfig(socketConfig);
        server = new SocketIOServer(config);
        server.addEventListener("setDepartment", Map.class, (client, data, ack) -> {
            Integer dep = asInt(data.get("id"));
            Integer user = asInt(data.get("user_id"));
            clients.put(client.getSessionId(), new Client(client.getSessionId(), dep, user));
            events.add(new Event("in", "setDepartment", user, Store.GSON.toJson(data)));
        });
        server.addDisconnectListener(client -> clients.remove(client.getSessionId()));
        server.start();
    }

    public void stop() {
        if (server != null) server.stop();
        clients.clear();
    }

    public int port() { return port; }

    /** The URL the app gets as settings.service_url. */
    public String url() { return "http://127.0.0.1:" + port; }

    public List<Client> clients() { return new ArrayList<>(clients.values()); }

    public List<Event> events() { return new ArrayList<>(events); }

    /** Waits until an app of this user has connected and sent setDepartment. */
    public boolean awaitClient(int userId, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            for (Client c : clients.values()) if (c.userId() != null && c.userId() == userId) return true;
            Thread.sleep(20);
        }
        return false;
    }

    @Override
    public void taskChanged(Store.Task task) {
        Map<String, Object> json = task.toJson();
        for (Client c : clients.values()) {
            if (!store.canSee(c.userId(), c.departmentId(), task)) continue;
            send(c, "updateTask", json);
        }
    }

    @Override
    public void taskRemoved(Store.Task task, Set<Integer> usersWhoSawIt) {
        for (Client c : clients.values()) {
            boolean saw = c.userId() != null ? usersWhoSawIt.contains(c.userId())
                    : store.canSee(null, c.departmentId(), task);
            if (saw) send(c, "deleteTask", task.id);
        }
    }

    /** An order of this department changed (OrderHandlers): its apps get updateOrder with the order's JSON. */
    public void updateOrder(int departmentId, Object order) {
        for (Client c : clients.values())
            if (c.departmentId() != null && c.departmentId() == departmentId) send(c, "updateOrder", order);
    }

    private void send(Client c, String name, Object payload) {
        SocketIOClient client = server.getClient(c.sessionId());
        if (client == null) return;
        client.sendEvent(name, payload);
        events.add(new Event("out", name, c.userId(), Store.GSON.toJson(payload)));
    }

    private static Integer asInt(Object o) {
        return o instanceof Number n ? Integer.valueOf(n.intValue()) : null;
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        }
    }
}
