/*
 * Builds the local and remote waybill stores from one set of injected dependencies: the database
 * and its mappers go to the local store, and the REST API and entity mappers go to the remote one.
 */
package ru.obterel.data.repository.waybill

import javax.inject.Singleton
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.products.mapper.ProductDbMapper
import ru.obterel.data.db.waybill.WaybillDbMapper
import ru.obterel.data.entity.product.ProductEntityMapper
import ru.obterel.data.entity.waybill.mapper.InternalWaybillEntityMapper
import ru.obterel.data.entity.waybill.mapper.SupplyRequestEntityMapper
import ru.obterel.data.entity.waybill.mapper.WaybillEntityMapper
import ru.obterel.data.net.RestApi

@Singleton
class WaybillDataStoreFactory (private val api : RestApi,
                               private val db: AppDatabase,
                               private val mapperEntity : WaybillEntityMapper,
                               private val requestMapper: SupplyRequestEntityMapper,
                               private val dbMapper: WaybillDbMapper,
                               private val productsMapper: ProductEntityMapper,
                               private val productsDbMapper: ProductDbMapper,
                               private val internalMapper: InternalWaybillEntityMapper){

    /**
     * Each call creates a new LocalWaybillDataStoreImpl; instances keep no state of their own, so
     * they share data only through db.
     */
    fun local() : LocalWaybillDataStore {
        return LocalWaybillDataStoreImpl(
                db,
                dbMapper,
                productsDbMapper
        )
    }

    /**
     * Each call likewise creates a fresh RemoteWaybillDataStoreImpl that shares the same api and
     * mappers.
     */
    fun remote() : RemoteWaybillDataStore {
        return RemoteWaybillDataStoreImpl(
                api,
                mapperEntity,
                requestMapper,
                productsMapper,
                internalMapper
        )
    }
}
