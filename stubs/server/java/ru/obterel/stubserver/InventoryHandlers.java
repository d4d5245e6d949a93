// Stand-in for the store's backend (not a part of the app): the inventory endpoints of the replacement server in
// stubs/server, written from ApiMethods.kt (inventory/*), CreateInventoryBody, GetInventoryBody, StorageStatusBody,
// SetProductBody, SetProductsBody, SaveInventoryBody and the responses the app parses (InventoriesResponse,
// InventoryResponse, InventoryStoragesStatusResponse, InventoryProductsResponse, SuccessResponse, InventoryEntity,
// StorageEntity, InventoryProductEntity).
package ru.obterel.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Inventories of a department: create one of a type from the department's inventory_types, open one, lock and unlock
 * its storages, take the counts of the products (one by one or in a batch) and finish it. Seeded from the seed's
 * "inventories" section: the storages of each department (with the catalogue product ids they hold) and the
 * inventories already open.
 */
public final class InventoryHandlers {

    public static final String ERR_NOT_FOUND = "Инвентаризация не найдена";
    public static final String ERR_TYPE = "Нет такого вида инвентаризации";
    public static final String ERR_STORAGE = "Склад не найден";
    public static final String ERR_PRODUCT = "Товара нет на складе";
    public static final String ERR_FINISHED = "Инвентаризация завершена";

    /** A product's count in one storage, as the app sent it (amount, its formula, the time it was counted). */
    public record Count(Float amount, String formula, String time) {}

    /** Each count the app sent, in order (path: inventory/setProduct or inventory/setProducts). */
    public record Received(String path, int inventoryId, int storageId, int productId, Float amount, String formula) {}

    public static final class Storage {
        public int id;
        public String title;
        public List<Integer> products = new ArrayList<>();
        public Integer lockedById;
        public String lockedByName;
        public String lockedFrom;
        /** product id → count */
        public final Map<Integer, Count> counts = new LinkedHashMap<>();

        int filledPositions() { return (int) counts.values().stream().filter(c -> c.amount() != null).count(); }
    }

    public static final class Inventory {
        public int id;
        public String createDate;
        public int typeId;
        public String typeTitle;
        public int departmentId;
        public String departmentTitle;
        /** NEW, CURRENT (counting has begun) or CONFIRMED (finished). */
        public String status;
        public boolean isSaved;
        public final List<Storage> storages = new ArrayList<>();

        public Storage storage(int id) {
            for (Storage s : storages) if (s.id == id) return s;
            return null;
        }
    }

    private final Store store;
    private final Map<Integer, Inventory> inventories = new LinkedHashMap<>();
    private final List<Received> received = new ArrayList<>();
    private int nextId = 5101;

    InventoryHandlers(Store store) {
        this.store = store;
        JsonElement seed = store.seed("inventories");
        if (seed == null) return;
        for (JsonElement e : seed.getAsJsonObject().getAsJsonArray("inventories")) {
            JsonObject o = e.getAsJsonObject();
            Inventory inv = newInventory(o.get("id").getAsInt(), o.get("department_id").getAsInt(),
                    o.get("type_id").getAsInt(), o.get("create_date").getAsString());
            inv.status = o.get("status").getAsString();
            if (o.has("locked"))
                for (Map.Entry<String, JsonElement> l : o.getAsJsonObject("locked").entrySet())
                    lock(inv.storage(Integer.parseInt(l.getKey())), store.user(l.getValue().getAsInt()));
            inventories.put(inv.id, inv);
            nextId = Math.max(nextId, inv.id + 1);
        }
    }

    void register(HttpApi http) {
        http.api("GET", "inventory/inventories", this::inventories);
        http.api("POST", "inventory/inventory", this::inventory);
        http.api("GET", "inventory/storages", this::storages);
        http.api("POST", "inventory/storageLock", this::storageLock);
        http.api("POST", "inventory/storageUnlock", this::storageUnlock);
        http.api("POST", "inventory/setProduct", this::setProduct);
        http.api("POST", "inventory/setProducts", this::setProducts);
        http.api("POST", "inventory/save", this::save);
    }

