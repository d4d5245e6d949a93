/*
 * Serves products over the network through RestApi. Each implemented method forwards its arguments
 * to the matching api call and maps the returned entity to a domain type with mapperEntity. The
 * class holds no state beyond these two fields.
 */
package ru.obterel.data.repository.products

import io.reactivex.Single
import ru.obterel.data.entity.product.ProductEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.product.MenuProduct

class RemoteProductsDataStore(private val api: RestApi, private val mapperEntity: ProductEntityMapper) :
    ProductsDataStore {
    override fun findByBarcodeAndWaybill(barcode: String, waybillId: String): Single<Boolean> {
        // The api already returns the check result, so nothing is mapped here.
        return api.checkProductBarCode(barcode, waybillId)
    }

    /**
     * Products are taken from the separate products request (GET products).
     */
    override fun getProducts(): Single<List<Product>> {
        // The whole response goes to mapProducts in a single call.
        return api.getProducts()
                .map { entity -> mapperEntity.mapProducts(entity) }
    }

    override fun getProductById(id: Int): Single<Product> {
        TODO("Not yet implemented")
    }

    override fun getSuggestionMenuProduct(find: String): Single<List<Product>> {
        TODO("Not yet implemented")
    }

    override fun saveProducts(products: List<Product>): Single<Boolean> {
        TODO("Not yet implemented")
    }

    override fun getSuggestion(find: String): Single<List<Product>> {
        TODO("not implemented")
    }

    override fun addProducts(list: List<Product>): Single<Boolean> {
        TODO("not implemented")
    }

    override fun getMenuProduct(id: Int?, barcode: String?): Single<MenuProduct> {
        // id and barcode are nullable and are passed to the api exactly as given, with no check
        // that either one is set.
        return api.getMenuProduct(id, barcode).map { entity -> mapperEntity.mapMenuProduct(entity) }
    }

     override fun getProductByBarcode(barcode: String): Single<Product> {
        // Unlike the local store, no template matching or error replacement happens here. Api
        // errors reach the subscriber as they are, and the single entity goes through mapProduct.
        return api.getProductByBarcode(barcode).map { entity -> mapperEntity.mapProduct(entity) }
    }
}
