// Stand-in for the store's backend (not a part of the app): the product endpoints of the replacement server in
// stubs/server, written from ApiMethods.kt, ProductsResponse and ProductEntity.
package ru.obterel.stubserver;

import java.util.Map;

/** The product catalogue the app keeps on the device (GET products). */
final class ProductHandlers {

    private final Store store;

    ProductHandlers(Store store) { this.store = store; }

    void register(HttpApi http) {
        http.api("GET", "products", c -> HttpApi.Reply.ok(Map.of("products", store.products())));
    }
}
