/*
 * Creates the local and remote inventory data stores on first request and then returns the same
 * instance on every later call. Each store is handed out only through its interface, and it is
 * built from the database, API and mappers passed to this factory.
 */
package ru.obterel.data.repository.inventory

import javax.inject.Singleton
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.inventory.mapper.InventoryDbMapper
import ru.obterel.data.db.inventory.mapper.InventoryProductDbMapper
import ru.obterel.data.entity.inventory.mapper.InventoryEntityMapper
import ru.obterel.data.entity.inventory.mapper.InventoryProductEntityMapper
import ru.obterel.data.net.RestApi

@Singleton
class InventoryDataStoreFactory constructor(
  private val api: RestApi,
  private val db: AppDatabase,
  private val mapperEntity: InventoryEntityMapper,
  private val productMapperEntity: InventoryProductEntityMapper,
  private val mapper: InventoryDbMapper,
  private val productMapper: InventoryProductDbMapper
) {
  private val remote: Lazy<RemoteInventoryDataStoreImpl>
  private val local: Lazy<LocalInventoryDataStoreImpl>

  init {
    // Kotlin's default lazy is synchronized, so concurrent first calls still build only one store,
    // and a store that is never requested is never constructed.
    this.remote = lazy { RemoteInventoryDataStoreImpl(api, mapperEntity, productMapperEntity) }
    this.local = lazy { LocalInventoryDataStoreImpl(db, mapper, productMapper) }
  }

  private fun getLocalImpl() = local.value

  private fun getRemoteImpl() = remote.value

  fun getLocalDataStore(): LocalInventoryDataStore = getLocalImpl()

  fun getRemoteDataStore(): RemoteInventoryDataStore = getRemoteImpl()

}
