// Stand-in for the store's backend (not a part of the app): the product and price-tag endpoints of the replacement
// server in stubs/server, written from ApiMethods.kt (products, productByBarcode, menuProduct, generatePrintTagsLink,
// price/priceTag, price/discountPriceTag, price/printPriceTags), ProductEntity, MenuProductEntity, TagEntity (the tag
// XML) and the request bodies; plus the images the app loads: tag bitmaps and product images.
package ru.obterel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import javax.imageio.ImageIO;

/**
 * The product catalogue the app keeps on the device (GET products), a product by barcode, the menu card of a product
 * (prices, stock, composition, nutrition, icons: seed section "price_tags"), the tags the app prints (XML whose
 * images it downloads from /images/), the print links and the server-side print queue.
 */
public final class ProductHandlers {

    public static final String ERR_NOT_FOUND = "Товар не найден";
    public static final String ERR_NO_PRODUCTS = "Не выбраны товары";

    /** A print link the app asked for (POST generatePrintTagsLink): who, and the menu product ids. */
    public record PrintLink(int userId, List<Integer> productIds) {}

    /** A batch the app sent to the department's printer (POST price/printPriceTags). */
    public record PrintJob(int departmentId, List<Integer> productIds) {}

    /** A tag the server handed out: which call, which product, the discount and the price on it. */
    public record IssuedTag(String kind, int productId, Integer discount, boolean loyalty, String printerModel, String price) {}

    private final Store store;
    private final Supplier<String> rootUrl;
    /** Menu cards by product id (seed price_tags.menu). */
    private final Map<Integer, JsonObject> menu = new LinkedHashMap<>();
    private final JsonObject tagLayout;
    private final List<PrintLink> links = new ArrayList<>();
    private final List<PrintJob> jobs = new ArrayList<>();
    private final List<IssuedTag> tags = new ArrayList<>();
    private final Map<String, Integer> imageDownloads = new LinkedHashMap<>();

    ProductHandlers(Store store, Supplier<String> rootUrl) {
        this.store = store;
        this.rootUrl = rootUrl;
        JsonObject seed = store.seed("price_tags") == null ? new JsonObject() : store.seed("price_tags").getAsJsonObject();
        if (seed.has("menu"))
            for (JsonElement e : seed.getAsJsonArray("menu")) menu.put(e.getAsJsonObject().get("product_id").getAsInt(), e.getAsJsonObject());
        tagLayout = seed.has("tag") ? seed.getAsJsonObject("tag") : new JsonObject();
    }

    void register(HttpApi http) {
        http.api("GET", "products", c -> HttpApi.Reply.ok(Map.of("products", store.products())));
        http.api("GET", "productByBarcode", this::productByBarcode);
        http.api("GET", "menuProduct", this::menuProduct);
        http.api("POST", "generatePrintTagsLink", this::generatePrintTagsLink);
        http.api("GET", "price/priceTag", c -> tag(c, false));
        http.api("GET", "price/discountPriceTag", c -> tag(c, true));
        http.api("POST", "price/printPriceTags", this::printPriceTags);
        http.prefix("GET", "/images/", this::image);
        http.file("GET", HttpApi.API_PREFIX + "productImageById", this::image);
    }

    // ---- what the app got and sent, for tests ----

    public synchronized List<PrintLink> printLinks() { return new ArrayList<>(links); }

    public synchronized List<PrintJob> printJobs() { return new ArrayList<>(jobs); }

    public synchronized List<IssuedTag> issuedTags() { return new ArrayList<>(tags); }

    /** How often each image path (with its query) was downloaded. */
    public synchronized Map<String, Integer> imageDownloads() { return new LinkedHashMap<>(imageDownloads); }

    /** What the store has left of a product (its menu card's remainings), or null. */
    public synchronized Float remainings(int productId) {
        JsonObject card = menu.get(productId);
        return card == null || card.get("remainings").isJsonNull() ? null : card.get("remainings").getAsFloat();
    }

