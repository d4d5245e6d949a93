package ru.obterel.domain.repository

import io.reactivex.Observer
import io.reactivex.Single

import ru.obterel.domain.model.Product

/**
 * Each lookup returns a typed Single of Product.
 */
interface ProductsRepository {

    /**
     * Загружены ли все продукты
     * @see [subscribeProducts]
     */
    fun isProductsLoaded(): Boolean

    /**
     * Поиск продуктов по названию
     */
    fun findProducts(title: String): Single<List<Product>>

    /**
     * Получить продукт по ЕАН-13
     */
    fun getProductByEan(ean: String): Single<Product>

    /**
     * Получить продукт по артикулу
     */
    fun getProductBySku(sku: String): Single<Product>

    /**
     * Получить все продукты
     */
    fun getProducts(): Single<List<Product>>

    /**
     * Поиск по артикулу и ШК
     */
    fun findProduct(sku: String, ean: String): Single<List<Product>>

    /**
     * Создать/обновить продукт
     * @param name название нового продукта
     */
    fun updateProduct(id: Int?, name: String?): Single<Product>

    /**
     * Подписаться на обновления статусов загрузки списка продуктов
     * @param [observer] - подписчик
     */
    fun subscribeProducts(observer: Observer<*>)

    /**
     * Получить продукт по id
     */
    fun getProduct(id: Int): Single<Product>
}
