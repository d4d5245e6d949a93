// Stand-in for the store's backend (not a part of the app): the write-off endpoints of the replacement server in
// stubs/server, written from ApiMethods.kt (writeoff/reasons, writeoff/currentReport, writeoff/addProduct),
// AddProductToWriteOffActRequestBody, WriteOffActResponse, WriteOffAddProductResponse, WriteOffReasonsResponse and
// the write-off entities.
package ru.obterel.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The write-off reasons (some only for certain products) and each department's act of the day: a department's
 * first currentReport of a day opens a new act; addProduct adds lines to it (or replaces a line by its row_id).
 */
public final class WriteOffHandlers {

    public static final String ERR_NO_ACT = "Акт списания не найден";
    public static final String ERR_NO_PRODUCT = "Товар не найден";
    public static final String ERR_NOT_FOR_WRITE_OFF = "Этот товар не списывается";
    public static final String ERR_NO_REASON = "Причина списания не найдена";
    public static final String ERR_WRONG_AMOUNT = "Неверное количество";

    /** A reason; productIds null: for every product. */
    static final class Reason {
        int id;
        String title;
        boolean isDefault;
        List<Integer> productIds;
    }

    /** One line of an act as the app reads it (WriteOffProductEntity). */
    static final class Line {
        int id;
        int rowId;
        int reasonId;
        double writeOffAmount;
        String writeOffTime;
        String writeOffAmountString;
    }

    static final class Act {
        int id;
        int departmentId;
        transient LocalDate date;
        List<Line> products = new ArrayList<>();
    }

    /** The seed's "writeoff" section. */
    static final class Seed {
        List<Reason> reasons = new ArrayList<>();
        /** Acts open today, by department, with their lines. */
        List<Act> acts = new ArrayList<>();
        int nextActId = 1;
        int nextRowId = 1;
    }

    private final Store store;
    private final List<Reason> reasons;
    private final List<Act> acts = new ArrayList<>();
    private int nextActId;
    private int nextRowId;

    WriteOffHandlers(Store store) {
        this.store = store;
        JsonElement section = store.seed("writeoff");
        Seed seed = section == null ? new Seed() : Store.GSON.fromJson(section, Seed.class);
        reasons = seed.reasons;
        for (Act a : seed.acts) {
            a.date = LocalDate.now();
            for (Line l : a.products)
                if (l.writeOffTime == null) l.writeOffTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(LocalDateTime.now());
            acts.add(a);
        }
        nextActId = seed.nextActId;
        nextRowId = seed.nextRowId;
    }

    void register(HttpApi http) {
        http.api("GET", "writeoff/reasons", this::reasons);
        http.api("GET", "writeoff/currentReport", this::currentReport);
        http.api("POST", "writeoff/addProduct", this::addProduct);
    }

    // ---- for tests ----

    /** The lines of the department's act of today (none: empty), as the app reads them. */
    public synchronized List<Map<String, Object>> actLines(int departmentId) {
        List<Map<String, Object>> list = new ArrayList<>();
        Act a = todaysAct(departmentId, false);
        if (a != null) for (Line l : a.products) list.add(json(l));
        return list;
    }

    // ---- handlers ----

    /** GET writeoff/reasons[?nomenclature_id=]: every reason, or those for the product. */
    private synchronized HttpApi.Reply reasons(HttpApi.Call c) {
        String productId = c.query.get("nomenclature_id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Reason r : reasons) {
            if (productId != null && r.productIds != null && !r.productIds.contains(Integer.parseInt(productId))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", r.id);
            m.put("title", r.title);
            m.put("is_default", r.isDefault);
            list.add(m);
        }
        return HttpApi.Reply.ok(Map.of("reasons", list));
    }

    /** GET writeoff/currentReport[?department_id=]: the act of today (opened now if none). */
    private synchronized HttpApi.Reply currentReport(HttpApi.Call c) {
        String dep = c.query.get("department_id");
        Act a = todaysAct(dep != null ? Integer.parseInt(dep) : c.user.departmentId, true);
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("id", a.id);
        report.put("date", a.date.atStartOfDay(ZonedDateTime.now().getZone()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Line l : a.products) lines.add(json(l));
        report.put("products", lines);
        return HttpApi.Reply.ok(Map.of("report", report));
    }

    /**
     * POST writeoff/addProduct {act_id, products:[{id, row_id?, reason_id, write_off_amount, write_off_time,
     * write_off_amount_string}]}: the lines are checked all first, then added (a known row_id replaces its line).
     */
    private synchronized HttpApi.Reply addProduct(HttpApi.Call c) {
        JsonObject body = c.json();
        if (!body.has("act_id") || !body.has("products")) throw new HttpApi.BadRequest("act_id or products missing");
        Act act = null;
        for (Act a : acts) if (a.id == body.get("act_id").getAsInt() && a.departmentId == c.user.departmentId) act = a;
        if (act == null || !act.date.equals(LocalDate.now())) return HttpApi.Reply.fail(ERR_NO_ACT, null);
        List<Line> lines = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("products")) {
            Line l = Store.GSON.fromJson(e, Line.class);
            JsonObject product = store.product(l.id);
            if (product == null) return HttpApi.Reply.fail(ERR_NO_PRODUCT, null);
            if (!product.getAsJsonObject("use_in").get("writeoff").getAsBoolean())
                return HttpApi.Reply.fail(ERR_NOT_FOR_WRITE_OFF, null);
            if (reason(l.reasonId, l.id) == null) return HttpApi.Reply.fail(ERR_NO_REASON, null);
            if (!(l.writeOffAmount > 0)) return HttpApi.Reply.fail(ERR_WRONG_AMOUNT, null);
            lines.add(l);
        }
        List<Map<String, Object>> added = new ArrayList<>();
        for (Line l : lines) {
            Line old = null;
            for (Line o : act.products) if (l.rowId != 0 && o.rowId == l.rowId) old = o;
            if (old != null) act.products.set(act.products.indexOf(old), l);
            else {
                l.rowId = nextRowId++;
                act.products.add(l);
            }
            added.add(json(l));
        }
        return HttpApi.Reply.ok(Map.of("products", added));
    }

    private Reason reason(int id, int productId) {
        for (Reason r : reasons)
            if (r.id == id && (r.productIds == null || r.productIds.contains(productId))) return r;
        return null;
    }

    private Act todaysAct(int departmentId, boolean open) {
        for (Act a : acts) if (a.departmentId == departmentId && a.date.equals(LocalDate.now())) return a;
        if (!open) return null;
        Act a = new Act();
        a.id = nextActId++;
        a.departmentId = departmentId;
        a.date = LocalDate.now();
        acts.add(a);
        return a;
    }

    private static Map<String, Object> json(Line l) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", l.id);
        m.put("row_id", l.rowId);
        m.put("reason_id", l.reasonId);
        m.put("write_off_amount", l.writeOffAmount);
        m.put("write_off_time", l.writeOffTime);
        m.put("write_off_amount_string", l.writeOffAmountString);
        return m;
    }
}
