// Stand-in for the store's backend (not a part of the app): the customer-order endpoints of the replacement server
// in stubs/server, written from ApiMethods.kt (orders/*), the order request bodies, the order responses
// (ChangeOrderResponse, GetOrdersResponse, LoadGiftsResponse, OrderStatusesResponse, GetMenuProductResponse) and
// OrderEntity, PromoEventEntity, MenuProductEntity.
package ru.obterel.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The department's customer orders (seed section "orders"): the lists, one order, starting it, collecting its lines
 * (by tap or barcode), changing a line's quantity (with the promo rule), gifts of its promo events, adding products
 * from the catalogue, the hot mark, completing it and its status history. What a product has left is its menu card's
 * (ProductHandlers, GET menuProduct).
 * Every change of an order is pushed to the department's apps as socket updateOrder.
 */
public final class OrderHandlers {

    public static final String ERR_ORDER_NOT_FOUND = "Заказ не найден";
    public static final String ERR_LINE_NOT_FOUND = "Товар не найден в заказе";
    public static final String ERR_ORDER_CLOSED = "Заказ уже закрыт";
    public static final String ERR_BARCODE = "Штрихкод не подходит к товару";
    public static final String ERR_TOO_MANY = "Собрано больше, чем заказано";
    public static final String ERR_NOT_ASSEMBLED = "Заказ ещё не собран";
    public static final String ERR_NOT_HOT = "Заказ нужно отметить горячим";
    public static final String ERR_PRODUCT_NOT_FOUND = "Товар не найден";
    public static final String ERR_GIFTS_TOO_MANY = "Подарков больше, чем положено по акции";
    public static final String CODE_PROMO = "promoevent_canceled";

    /** Socket payloads as plain maps with whole numbers kept whole. */
    private static final Gson MAPS = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls().create();

    private final Store store;
    private final SocketHub socket;
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    /** Promo events with gifts: id, name, order, allowed_quantity, products [{id, title, group}]. */
    private final List<JsonObject> promoEvents = new ArrayList<>();
    private final ProductHandlers products;
    private int nextLineId = 90001;