    synchronized void setRemainings(int productId, float remainings) { card(productId).addProperty("remainings", remainings); }

    // ---- handlers ----

    /** GET productByBarcode?barcode= : the catalogue's product (ProductEntity). */
    private HttpApi.Reply productByBarcode(HttpApi.Call c) {
        JsonObject p = store.productByBarcode(c.query.getOrDefault("barcode", ""));
        return p == null ? HttpApi.Reply.fail(ERR_NOT_FOUND, null) : HttpApi.Reply.ok(Map.of("product", p));
    }

    /** GET menuProduct?id=&barcode= : the product's menu card (MenuProductEntity). */
    private synchronized HttpApi.Reply menuProduct(HttpApi.Call c) {
        JsonObject p = find(c);
        if (p == null || !menu.containsKey(p.get("id").getAsInt())) return HttpApi.Reply.fail(ERR_NOT_FOUND, null);
        JsonObject card = card(p.get("id").getAsInt());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("product_id", p.get("id").getAsInt());
        m.put("menu_title", p.get("menu_title").getAsString());
        m.put("contractor", p.get("contractor").getAsString());
        for (String k : List.of("price", "loyalty_price", "consist", "remainings", "countable", "info")) m.put(k, card.get(k));
        List<String> icons = new ArrayList<>();
        if (card.has("icons")) for (JsonElement i : card.getAsJsonArray("icons")) icons.add(rootUrl.get() + "/images/icons/" + i.getAsString());
        m.put("icons", icons);
        return HttpApi.Reply.ok(Map.of("product", m));
    }

    /** POST generatePrintTagsLink {product_ids}: a print link for these menu products. */
    private HttpApi.Reply generatePrintTagsLink(HttpApi.Call c) {
        List<Integer> ids = ids(c.json());
        synchronized (this) {
            if (ids.isEmpty()) return HttpApi.Reply.fail(ERR_NO_PRODUCTS, null);
            for (int id : ids) if (!menu.containsKey(id)) return HttpApi.Reply.fail(ERR_NOT_FOUND, null);
            links.add(new PrintLink(c.user.id, ids));
        }
        return HttpApi.Reply.ok();
    }

    /** POST price/printPriceTags {department_id?, product_ids}: queued on the department's printer. */
    private HttpApi.Reply printPriceTags(HttpApi.Call c) {
        JsonObject body = c.json();
        List<Integer> ids = ids(body);
        int department = body.has("department_id") && !body.get("department_id").isJsonNull()
                ? body.get("department_id").getAsInt() : c.user.departmentId;
        synchronized (this) {
            if (ids.isEmpty()) return HttpApi.Reply.fail(ERR_NO_PRODUCTS, null);
            for (int id : ids) if (store.product(id) == null) return HttpApi.Reply.fail(ERR_NOT_FOUND, null);
            jobs.add(new PrintJob(department, ids));
        }
        return HttpApi.Reply.ok();
    }

