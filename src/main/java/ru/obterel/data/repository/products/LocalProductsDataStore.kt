/*
 * Serves products from the local database. Reads call a method on db.productsDao() and convert the
 * returned rows into domain Products through mapperDb. Writes convert domain Products back into
 * rows through the same mapper. Results are RxJava Singles, some built from DAO Completables, and
 * they do their work when subscribed. Lookups by id and by barcode share one failure path, which
 * throws a Throwable with the message "Продукт не найден".
 */
package ru.obterel.data.repository.products

import io.reactivex.Single
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.products.mapper.ProductDbMapper
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.product.MenuProduct

class LocalProductsDataStore(private val db: AppDatabase, private val mapperDb: ProductDbMapper) :
    ProductsDataStore {
    override fun findByBarcodeAndWaybill(barcode: String, waybillId: String): Single<Boolean> {
        TODO("Not yet implemented")
    }

    override fun getProducts(): Single<List<Product>> {
        return db.productsDao().getAllProducts().map { list ->
            mapperDb.toDomainWithBarcodesList(
                list
            )
        }
    }

    override fun getProductById(id: Int): Single<Product> {
        // On any upstream error, the resume lambda throws instead of returning a fallback Single.
        // The result therefore still fails, and its error includes a Throwable with the message
        // "Продукт не найден".
        return db.productsDao().getProductById(id)
            .map { product -> mapperDb.toDomainWithBarcodes(product) }
            .onErrorResumeNext {
                throw Throwable("Продукт не найден")
            }
    }

    override fun getSuggestionMenuProduct(find: String): Single<List<Product>> {
        // find is wrapped in % on both sides, the SQL wildcard, so a LIKE query can match it
        // anywhere in the menu title.
        return db.productsDao().findByMenuTitle("%$find%").map { list -> mapperDb.toDomainList(list) }
    }

    override fun saveProducts(products: List<Product>): Single<Boolean> {
        // andThen subscribes to insert only after deleteAll completes. An insert error turns into
        // false, but a deleteAll error is not covered by onErrorReturnItem and reaches the
        // subscriber as an error.
        val insert = db.productsDao().saveProducts(mapperDb.toDbWithBarcodesList(products))
            .toSingleDefault(true).onErrorReturnItem(false)
        // сначала очищаем таблицу, затем вставляем новый список
        return db.productsDao().deleteAll().andThen(insert)
    }

    override fun getSuggestion(find: String): Single<List<Product>> {
        return db.productsDao().findByName("%$find%").map { list -> mapperDb.toDomainList(list) }
    }

    override fun addProducts(list: List<Product>): Single<Boolean> {
        // Existing rows are kept. There is no onErrorReturnItem here, so the Single either emits
        // true or fails with the DAO's error.
        return db.productsDao().saveProducts(mapperDb.toDbWithBarcodesList(list))
            .toSingleDefault(true)
    }

    override fun getMenuProduct(id: Int?, barcode: String?): Single<MenuProduct> {
        TODO("Not yet implemented")
    }

    /**
     * Tries barcode templates in order: an exact non-prefix match, a prefix-only template found
     * at the start of the barcode, a non-prefix template of equal length, then any prefix-only one.
     * With no candidate, the Single fails with "Продукт не найден".
     */
    override fun getProductByBarcode(barcode: String): Single<Product> {
        // Example: suppose the barcode is 4601234567890 and the DAO returns the templates
        // {startOnly=true, "4601"} and {startOnly=false, "4609999999999"}. No non-prefix template
        // equals the barcode, but 4601 starts it, so that template's productId is loaded.
        return db.productsDao().findByBarcode(barcode)
            .flatMap { barcodeList ->
                db.productsDao().getProductById(
                    barcodeList.firstOrNull { !it.startOnly && it.fullTemplate == barcode }?.productId
                        ?: (barcodeList.firstOrNull { it.startOnly && barcode.startsWith(it.fullTemplate) }
                            ?: (barcodeList.firstOrNull { !it.startOnly && it.fullTemplate.length == barcode.length }
                                ?: barcodeList.firstOrNull { it.startOnly }
                                ?: throw Throwable("Продукт не найден"))).productId
                )
            }.map { product -> mapperDb.toDomainWithBarcodes(product) }
            .onErrorResumeNext {
                throw Throwable("Продукт не найден")
            }
    }
}
