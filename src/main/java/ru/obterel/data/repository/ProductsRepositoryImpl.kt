/*
 * Serves products mostly from a local store and refreshes the whole catalogue from a remote store
 * when the stored update time is not today. getProducts downloads the catalogue, saves it locally,
 * stamps AppCache and then pushes true into a subject that subscribeProducts exposes. isLoaded
 * reads the same timestamp, so it turns true only after a successful save. Lookups and searches
 * read the local store, while waybill checks and menu product titles go to the remote store.
 * getProductByCode tries the local store first and copies remotely found products into it.
 */
package ru.obterel.data.repository

import android.text.format.DateUtils
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.Date
import javax.inject.Singleton
import ru.obterel.data.cache.AppCache
import ru.obterel.data.repository.products.ProductsDataStoreFactory
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.product.MenuProduct
import ru.obterel.domain.repository.ProductsRepository

@Singleton
class ProductsRepositoryImpl constructor(private val cache: AppCache, private val factory: ProductsDataStoreFactory) : ProductsRepository {

    /**
     * Emits true once for each successful refresh; with no replay, only subscribers that are
     * already present receive it.
     */
    private val updates = PublishSubject.create<Boolean>()

    // The remote catalogue is downloaded at most once per day; subscribers are notified after it is stored locally.
    override fun getProducts(): Single<Boolean> =
        if (DateUtils.isToday(cache.productsUpdateTime)) {
            // isToday compares calendar days, not a 24-hour window: a save at 23:50 still causes a
            // new download at 00:10. No update event is emitted on this branch.
            Single.just(true)
        } else {
            factory.createRemoteStore()
                .getProducts()
                .flatMap {
                    // Set only after saveProducts succeeds; isLoaded
                    // reads this value.
                    factory.createLocalStore()
                        .saveProducts(it)
                        .doOnSuccess {
                            cache.productsUpdateTime = Date().time
                            // Runs after the timestamp is written, so a subscriber that reads
                            // isLoaded here already sees true.
                            updates.onNext(true)
                        }
                }
        }

    override fun subscribeProducts(subscriber: Observer<in Boolean>) {
        // A subscriber added after a refresh does not receive that refresh's event.
        updates.subscribe(subscriber)
    }

    override val isLoaded: Boolean
        get() = DateUtils.isToday(cache.productsUpdateTime)

    override fun getProduct(id: Int): Single<Product> = factory.createLocalStore().getProductById(id)

    override fun getProductByBarcode(find: String): Single<List<Product>> = factory.createLocalStore().getSuggestionMenuProduct(find)

    override fun searchProducts(find: String): Single<List<Product>> = factory.createLocalStore().getSuggestion(find)

    override fun findProduct(barcode: String, waybillId: String): Single<Boolean> =
        factory.createRemoteStore().findByBarcodeAndWaybill(barcode, waybillId)

    override fun updateProductTitle(id: Int?, title: String?): Single<MenuProduct> =
        factory.createRemoteStore().getMenuProduct(id, title)

    // Falls back to the remote store when the product is not cached locally, then caches it.
    override fun getProductByCode(barcode: String): Single<Product> =
        factory.createLocalStore()
            .getProductByBarcode(barcode)
            .onErrorResumeNext {
                // Any local error triggers this path, not only a missing product. If addProducts
                // fails, the whole Single fails even though the remote lookup succeeded.
                factory.createRemoteStore()
                    .getProductByBarcode(barcode)
                    .flatMap { product ->
                        factory.createLocalStore()
                            .addProducts(listOf(product))
                            .map { _ -> product }
                    }
            }
}
