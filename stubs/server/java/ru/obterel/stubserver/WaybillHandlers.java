// Stand-in for the store's backend (not a part of the app): the goods-receiving endpoints of the replacement server
// in stubs/server, written from ApiMethods.kt (waybill/*, internalWaybill/*, aggregatedCodes), their request bodies
// (SaveWaybillRequestBody, SetWaybillProductAmountRequestBody, CheckProductBarCodeBody) and responses
// (SupplyRequestsResponse, WaybillResponse/WaybillEntity, InternalWaybillsResponse, IndividualCodesResponse,
// CheckProductBarCodeResponse).
package ru.obterel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Supply requests of suppliers (found by INN and arrival date, or by the paper waybill's barcode) and internal
 * waybills from other departments, each with the waybill the app receives against. A waybill is opened by the app,
 * gets its counted amounts (updateProducts), and is then saved with its photos (it turns read-only) or cancelled
 * (its amounts are dropped). Group codes unfold into individual codes; marking codes are checked against the
 * known ones. Photos of paper waybills are kept for recognition. Seed: section "waybills".
 */
public final class WaybillHandlers {

    public static final String ERR_REQUEST_NOT_FOUND = "Заявка не найдена";
    public static final String ERR_WAYBILL_NOT_FOUND = "Накладная не найдена";
    public static final String ERR_WAYBILL_CLOSED = "Накладная уже закрыта";
    public static final String ERR_PRODUCT_NOT_FOUND = "Товар не найден";
    public static final String ERR_GROUP_CODE_NOT_FOUND = "Групповой код не найден";
    public static final String ERR_MARKING_CODE_UNKNOWN = "Код маркировки не найден в системе";
    public static final String ERR_MARKING_CODE_USED = "Код маркировки уже принят";
    public static final String ERR_NO_FILES = "Нет фотографий";
    public static final String ERR_SHORT_INN = "Укажите ИНН";

    /** A line of a waybill: the plan from the request, what the app counted. */
    public static final class Line {
        public int productId;
        public Float plan;
        public Float fact;
        public String factString;
        public List<Map<String, Object>> markingCodes = new ArrayList<>();
    }

    /** A waybill the store receives against: open, saved (read-only) or cancelled (and open again when asked). */
    public static final class Waybill {
        public String id;
        public String date;
        public String contractor;
        public boolean saved;
        public Map<Integer, Line> lines = new LinkedHashMap<>();
        public List<Integer> photos = new ArrayList<>();
        public JsonObject markingCodes;
        JsonObject seed;
    }

    /** What the app sent for recognition (POST waybill/recognize). */
    public record Recognition(List<Integer> files) {}

    private final Store store;
    private final Supplier<String> rootUrl;
    private final List<JsonObject> contractors = new ArrayList<>();
    private final List<JsonObject> supplyRequests = new ArrayList<>();
    private final List<JsonObject> internalWaybills = new ArrayList<>();
    private final Map<String, List<String>> aggregatedCodes = new LinkedHashMap<>();
    private final List<String> markingCodes = new ArrayList<>();
    private final Map<String, Waybill> waybills = new LinkedHashMap<>();
    private final List<Recognition> recognitions = new ArrayList<>();

    WaybillHandlers(Store store, Supplier<String> rootUrl) {
        this.store = store;
        this.rootUrl = rootUrl;
        JsonElement seed = store.seed("waybills");
        if (seed == null) return;
        JsonObject s = seed.getAsJsonObject();
        for (JsonElement e : s.getAsJsonArray("contractors")) contractors.add(e.getAsJsonObject());
        for (JsonElement e : s.getAsJsonArray("supplyRequests")) supplyRequests.add(e.getAsJsonObject());
        for (JsonElement e : s.getAsJsonArray("internalWaybills")) internalWaybills.add(e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("aggregatedCodes").entrySet()) {
            List<String> codes = new ArrayList<>();
            for (JsonElement c : e.getValue().getAsJsonArray()) codes.add(c.getAsString());
            aggregatedCodes.put(e.getKey(), codes);
        }
        for (JsonElement e : s.getAsJsonArray("markingCodes")) markingCodes.add(e.getAsString());
    }

    void register(HttpApi http) {
        http.api("GET", "waybill/findSupplyRequests", this::findSupplyRequests);
        http.api("GET", "waybill/requestWaybill", this::requestWaybill);
        http.api("GET", "internalWaybill/findNearestIncomingRequests", this::findNearestIncomingRequests);
        http.api("GET", "waybill/byInternalWaybill", this::byInternalWaybill);
        http.api("GET", "aggregatedCodes", this::aggregatedCodes);
        http.api("POST", "waybill/CheckChestniyZnak", this::checkChestniyZnak);
        http.api("POST", "waybill/updateProducts", this::updateProducts);
        http.api("POST", "waybill/save", this::save);
        http.api("POST", "waybill/cancel", this::cancel);
        http.api("POST", "waybill/recognize", this::recognize);
    }

    // ---- state, for tests ----

    public synchronized Waybill waybill(String id) { return waybills.get(id); }

    public synchronized List<Recognition> recognitions() { return new ArrayList<>(recognitions); }

    // ---- handlers ----

    /**
     * GET waybill/findSupplyRequests?inn=&barcode=&date=dd.MM.yyyy&near_dates=: a scanned barcode finds its
     * request whatever the date; else the contractor's requests (INN from its first digits) arriving on the date,
     * or within three days of it with near_dates=true.
     */
    private synchronized HttpApi.Reply findSupplyRequests(HttpApi.Call c) {
        String inn = c.query.get("inn");
        String barcode = c.query.get("barcode");
        LocalDate date = LocalDate.parse(c.query.get("date"), DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        boolean near = Boolean.parseBoolean(c.query.get("near_dates"));
        JsonObject contractor = null;
        List<Map<String, Object>> found = new ArrayList<>();
        if (barcode != null && !barcode.isEmpty()) {
            for (JsonObject r : supplyRequests)
                if (barcode.equals(str(r, "barcode"))) {
                    contractor = contractor(str(r, "inn"));
                    found.add(request(r));
                }
        } else {
            if (inn == null || inn.length() < 4) return HttpApi.Reply.fail(ERR_SHORT_INN, null);
            for (JsonObject k : contractors) if (k.get("inn").getAsString().startsWith(inn)) { contractor = k; break; }
            if (contractor != null)
                for (JsonObject r : supplyRequests) {
                    if (!str(r, "inn").equals(contractor.get("inn").getAsString())) continue;
                    LocalDate arrives = LocalDate.parse(str(r, "date_arrives").substring(0, 10));
                    long days = Math.abs(arrives.toEpochDay() - date.toEpochDay());
                    if (days == 0 || (near && days <= 3)) found.add(request(r));
                }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("contractor", contractor == null ? "" : contractor.get("title").getAsString());
        m.put("contractor_inn", contractor == null ? "" : contractor.get("inn").getAsString());
        m.put("requests", found);
        return HttpApi.Reply.ok(m);
    }

    /** GET waybill/requestWaybill?request_id=&inn=: the request's waybill (opened on first ask). */
    private synchronized HttpApi.Reply requestWaybill(HttpApi.Call c) {
        int id = Integer.parseInt(c.query.get("request_id"));
        String inn = c.query.get("inn");
        for (JsonObject r : supplyRequests)
            if (r.get("id").getAsInt() == id && str(r, "inn").equals(inn))
                return HttpApi.Reply.ok(Map.of("waybill", json(open(r.getAsJsonObject("waybill"),
                        contractor(str(r, "inn")).get("title").getAsString()))));
        return HttpApi.Reply.fail(ERR_REQUEST_NOT_FOUND, null);
    }

    /** GET internalWaybill/findNearestIncomingRequests: waybills sent to the user's department, not yet received. */
    private synchronized HttpApi.Reply findNearestIncomingRequests(HttpApi.Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject w : internalWaybills) {
            if (w.get("department_to").getAsInt() != c.user.departmentId) continue;
            Waybill open = waybills.get(w.getAsJsonObject("waybill").get("id").getAsString());
            if (open != null && open.saved) continue;
            Store.Department from = store.department(w.get("department_from").getAsInt());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", w.get("id").getAsInt());
            m.put("total_price", w.get("total_price").getAsFloat());
            m.put("department_from", Map.of("id", from.id, "title", from.title));
            m.put("date_dispatch", str(w, "date_dispatch"));
            list.add(m);
        }
        return HttpApi.Reply.ok(Map.of("waybills", list));
    }

    /** GET waybill/byInternalWaybill?internal_waybill_id=: the internal waybill's receiving waybill. */
    private synchronized HttpApi.Reply byInternalWaybill(HttpApi.Call c) {
        int id = Integer.parseInt(c.query.get("internal_waybill_id"));
        for (JsonObject w : internalWaybills)
            if (w.get("id").getAsInt() == id && w.get("department_to").getAsInt() == c.user.departmentId)
                return HttpApi.Reply.ok(Map.of("waybill", json(open(w.getAsJsonObject("waybill"),
                        store.department(w.get("department_from").getAsInt()).title))));
        return HttpApi.Reply.fail(ERR_WAYBILL_NOT_FOUND, null);
    }

    /** GET aggregatedCodes?code=: the individual codes packed under a group code. */
    private synchronized HttpApi.Reply aggregatedCodes(HttpApi.Call c) {
        List<String> codes = aggregatedCodes.get(c.query.get("code"));
        return codes == null ? HttpApi.Reply.fail(ERR_GROUP_CODE_NOT_FOUND, null)
                : HttpApi.Reply.ok(Map.of("data", codes));
    }

    /**
     * POST waybill/CheckChestniyZnak {barcode, waybill_id}: {status, error} (no success field). A code is good when
     * it is known and no other line of the waybill has accepted it yet.
     */
    private synchronized HttpApi.Reply checkChestniyZnak(HttpApi.Call c) {
        JsonObject body = c.json();
        String code = str(body, "barcode");
        Waybill w = waybills.get(str(body, "waybill_id"));
        String error = null;
        if (w == null) error = ERR_WAYBILL_NOT_FOUND;
        else if (!markingCodes.contains(code)) error = ERR_MARKING_CODE_UNKNOWN;
        else
            for (Line l : w.lines.values())
                for (Map<String, Object> m : l.markingCodes)
                    if (code.equals(m.get("marking_code"))) error = ERR_MARKING_CODE_USED;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", error == null);
        m.put("error", error);
        return HttpApi.Reply.json(m);
    }

    /**
     * POST waybill/updateProducts {waybill_id, products:[{product_id, waybill_plan_amount, waybill_fact_amount,
     * waybill_fact_amount_string, marking_codes:[{marking_code, amount}]}]}: the counted amounts of an open waybill;
     * a product not in it joins it. Nothing changes if one product is unknown.
     */
    private synchronized HttpApi.Reply updateProducts(HttpApi.Call c) {
        JsonObject body = c.json();
        Waybill w = known(str(body, "waybill_id"));
        if (w == null) return HttpApi.Reply.fail(ERR_WAYBILL_NOT_FOUND, null);
        if (w.saved) return HttpApi.Reply.fail(ERR_WAYBILL_CLOSED, "editing_not_possible");
        JsonArray products = body.getAsJsonArray("products");
        for (JsonElement e : products)
            if (store.product(e.getAsJsonObject().get("product_id").getAsInt()) == null)
                return HttpApi.Reply.fail(ERR_PRODUCT_NOT_FOUND, null);
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            Line l = w.lines.computeIfAbsent(p.get("product_id").getAsInt(), id -> {
                Line n = new Line();
                n.productId = id;
                return n;
            });
            l.fact = num(p, "waybill_fact_amount");
            l.factString = str(p, "waybill_fact_amount_string");
            l.markingCodes = new ArrayList<>();
            if (p.has("marking_codes") && p.get("marking_codes").isJsonArray())
                for (JsonElement m : p.getAsJsonArray("marking_codes")) {
                    JsonObject mc = m.getAsJsonObject();
                    l.markingCodes.add(Map.of("marking_code", mc.get("marking_code").getAsString(),
                            "amount", mc.get("amount").getAsFloat()));
                }
        }
        return HttpApi.Reply.ok();
    }

    /** POST waybill/save {waybill_id, files}: the waybill is received with its photos and turns read-only. */
    private synchronized HttpApi.Reply save(HttpApi.Call c) {
        JsonObject body = c.json();
        Waybill w = waybills.get(str(body, "waybill_id"));
        if (w == null) return HttpApi.Reply.fail(ERR_WAYBILL_NOT_FOUND, null);
        if (w.saved) return HttpApi.Reply.fail(ERR_WAYBILL_CLOSED, "editing_not_possible");
        w.photos = ids(body.get("files"));
        w.saved = true;
        return HttpApi.Reply.ok();
    }

    /** POST waybill/cancel {waybill_id}: the receiving is dropped; asking for the waybill again opens it afresh. */
    private synchronized HttpApi.Reply cancel(HttpApi.Call c) {
        Waybill w = waybills.get(str(c.json(), "waybill_id"));
        if (w == null) return HttpApi.Reply.fail(ERR_WAYBILL_NOT_FOUND, null);
        if (w.saved) return HttpApi.Reply.fail(ERR_WAYBILL_CLOSED, "editing_not_possible");
        waybills.remove(w.id);
        cancelled.add(w);
        return HttpApi.Reply.ok();
    }

    /** The waybills the app cancelled, in order. */
    private final List<Waybill> cancelled = new ArrayList<>();

    public synchronized List<Waybill> cancelled() { return new ArrayList<>(cancelled); }

    /** POST waybill/recognize {files}: photos of a paper waybill, kept for recognition. */
    private synchronized HttpApi.Reply recognize(HttpApi.Call c) {
        List<Integer> files = ids(c.json().get("files"));
        if (files.isEmpty()) return HttpApi.Reply.fail(ERR_NO_FILES, null);
        recognitions.add(new Recognition(files));
        return HttpApi.Reply.ok();
    }

    // ---- helpers ----

    /** A waybill by id: opened already, or a supply request's that the app opened before the server started. */
    private Waybill known(String id) {
        if (waybills.containsKey(id)) return waybills.get(id);
        for (JsonObject r : supplyRequests)
            if (r.getAsJsonObject("waybill").get("id").getAsString().equals(id))
                return open(r.getAsJsonObject("waybill"), contractor(str(r, "inn")).get("title").getAsString());
        return null;
    }

    private Waybill open(JsonObject seed, String contractor) {
        String id = seed.get("id").getAsString();
        Waybill w = waybills.get(id);
        if (w != null) return w;
        w = new Waybill();
        w.id = id;
        w.seed = seed;
        w.date = str(seed, "date");
        w.contractor = contractor;
        w.saved = seed.has("read_only") && seed.get("read_only").getAsBoolean();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            Line l = new Line();
            l.productId = p.get("product_id").getAsInt();
            l.plan = num(p, "plan");
            w.lines.put(l.productId, l);
        }
        w.markingCodes = seed.has("marking_codes") ? seed.getAsJsonObject("marking_codes") : null;
        waybills.put(id, w);
        return w;
    }

    /** The app's WaybillEntity: each line with its catalogue product's fields. */
    private Map<String, Object> json(Waybill w) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", w.id);
        m.put("date", w.date);
        m.put("contractor", w.contractor);
        m.put("read_only", w.saved);
        List<JsonObject> products = new ArrayList<>();
        for (Line l : w.lines.values()) {
            JsonObject p = store.product(l.productId).deepCopy();
            p.add("product_id", p.remove("id"));
            if (l.plan != null) p.addProperty("waybill_plan_amount", l.plan);
            if (l.fact != null) p.addProperty("waybill_fact_amount", l.fact);
            if (l.factString != null) p.addProperty("waybill_fact_amount_string", l.factString);
            p.add("marking_codes", Store.GSON.toJsonTree(l.markingCodes));
            products.add(p);
        }
        m.put("products", products);
        List<Map<String, Object>> photos = new ArrayList<>();
        for (int id : w.photos) photos.add(Map.of("id", id, "url", rootUrl.get() + "/files/" + id));
        m.put("photos", photos);
        m.put("marking_codes", w.markingCodes);
        return m;
    }

    private Map<String, Object> request(JsonObject r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.get("id").getAsInt());
        m.put("date_created", str(r, "date_created"));
        m.put("date_arrives", str(r, "date_arrives"));
        m.put("contractor_id", str(r, "inn"));
        m.put("sum", r.get("sum").getAsFloat());
        return m;
    }

    private JsonObject contractor(String inn) {
        for (JsonObject k : contractors) if (k.get("inn").getAsString().equals(inn)) return k;
        return null;
    }

    private static List<Integer> ids(JsonElement e) {
        List<Integer> ids = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) ids.add(i.getAsInt());
        return ids;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Float num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsFloat();
    }
}
