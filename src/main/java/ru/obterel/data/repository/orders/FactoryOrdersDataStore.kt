/*
 * Builds the order data stores on demand. The remote store is created from the API, the entity
 * mapper and the socket the first time remote is read. Every later read returns that same
 * instance.
 */
package ru.obterel.data.repository.orders

import javax.inject.Singleton
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.orders.OrdersDbMapper
import ru.obterel.data.entity.orders.OrdersEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.data.socket.IoSocketImpl

@Singleton
class FactoryOrdersDataStore(private val api: RestApi,
                             private val db: AppDatabase,
                             private val mapperEntity: OrdersEntityMapper,
                             private val mapperDb: OrdersDbMapper,
                             private val socket: IoSocketImpl) {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads still create only one
     * instance.
     */
    private val remoteLazy = lazy { RemoteOrdersDataStoreImpl(api, mapperEntity, socket) }
    private val localLazy = lazy { LocalOrdersDataStoreImpl(db, mapperDb) }

    val remote: RemoteOrdersDataStore get() = getRemoteImpl()


    private fun getRemoteImpl(): RemoteOrdersDataStoreImpl {
        return remoteLazy.value
    }
}