    public OrderHandlers(Store store, SocketHub socket, ProductHandlers products) {
        this.store = store;
        this.socket = socket;
        this.products = products;
        JsonObject seed = store.seed("orders").getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = fillOrder(e.getAsJsonObject().deepCopy());
            for (JsonElement l : o.getAsJsonArray("products")) fillLine(l.getAsJsonObject());
            updateFlags(o);
            orders.put(o.get("id").getAsInt(), o);
        }
        for (JsonElement e : seed.getAsJsonArray("promo_events")) promoEvents.add(e.getAsJsonObject());
    }

    void register(HttpApi http) {
        http.api("GET", "orders/getOrders", this::getOrders);
        http.api("GET", "orders/getOrder", this::getOrder);
        http.api("POST", "orders/startOrder", this::startOrder);
        http.api("POST", "orders/completeProduct", this::completeProduct);
        http.api("POST", "orders/changeProductCount", this::changeProductCount);
        http.api("POST", "orders/makeHotOrder", this::makeHotOrder);
        http.api("POST", "orders/completeOrder", this::completeOrder);
        http.api("POST", "orders/completeOrderInfo", this::completeOrderInfo);
        http.api("POST", "orders/addProductsByNomenclature", this::addProducts);
        http.api("GET", "orders/loadGifts", this::loadGifts);
        http.api("POST", "orders/saveGifts", this::saveGifts);
    }

    // ---- for tests ----

    /** The order as the server holds it (a copy), or null. */
    public synchronized JsonObject get(int id) {
        JsonObject o = orders.get(id);
        return o == null ? null : o.deepCopy();
    }

    /** The line of an order with this orderProductId (a copy), or null. */
    public synchronized JsonObject line(int orderId, int lineId) {
        JsonObject l = findLine(orders.get(orderId), lineId);
        return l == null ? null : l.deepCopy();
    }

    public Float stock(int productId) { return products.remainings(productId); }

    /** Changes an order on the server's side (e.g. the shop edits its comment); the department's apps get updateOrder. */
    public void change(int id, java.util.function.Consumer<JsonObject> edit) {
        JsonObject o;
        synchronized (this) {
            o = orders.get(id);
            edit.accept(o);
        }
        push(o);
    }

    // ---- handlers ----

    /** GET orders/getOrders?history=0|1: 0 the department's open orders, 1 the closed ones (done or removed). */
    private synchronized HttpApi.Reply getOrders(HttpApi.Call c) {
        boolean history = "1".equals(c.query.get("history"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders.values())
            if (o.get("department_id").getAsInt() == c.user.departmentId && closed(o) == history) list.add(o);
        return HttpApi.Reply.ok(Map.of("orders", list));
    }

    /** GET orders/getOrder?order=. */
    private synchronized HttpApi.Reply getOrder(HttpApi.Call c) {
        return reply(orders.get(Integer.parseInt(c.query.get("order"))));
    }

    /** POST orders/startOrder {order}: the caller joins the order's assemblers (again is fine). */
    private HttpApi.Reply startOrder(HttpApi.Call c) {
        JsonObject o;
        synchronized (this) {
            o = orders.get(orderId(c));
            if (o == null) return HttpApi.Reply.fail(ERR_ORDER_NOT_FOUND, null);
            if (closed(o)) return HttpApi.Reply.fail(ERR_ORDER_CLOSED, null);
            JsonArray users = o.getAsJsonArray("users");
            boolean joined = false;
            for (JsonElement u : users) joined |= u.getAsJsonObject().get("id").getAsInt() == c.user.id;
            if (!joined) {
                JsonObject u = new JsonObject();
                u.addProperty("id", c.user.id);
                u.addProperty("fio", c.user.fio);
                users.add(u);
                addStatus(o, "На сборке: " + c.user.fio);
            }
        }
        return push(o);
    }

    /** POST orders/completeProduct {id, barcode?, cnt}: the line's collected count becomes cnt. */
    private HttpApi.Reply completeProduct(HttpApi.Call c) {
        JsonObject body = c.json();
        int lineId = body.get("id").getAsInt();
        float cnt = body.get("cnt").getAsFloat();
        String barcode = body.has("barcode") && !body.get("barcode").isJsonNull() ? body.get("barcode").getAsString() : null;
        JsonObject o;
        synchronized (this) {
            o = orderOfLine(lineId);
            if (o == null) return HttpApi.Reply.fail(ERR_LINE_NOT_FOUND, null);
            if (closed(o)) return HttpApi.Reply.fail(ERR_ORDER_CLOSED, null);
            JsonObject line = findLine(o, lineId);
            if (barcode != null && !matches(line, barcode)) return HttpApi.Reply.fail(ERR_BARCODE, null);
            if (cnt > line.get("count").getAsFloat() || cnt < 0) return HttpApi.Reply.fail(ERR_TOO_MANY, null);
            line.addProperty("count_complete", cnt);
            JsonArray users = line.getAsJsonArray("users");
            if (!users.contains(new JsonPrimitive(c.user.fio))) users.add(c.user.fio);
            updateFlags(o);
        }
        return push(o);
    }

    /**
     * POST orders/changeProductCount {id, cnt, discount_quantity?, cancel_promoevent?, set_inventory?, storage?}:
     * the line's ordered count becomes cnt (0 drops the line), its actual quantity discount_quantity. A line
     * bought under a promo may not go below the promo's count unless cancel_promoevent (then the promo is gone);
     * set_inventory with 0 records that the store has none left.
     */
    private HttpApi.Reply changeProductCount(HttpApi.Call c) {
        JsonObject body = c.json();
        int lineId = body.get("id").getAsInt();
        float cnt = body.get("cnt").getAsFloat();
        JsonObject o;
        synchronized (this) {
            o = orderOfLine(lineId);
            if (o == null) return HttpApi.Reply.fail(ERR_LINE_NOT_FOUND, null);
            if (closed(o)) return HttpApi.Reply.fail(ERR_ORDER_CLOSED, null);
            JsonObject line = findLine(o, lineId);
            JsonElement promo = line.get("promo");
            boolean cancelPromo = bool(body, "cancel_promoevent");
            if (promo != null && !promo.isJsonNull() && cnt < promo.getAsJsonObject().get("count").getAsFloat()) {
                if (!cancelPromo)
                    return HttpApi.Reply.fail(promo.getAsJsonObject().get("title").getAsString(), CODE_PROMO);
                line.add("promo", JsonNull.INSTANCE);
            }
            line.addProperty("count", cnt);
            if (body.has("discount_quantity") && !body.get("discount_quantity").isJsonNull())
                line.addProperty("discount_quantity", Math.min(body.get("discount_quantity").getAsFloat(), cnt));
            if (line.get("count_complete").getAsFloat() > cnt) line.addProperty("count_complete", cnt);
            line.addProperty("is_changed", true);
            line.addProperty("is_deleted", cnt == 0);
            if (cnt == 0 && bool(body, "set_inventory")) products.setRemainings(line.get("nomenclature_id").getAsInt(), 0f);
            o.addProperty("has_changes", true);
            updateFlags(o);
        }
        return push(o);
    }

    /** POST orders/makeHotOrder {order}. */
    private HttpApi.Reply makeHotOrder(HttpApi.Call c) {
        JsonObject o;
        synchronized (this) {
            o = orders.get(orderId(c));
            if (o == null) return HttpApi.Reply.fail(ERR_ORDER_NOT_FOUND, null);
            if (closed(o)) return HttpApi.Reply.fail(ERR_ORDER_CLOSED, null);
            if (!o.get("is_hot").getAsBoolean()) addStatus(o, "Горячий заказ");
            o.addProperty("is_hot", true);
        }
        return push(o);
    }

    /** POST orders/completeOrder {order}: only when every line is collected (and hot, if asked to be). */
    private HttpApi.Reply completeOrder(HttpApi.Call c) {
        JsonObject o;
        synchronized (this) {
            o = orders.get(orderId(c));
            if (o == null) return HttpApi.Reply.fail(ERR_ORDER_NOT_FOUND, null);
            if (closed(o)) return HttpApi.Reply.fail(ERR_ORDER_CLOSED, null);
            if (!o.get("is_complete").getAsBoolean()) return HttpApi.Reply.fail(ERR_NOT_ASSEMBLED, null);
            if (o.get("hot_comment").getAsBoolean() && !o.get("is_hot").getAsBoolean())
                return HttpApi.Reply.fail(ERR_NOT_HOT, null);
            o.addProperty("is_done", true);
            o.addProperty("status", "done");
            addStatus(o, "Собран: " + c.user.fio);
        }
        return push(o);
    }

    /** POST orders/completeOrderInfo {order}: the order's status history. */
    private synchronized HttpApi.Reply completeOrderInfo(HttpApi.Call c) {
        JsonObject o = orders.get(orderId(c));
        if (o == null) return HttpApi.Reply.fail(ERR_ORDER_NOT_FOUND, null);
        List<Map<String, Object>> statuses = new ArrayList<>();
        for (JsonElement s : o.getAsJsonArray("history")) statuses.add(Map.of("name", s.getAsString()));
        return HttpApi.Reply.ok(Map.of("info", Map.of("statuses", statuses)));
    }

    /** POST orders/addProductsByNomenclature {order, nomenclatures: [{id, count}]}: new lines from the catalogue. */
    private HttpApi.Reply addProducts(HttpApi.Call c) {
        JsonObject body = c.json();
        JsonObject o;
        synchronized (this) {
            o = orders.get(body.get("order").getAsInt());
            if (o == null) return HttpApi.Reply.fail(ERR_ORDER_NOT_FOUND, null);
            if (closed(o)) return HttpApi.Reply.fail(ERR_ORDER_CLOSED, null);
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("nomenclatures")) {
                int id = e.getAsJsonObject().get("id").getAsInt();
                if (store.product(id) == null) return HttpApi.Reply.fail(ERR_PRODUCT_NOT_FOUND, null);
                JsonObject line = new JsonObject();
                line.addProperty("id", nextLineId++);
                line.addProperty("nomenclature_id", id);
                line.addProperty("count", e.getAsJsonObject().get("count").getAsFloat());
                line.addProperty("storage", "Добавлено");
                line.addProperty("storage_id", 99);
                line.addProperty("storage_sort", 99);
                line.addProperty("is_changed", true);
                lines.add(fillLine(line));
            }
            for (JsonObject l : lines) o.getAsJsonArray("products").add(l);
            o.addProperty("has_changes", true);
            updateFlags(o);
        }
        return push(o);
    }

    /** GET orders/loadGifts?order=: the order's promo events, each gift with the count the order holds now. */
    private synchronized HttpApi.Reply loadGifts(HttpApi.Call c) {
        JsonObject o = orders.get(Integer.parseInt(c.query.get("order")));
        if (o == null) return HttpApi.Reply.fail(ERR_ORDER_NOT_FOUND, null);
        List<Map<String, Object>> events = new ArrayList<>();
        for (JsonObject e : eventsOf(o)) {
            List<Map<String, Object>> gifts = new ArrayList<>();
            for (JsonElement g : e.getAsJsonArray("products")) {
                JsonObject gift = g.getAsJsonObject();
                JsonObject line = giftLine(o, gift.get("id").getAsInt());
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", gift.get("id").getAsInt());
                m.put("title", gift.get("title").getAsString());
                m.put("count", line == null ? 0 : line.get("count").getAsInt());
                m.put("group", gift.get("group").getAsString());
                gifts.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", e.get("id").getAsString());
            m.put("name", e.get("name").getAsString());
            m.put("products", gifts);
            m.put("allowed_quantity", e.get("allowed_quantity").getAsInt());
            events.add(m);
        }
        return HttpApi.Reply.ok(Map.of("promo_events", events));
    }

    /** POST orders/saveGifts {order, gifts: {giftId: count}}: gift lines follow the counts, within each promo's limit. */
    private HttpApi.Reply saveGifts(HttpApi.Call c) {
        JsonObject body = c.json();
        JsonObject gifts = body.getAsJsonObject("gifts");
        JsonObject o;
        synchronized (this) {
            o = orders.get(body.get("order").getAsInt());
            if (o == null) return HttpApi.Reply.fail(ERR_ORDER_NOT_FOUND, null);
            if (closed(o)) return HttpApi.Reply.fail(ERR_ORDER_CLOSED, null);
            List<JsonObject> events = eventsOf(o);
            for (JsonObject e : events) {
                int sum = 0;
                for (JsonElement g : e.getAsJsonArray("products")) {
                    String id = g.getAsJsonObject().get("id").getAsString();
                    if (gifts.has(id)) sum += gifts.get(id).getAsInt();
                }
                if (sum > e.get("allowed_quantity").getAsInt()) return HttpApi.Reply.fail(ERR_GIFTS_TOO_MANY, null);
            }
            for (JsonObject e : events) {
                for (JsonElement g : e.getAsJsonArray("products")) {
                    JsonObject gift = g.getAsJsonObject();
                    int id = gift.get("id").getAsInt();
                    if (!gifts.has(String.valueOf(id))) continue;
                    int count = gifts.get(String.valueOf(id)).getAsInt();
                    JsonObject line = giftLine(o, id);
                    if (count == 0) {
                        if (line != null) o.getAsJsonArray("products").remove(line);
                    } else if (line != null) {
                        line.addProperty("count", count);
                        if (line.get("count_complete").getAsFloat() > count) line.addProperty("count_complete", count);
                    } else {
                        line = new JsonObject();
                        line.addProperty("id", nextLineId++);
                        line.addProperty("product_id", id);
                        line.addProperty("nomenclature_id", id);
                        line.addProperty("title", gift.get("title").getAsString());
                        line.addProperty("count", count);
                        line.addProperty("is_gift", true);
                        line.addProperty("storage", "Подарки");
                        line.addProperty("storage_id", 98);
                        line.addProperty("storage_sort", 98);
                        o.getAsJsonArray("products").add(fillLine(line));
                    }
                }
            }
            o.addProperty("has_changes", true);
            updateFlags(o);
        }
        return push(o);
    }

    // ---- rules ----

    private HttpApi.Reply reply(JsonObject o) {
        if (o == null) return HttpApi.Reply.fail(ERR_ORDER_NOT_FOUND, null);
        return HttpApi.Reply.ok(Map.of("order", o));
    }

    /** Answers with the order and tells the department's apps (updateOrder). */
    private HttpApi.Reply push(JsonObject o) {
        Map<?, ?> json;
        HttpApi.Reply reply;
        synchronized (this) {
            json = MAPS.fromJson(o, Map.class);
            reply = reply(o);
        }
        socket.updateOrder(o.get("department_id").getAsInt(), json);
        return reply;
    }

    private static int orderId(HttpApi.Call c) {
        JsonObject body = c.json();
        if (!body.has("order")) throw new HttpApi.BadRequest("order missing");
        return body.get("order").getAsInt();
    }

    private static boolean closed(JsonObject o) {
        return o.get("is_done").getAsBoolean() || o.get("is_removed").getAsBoolean();
    }

    private static boolean bool(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() && body.get(key).getAsBoolean();
    }

    private static void addStatus(JsonObject o, String name) { o.getAsJsonArray("history").add(name); }

    /** A line is done when all of it is collected; the order is complete when every line is. */
    private static void updateFlags(JsonObject o) {
        boolean all = true;
        for (JsonElement e : o.getAsJsonArray("products")) {
            JsonObject l = e.getAsJsonObject();
            boolean done = l.get("count_complete").getAsFloat() >= l.get("count").getAsFloat();
            l.addProperty("is_completed", done);
            all &= done;
        }
        o.addProperty("is_complete", all);
        o.addProperty("сan_complete", all);
    }

    private JsonObject orderOfLine(int lineId) {
        for (JsonObject o : orders.values()) if (findLine(o, lineId) != null) return o;
        return null;
    }

    private static JsonObject findLine(JsonObject o, int lineId) {
        if (o == null) return null;
        for (JsonElement e : o.getAsJsonArray("products"))
            if (e.getAsJsonObject().get("id").getAsInt() == lineId) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject giftLine(JsonObject o, int giftId) {
        for (JsonElement e : o.getAsJsonArray("products")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("is_gift").getAsBoolean() && l.get("product_id").getAsInt() == giftId) return l;
        }
        return null;
    }

    private List<JsonObject> eventsOf(JsonObject o) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : promoEvents) if (e.get("order").getAsInt() == o.get("id").getAsInt()) list.add(e);
        return list;
    }

    /** A barcode template matches a code of its length whose characters agree, '_' and 'W' standing for any digit. */
    private static boolean matches(JsonObject line, String code) {
        for (JsonElement b : line.getAsJsonArray("barcodes")) {
            String t = b.getAsJsonObject().get("template").getAsString();
            if (t.length() != code.length()) continue;
            boolean ok = true;
            for (int i = 0; i < t.length() && ok; i++) {
                char ch = t.charAt(i);
                ok = ch == '_' || ch == 'W' || ch == code.charAt(i);
            }
            if (ok) return true;
        }
        return false;
    }

    /** Fills what a seed order does not give with the defaults (an open order, no flags, nobody on it yet). */
    private static JsonObject fillOrder(JsonObject o) {
        for (String k : new String[]{"has_changes", "сan_complete", "is_complete", "hot_comment", "is_hot", "is_selayed",
                "is_done", "is_preliminary", "is_removed", "is_self", "is_self_order", "online"})
            put(o, k, new JsonPrimitive(false));
        put(o, "status", new JsonPrimitive("new"));
        put(o, "promo", new JsonPrimitive(""));
        put(o, "users", new JsonArray());
        put(o, "present_data", JsonNull.INSTANCE);
        put(o, "instructions", new JsonArray());
        put(o, "history", new JsonArray());
        return o;
    }

    /** Fills what a line does not give from the catalogue product (nomenclature_id) and the defaults. */
    private JsonObject fillLine(JsonObject l) {
        JsonObject p = store.product(l.get("nomenclature_id").getAsInt());
        put(l, "product_id", l.get("nomenclature_id"));
        if (p != null) {
            put(l, "title", p.get("title"));
            put(l, "barcodes", p.get("barcodes").deepCopy());
            put(l, "uncountable", new JsonPrimitive("kg".equals(p.get("unit").getAsString())));
            put(l, "step", p.get("step"));
        }
        put(l, "photo", JsonNull.INSTANCE);
        put(l, "count_complete", new JsonPrimitive(0));
        put(l, "discount_quantity", l.get("count"));
        for (String k : new String[]{"is_completed", "is_changed", "is_deleted", "is_gift", "complete_by_barcode",
                "uncountable", "is_zhivchiki"}) put(l, k, new JsonPrimitive(false));
        put(l, "barcodes", new JsonArray());
        put(l, "additional_ingredients", new JsonArray());
        put(l, "users", new JsonArray());
        put(l, "step", new JsonPrimitive(1));
        put(l, "promo", JsonNull.INSTANCE);
        return l;
    }

    private static void put(JsonObject o, String key, JsonElement value) {
        if (!o.has(key)) o.add(key, value);
    }
}
