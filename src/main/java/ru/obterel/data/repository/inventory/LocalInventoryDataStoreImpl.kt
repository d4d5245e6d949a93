/*
 * Implements the local store on top of the database's inventory DAO, with the two mappers
 * converting rows into domain models. Writes turn DAO completion into true, and product updates
 * and saves turn errors into false instead of failing. Batch updates issue one DAO call per item,
 * gather the results and then reduce them.
 */
package ru.obterel.data.repository.inventory

import android.util.Log
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.inventory.mapper.InventoryDbMapper
import ru.obterel.data.db.inventory.mapper.InventoryProductDbMapper
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage

class LocalInventoryDataStoreImpl(
  private val db: AppDatabase,
  private val mapper: InventoryDbMapper,
  private val productMapper: InventoryProductDbMapper
) : LocalInventoryDataStore {

  override fun getUnsavedProducts(): Single<List<InventoryProduct>> {
    return db.inventoryDao().getUnsavedProducts().map(productMapper::toDomains)
  }

  override fun clear(): Completable {
    return db.inventoryDao().deleteAll().doOnError({Log.d("Error", it.toString())})
  }

  override fun getSuggestion(find: String): Single<List<InventoryProduct>> {
    // The search text is wrapped in % on both sides to form the DAO's title pattern, so "mil"
    // becomes "%mil%".
    return db.inventoryDao().findByTitle("%${find}%").map(productMapper::toDomains)
  }

  /**
   * Products are updated one by one. The result is true only if every update succeeded, and an
   * empty list yields true.
   */
  override fun updateProducts(inventoryId: Int, list: List<InventoryProduct>): Single<Boolean> {
    return Observable.fromIterable(list)
        .flatMap {
          // updateProduct turns failures into false, so one failed row does not cancel the others,
          // and the all() check does not depend on the order of completion.
          updateProduct(inventoryId, it.storageId, it).toObservable()
        }
        .toList()
        .map {
          it.all { it }
        }
  }

  override fun updateProduct(inventoryId: Int, storageId: Int, product: InventoryProduct): Single<Boolean> {
    // The storage written is product.storageId, and a missing time is passed as 0L.
    return db.inventoryDao().updateProduct(inventoryId, product.storageId, product.id, product.formula, product.amount, product.isSaved, product.time?.time ?: 0L)
      .toSingleDefault(true).onErrorReturnItem(false)
  }

  override fun saveInventory(inventory: Inventory): Single<Boolean> {
    val save = db.inventoryDao().saveAsync(mapper.toDbModel(inventory)).toSingleDefault(true).onErrorReturnItem(false)
    // deleteAll runs first, so the new inventory replaces any earlier one. A deleteAll error fails
    // the Single, because onErrorReturnItem covers only the save.
    return db.inventoryDao().deleteAll().andThen(save)
  }

  override fun updateStorages(inventoryId: Int, storages: List<Storage>): Single<Inventory> {
    // Only storages already stored are updated, and ids in the given list that are not stored are
    // ignored. The inventory is then reloaded so the result shows the new values.
    return getInventory()
        .map {
          it.storages
        }
        .toObservable()
        .flatMapIterable { it }
        .flatMap { st ->
          // a stored storage without a counterpart in the given list gets its values reset to null
          val storage = storages.firstOrNull { it.id == st.id }
          // A failed storage update is not turned into false, so it fails the whole Single.
          db.inventoryDao().updateStorage(inventoryId, st.id, storage?.filledPositions,
            storage?.lockedById, storage?.lockedByName, storage?.lockedFrom?.time).toSingleDefault(true).toObservable()
        }
        .toList()
        .flatMap {
          getInventory()
        }
  }

  override fun getInventory(): Single<Inventory> {
    return db.inventoryDao().loadAll().map(mapper::toDomain)
  }
}