    /**
     * GET price/priceTag?barcode=&nomenclature_id= and GET price/discountPriceTag?...&is_price_tag=&printer_model=&discount=:
     * the tag as XML (the app's TagEntity): title, price (less the discount, or the loyalty price), an image, the barcode.
     */
    private synchronized HttpApi.Reply tag(HttpApi.Call c, boolean discountTag) {
        JsonObject p = find(c);
        if (p == null || !menu.containsKey(p.get("id").getAsInt())) return HttpApi.Reply.fail(ERR_NOT_FOUND, null);
        int id = p.get("id").getAsInt();
        JsonObject card = card(id);
        float price = card.get("price").getAsFloat();
        Integer discount = null;
        boolean loyalty = false;
        String model = c.query.get("printer_model");
        String oldPrice = null;
        if (discountTag) {
            loyalty = Boolean.parseBoolean(c.query.getOrDefault("is_price_tag", "false"));
            oldPrice = money(price);
            if (loyalty) {
                if (card.get("loyalty_price").isJsonNull()) return HttpApi.Reply.fail("Нет цены по карте", null);
                price = card.get("loyalty_price").getAsFloat();
            } else {
                discount = c.query.containsKey("discount") ? Integer.valueOf(c.query.get("discount")) : 0;
                price = price * (100 - discount) / 100f;
            }
        }
        String barcode = c.query.containsKey("barcode") ? c.query.get("barcode")
                : p.getAsJsonArray("barcodes").get(0).getAsJsonObject().get("template").getAsString();
        tags.add(new IssuedTag(discountTag ? "discount" : "price", id, discount, loyalty, model, money(price)));

        int w = tagLayout.has("width") ? tagLayout.get("width").getAsInt() : 58;
        int h = tagLayout.has("height") ? tagLayout.get("height").getAsInt() : 40;
        String image = tagLayout.has("image") ? tagLayout.get("image").getAsString() : "logo.png";
        StringBuilder x = new StringBuilder("<tag>");
        x.append(String.format("<options width=\"%d\" height=\"%d\" labelsCount=\"1\" isTear=\"%b\"/>", w, h, !discountTag));
        x.append(text(2, 2, 8, "PT Sans Bold", p.get("menu_title").getAsString()));
        if (oldPrice != null) x.append(text(2, 10, 6, "PT Sans", oldPrice + (discount != null ? " -" + discount + "%" : "")));
        x.append(text(2, 16, 12, "PT Sans Bold", money(price)));
        x.append(String.format("<circle x=\"48\" y=\"4\" diameter=\"6\" thickness=\"2\"/>"));
        x.append(String.format("<image x=\"40\" y=\"14\" width=\"16\" height=\"16\" mode=\"0\">%s/images/tags/%s</image>",
                rootUrl.get(), image));
        x.append(String.format("<ean13barcode x=\"2\" y=\"28\" rotate=\"0\" height=\"8\" width=\"2\" narrow_width=\"2\" "
                + "PrintNumbers=\"true\" type=\"%s\">%s</ean13barcode>", barcode.length() == 13 ? "13" : "128", barcode));
        x.append("</tag>");
        return HttpApi.Reply.ok(Map.of("tag", x.toString()));
    }

    /** /images/... and productImageById?product_id= : a small PNG; each download is counted. */
    private HttpApi.Reply image(HttpApi.Call c) throws IOException {
        String key = c.path + (c.query.isEmpty() ? "" : "?" + c.query.entrySet().iterator().next());
        synchronized (this) { imageDownloads.merge(key, 1, Integer::sum); }
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 16; i++) for (int j = 0; j < 16; j++) img.setRGB(i, j, (i + j) % 2 == 0 ? 0 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new HttpApi.Reply(200, "image/png", out.toByteArray());
    }

    // ---- helpers ----

    private JsonObject find(HttpApi.Call c) {
        String id = c.query.containsKey("id") ? c.query.get("id") : c.query.get("nomenclature_id");
        if (id != null && !id.isEmpty()) return store.product(Integer.parseInt(id));
        String barcode = c.query.get("barcode");
        return barcode == null ? null : store.productByBarcode(barcode);
    }

    private JsonObject card(int productId) {
        JsonObject card = menu.get(productId);
        if (card == null) throw new IllegalArgumentException("no menu card for " + productId);
        return card;
    }

    private static List<Integer> ids(JsonObject body) {
        List<Integer> ids = new ArrayList<>();
        JsonArray a = body.has("product_ids") && body.get("product_ids").isJsonArray() ? body.getAsJsonArray("product_ids") : new JsonArray();
        for (JsonElement e : a) ids.add(e.getAsInt());
        return ids;
    }

    private static String text(int x, int y, int font, String fontName, String text) {
        return String.format("<text x=\"%d\" y=\"%d\" rotate=\"0\" font=\"%d\" reverse=\"false\" alignment=\"left\" "
                + "font_name=\"%s\">%s</text>", x, y, font, fontName, text.replace("&", "&amp;").replace("<", "&lt;"));
    }

    private static String money(float v) {
        return v == Math.floor(v) ? String.valueOf((int) v) : String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