    // ---- for tests ----

    public synchronized Inventory inventory(int id) { return inventories.get(id); }

    public synchronized List<Inventory> inventories() { return new ArrayList<>(inventories.values()); }

    /** The count the server holds for a product in a storage, or null. */
    public synchronized Count count(int inventoryId, int storageId, int productId) {
        Inventory inv = inventories.get(inventoryId);
        Storage s = inv == null ? null : inv.storage(storageId);
        return s == null ? null : s.counts.get(productId);
    }

    public synchronized List<Received> received() { return new ArrayList<>(received); }

    // ---- endpoints ----

    /** GET inventory/inventories: the user's department's inventories not yet finished. */
    private synchronized HttpApi.Reply inventories(HttpApi.Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Inventory inv : inventories.values())
            if (inv.departmentId == c.user.departmentId && !"CONFIRMED".equals(inv.status)) list.add(toJson(inv));
        return HttpApi.Reply.ok(Map.of("inventories", list));
    }

    /** POST inventory/inventory: create {type_id, create_new} or open {inventory_id}; the whole inventory. */
    private synchronized HttpApi.Reply inventory(HttpApi.Call c) {
        JsonObject body = c.json();
        Inventory inv;
        if (body.has("inventory_id")) {
            inv = own(c, body);
            if (inv == null) return HttpApi.Reply.fail(ERR_NOT_FOUND, null);
            if ("CONFIRMED".equals(inv.status)) return HttpApi.Reply.fail(ERR_FINISHED, null);
        } else {
            if (!body.has("type_id")) throw new HttpApi.BadRequest("type_id or inventory_id missing");
            int typeId = body.get("type_id").getAsInt();
            boolean createNew = body.has("create_new") && body.get("create_new").getAsBoolean();
            inv = null;
            if (!createNew)
                for (Inventory i : inventories.values())
                    if (i.departmentId == c.user.departmentId && i.typeId == typeId && !"CONFIRMED".equals(i.status)) inv = i;
            if (inv == null) {
                inv = newInventory(nextId++, c.user.departmentId, typeId, now());
                if (inv.typeTitle == null) return HttpApi.Reply.fail(ERR_TYPE, null);
                inventories.put(inv.id, inv);
            }
        }
        return HttpApi.Reply.ok(Map.of("inventory", toJson(inv)));
    }

    /** GET inventory/storages?inventory_id=: who holds which storage and how many positions are counted. */
    private synchronized HttpApi.Reply storages(HttpApi.Call c) {
        Inventory inv = inventories.get(Integer.parseInt(c.query.getOrDefault("inventory_id", "0")));
        if (inv == null || inv.departmentId != c.user.departmentId) return HttpApi.Reply.fail(ERR_NOT_FOUND, null);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Storage s : inv.storages) list.add(toJson(s, false));
        return HttpApi.Reply.ok(Map.of("storages", list));
    }

    /** POST inventory/storageLock {inventory_id, storage_id}: the storage's products; refused if another holds it. */
    private synchronized HttpApi.Reply storageLock(HttpApi.Call c) {
        JsonObject body = c.json();
        Inventory inv = own(c, body);
        if (inv == null) return HttpApi.Reply.fail(ERR_NOT_FOUND, null);
        if ("CONFIRMED".equals(inv.status)) return HttpApi.Reply.fail(ERR_FINISHED, null);
        Storage s = inv.storage(intOf(body, "storage_id"));
        if (s == null) return HttpApi.Reply.fail(ERR_STORAGE, null);
        if (s.lockedById != null && s.lockedById != c.user.id)
            return HttpApi.Reply.fail("Склад «" + s.title + "» считает " + s.lockedByName, null);
        lock(s, c.user);
        if ("NEW".equals(inv.status)) inv.status = "CURRENT";
        return HttpApi.Reply.ok(Map.of("products", products(s)));
    }

    /** POST inventory/storageUnlock {inventory_id, storage_id}. */
    private synchronized HttpApi.Reply storageUnlock(HttpApi.Call c) {
        JsonObject body = c.json();
        Inventory inv = own(c, body);
        if (inv == null) return HttpApi.Reply.fail(ERR_NOT_FOUND, null);
        Storage s = inv.storage(intOf(body, "storage_id"));
        if (s == null) return HttpApi.Reply.fail(ERR_STORAGE, null);
        if (s.lockedById != null && s.lockedById != c.user.id)
            return HttpApi.Reply.fail("Склад «" + s.title + "» считает " + s.lockedByName, null);
        lock(s, null);
        return HttpApi.Reply.ok();
    }

    /** POST inventory/setProduct {inventory_id, storage_id, product_id, inventory_amount, inventory_amount_string, inventory_time}. */
    private synchronized HttpApi.Reply setProduct(HttpApi.Call c) {
        JsonObject body = c.json();
        Inventory inv = own(c, body);
        String error = inv == null ? ERR_NOT_FOUND : count(c.path, inv, body, intOf(body, "storage_id"));
        return error == null ? HttpApi.Reply.ok() : HttpApi.Reply.fail(error, null);
    }

    /** POST inventory/setProducts {inventory_id, products: [{product_id, storage_id, inventory_amount, ...}]}: all or none. */
    private synchronized HttpApi.Reply setProducts(HttpApi.Call c) {
        JsonObject body = c.json();
        Inventory inv = own(c, body);
        if (inv == null) return HttpApi.Reply.fail(ERR_NOT_FOUND, null);
        if (!body.has("products")) throw new HttpApi.BadRequest("products missing");
        for (JsonElement e : body.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            String error = check(inv, p, p.has("storage_id") && !p.get("storage_id").isJsonNull() ? p.get("storage_id").getAsInt() : -1);
            if (error != null) return HttpApi.Reply.fail(error, null);
        }
        for (JsonElement e : body.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            count(c.path, inv, p, p.get("storage_id").getAsInt());
        }
        return HttpApi.Reply.ok();
    }

    /** POST inventory/save {inventory_id}: the inventory is finished, its storages released. */
    private synchronized HttpApi.Reply save(HttpApi.Call c) {
        Inventory inv = own(c, c.json());
        if (inv == null) return HttpApi.Reply.fail(ERR_NOT_FOUND, null);
        inv.status = "CONFIRMED";
        inv.isSaved = true;
        for (Storage s : inv.storages) lock(s, null);
        return HttpApi.Reply.ok();
    }

    // ---- state ----

    private Inventory newInventory(int id, int departmentId, int typeId, String createDate) {
        Inventory inv = new Inventory();
        inv.id = id;
        inv.createDate = createDate;
        inv.typeId = typeId;
        inv.departmentId = departmentId;
        inv.status = "NEW";
        Store.Department d = store.department(departmentId);
        inv.departmentTitle = d == null ? null : d.title;
        if (d != null)
            for (JsonElement t : d.inventoryTypes)
                if (t.getAsJsonObject().get("id").getAsInt() == typeId) inv.typeTitle = t.getAsJsonObject().get("title").getAsString();
        JsonElement seed = store.seed("inventories");
        if (seed != null)
            for (JsonElement e : seed.getAsJsonObject().getAsJsonArray("storages")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("department_id").getAsInt() != departmentId) continue;
                Storage s = new Storage();
                s.id = o.get("id").getAsInt();
                s.title = o.get("title").getAsString();
                for (JsonElement p : o.getAsJsonArray("products")) s.products.add(p.getAsInt());
                inv.storages.add(s);
            }
        return inv;
    }

    private void lock(Storage s, Store.User user) {
        s.lockedById = user == null ? null : user.id;
        s.lockedByName = user == null ? null : user.fio;
        s.lockedFrom = user == null ? null : now();
    }

    /** The inventory named by the body's inventory_id, if it is one of the user's department. */
    private Inventory own(HttpApi.Call c, JsonObject body) {
        Inventory inv = inventories.get(intOf(body, "inventory_id"));
        return inv == null || inv.departmentId != c.user.departmentId ? null : inv;
    }

    private String check(Inventory inv, JsonObject p, int storageId) {
        if ("CONFIRMED".equals(inv.status)) return ERR_FINISHED;
        Storage s = inv.storage(storageId);
        if (s == null) return ERR_STORAGE;
        if (!p.has("product_id") || !s.products.contains(p.get("product_id").getAsInt())) return ERR_PRODUCT;
        return null;
    }

    private String count(String path, Inventory inv, JsonObject p, int storageId) {
        String error = check(inv, p, storageId);
        if (error != null) return error;
        int productId = p.get("product_id").getAsInt();
        Float amount = p.has("inventory_amount") && !p.get("inventory_amount").isJsonNull() ? p.get("inventory_amount").getAsFloat() : null;
        String formula = p.has("inventory_amount_string") && !p.get("inventory_amount_string").isJsonNull()
                ? p.get("inventory_amount_string").getAsString() : null;
        String time = p.has("inventory_time") && !p.get("inventory_time").isJsonNull() ? p.get("inventory_time").getAsString() : null;
        inv.storage(storageId).counts.put(productId, new Count(amount, formula, time));
        received.add(new Received(path, inv.id, storageId, productId, amount, formula));
        if ("NEW".equals(inv.status)) inv.status = "CURRENT";
        return null;
    }

    // ---- JSON as the app reads it ----

    private Map<String, Object> toJson(Inventory inv) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", inv.id);
        m.put("create_date", inv.createDate);
        m.put("type_id", inv.typeId);
        m.put("type_title", inv.typeTitle);
        m.put("department_id", inv.departmentId);
        m.put("department_title", inv.departmentTitle);
        m.put("status", inv.status);
        m.put("is_saved", inv.isSaved);
        List<Map<String, Object>> storages = new ArrayList<>();
        for (Storage s : inv.storages) storages.add(toJson(s, true));
        m.put("storages", storages);
        return m;
    }

    private Map<String, Object> toJson(Storage s, boolean withProducts) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("title", s.title);
        m.put("filled_positions", s.filledPositions());
        m.put("locked_by_id", s.lockedById);
        m.put("locked_by_name", s.lockedByName);
        m.put("locked_from", s.lockedFrom);
        m.put("products", withProducts ? products(s) : new ArrayList<>());
        return m;
    }

    private List<Map<String, Object>> products(Storage s) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : s.products) {
            JsonObject p = store.product(id);
            if (p == null) continue;
            Count count = s.counts.get(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("storage_id", s.id);
            m.put("title", p.get("title").getAsString());
            m.put("contractor", p.get("contractor").getAsString());
            m.put("unit", p.get("unit").getAsString());
            m.put("unit_name", p.get("unit_name").getAsString());
            m.put("photo", p.get("photo"));
            m.put("barcodes", p.get("barcodes"));
            m.put("inventory_amount", count == null ? null : count.amount());
            m.put("inventory_amount_string", count == null ? null : count.formula());
            m.put("inventory_time", count == null ? null : count.time());
            list.add(m);
        }
        return list;
    }

    private static int intOf(JsonObject body, String name) {
        if (!body.has(name) || body.get(name).isJsonNull()) throw new HttpApi.BadRequest(name + " missing");
        return body.get(name).getAsInt();
    }

    /** The app reads and writes dates as yyyy-MM-dd HH:mm:ss, the store's wall time (GMT+5). */
    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("GMT+5"));
        return f.format(new Date());
    }
}
