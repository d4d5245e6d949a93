package ru.obterel.data.repository.products

import io.reactivex.Single
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.product.MenuProduct

// Интерфейс для слоя данных продуктов
interface ProductsDataStore {
    // метод для поиска продукта по штрихкоду и накладной
    fun findByBarcodeAndWaybill(barcode: String, waybillId: String): Single<Boolean>
    // метод для получения всех продуктов
    fun getProducts(): Single<List<Product>>
    // метод для получения продукта по id
    fun getProductById(id: Int): Single<Product>
    // метод для поиска меню продуктов по введенной строке
    fun getSuggestionMenuProduct(find : String): Single<List<Product>>
    // метод для сохранения продуктов по списку, переданному в параметре
    fun saveProducts(products : List<Product>): Single<Boolean>
    // метод для поиска продуктов по введенной строке
    fun getSuggestion(find : String): Single<List<Product>>
    // метод для добавления продуктов без удаления начальной выборки
    fun addProducts(list: List<Product>): Single<Boolean>
    // метод для получения продукта меню
    fun getMenuProduct(id: Int?, barcode: String?): Single<MenuProduct>
    /**
     * Method for getting a product by barcode. The local store resolves it through stored barcode
     * templates, while the remote store asks the server.
     */
    fun getProductByBarcode(barcode: String): Single<Product>

}
