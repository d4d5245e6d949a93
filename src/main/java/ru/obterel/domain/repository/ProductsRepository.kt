package ru.obterel.domain.repository

import io.reactivex.Observer
import io.reactivex.Single

import ru.obterel.domain.model.Product
import ru.obterel.domain.model.product.MenuProduct

/**
 * Each lookup returns a typed Single of Product.
 */
interface ProductsRepository {

    /**
     * Загружены ли все продукты
     * @see [subscribeProducts]
     */
    val isLoaded: Boolean

    /**
     * Поиск продуктов по названию
     */
    fun searchProducts(find: String): Single<List<Product>>

    /**
     * Получить продукт по ЕАН-13
     */
    fun getProductByCode(barcode: String): Single<Product>

    /**
     * Поиск продуктов меню по названию
     */
    fun getProductByBarcode(find: String): Single<List<Product>>

    /**
     * Загрузить все продукты в локальный каталог (не чаще раза в день)
     */
    fun getProducts(): Single<Boolean>

    /**
     * Проверить код маркировки по накладной
     */
    fun findProduct(barcode: String, waybillId: String): Single<Boolean>

    /**
     * Получить продукт меню по id или ШК
     */
    fun updateProductTitle(id: Int?, barcode: String?): Single<MenuProduct>

    /**
     * Подписаться на обновления статусов загрузки списка продуктов
     * @param [observer] - подписчик
     */
    fun subscribeProducts(observer: Observer<in Boolean>)

    /**
     * Получить продукт по id
     */
    fun getProduct(id: Int): Single<Product>
}
