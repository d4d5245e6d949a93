/*
 * Holds the api, the database and both mappers, and builds a local or a remote ProductsDataStore
 * from them. Callers choose the data source by which create method they call.
 */
package ru.obterel.data.repository.products

import javax.inject.Singleton
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.products.mapper.ProductDbMapper
import ru.obterel.data.entity.product.ProductEntityMapper
import ru.obterel.data.net.RestApi

// Фабрика локального и удаленного хранилищ продуктов
@Singleton
class ProductsDataStoreFactory(
        private val api: RestApi,
        private val db: AppDatabase,
        private val mapperEntity: ProductEntityMapper,
        private val mapperDb: ProductDbMapper
) {
    fun createLocalStore(): ProductsDataStore {
        // Each call returns a new instance that gets only db and mapperDb.
        return LocalProductsDataStore(
                db = db,
                mapperDb = mapperDb
        )
    }

    fun createRemoteStore(): ProductsDataStore {
        // Only the api and the entity mapper are passed here.
        return RemoteProductsDataStore(api, mapperEntity)
    }
}
