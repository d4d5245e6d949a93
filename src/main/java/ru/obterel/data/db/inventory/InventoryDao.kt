/*
 * Room data access for the inventory tree of one inventory row, its storage rows and their product
 * rows. Saving goes parent first, so the generated storage row ids can be copied into each
 * product's storageDbId, which is the key StorageWithProducts loads products by.
 */
package ru.obterel.data.db.inventory

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.inventory.model.InventoryDbModel
import ru.obterel.data.db.inventory.model.InventoryProductDbModel
import ru.obterel.data.db.inventory.model.InventoryStorageDbModel
import ru.obterel.data.db.inventory.model.InventoryWithStorages

@Dao
abstract class InventoryDao(db: AppDatabase) {
    private val database: AppDatabase = db
    /**
     * Runs the work of saveAsync on Room's own query executor rather than on the caller's thread.
     */
    private val scheduler: Scheduler = Schedulers.from(db.queryExecutor)

    /**
     * Only the first inventory row is read; Room runs the relation queries in the same
     * transaction, so the storages and products match that row.
     */
    @Transaction
    @Query("SELECT * FROM inventory LIMIT 1")
    abstract fun loadAll(): Single<InventoryWithStorages>

    /**
     * All inserts commit or roll back together; with Room's default abort strategy, an inventory
     * id that already exists throws and nothing is kept.
     */
    @Transaction
    open fun saveWithStorages(inventory: InventoryWithStorages) {
        insertInventory(inventory.inventory)
        // Room returns the new row ids in input order, so storageIds[i] belongs to storages[i].
        val storageIds = insertStorages(inventory.storages.map { it.storage })
        // Each product is linked to the row id generated for its storage
        inventory.storages.forEachIndexed { index, storage ->
            val storageId = storageIds[index]
            // Mutates the caller's product models before they are inserted.
            storage.products.forEach { product -> product.storageDbId = storageId }
            insertProducts(storage.products)
        }
    }

    fun saveAsync(inventory: InventoryWithStorages): Completable {
        // Nothing is written until subscription; an exception from the save reaches the subscriber
        // as onError.
        return Completable.fromAction {
            saveWithStorages(inventory)
        }
            .subscribeOn(scheduler)
    }

    @Insert
    abstract fun insertInventory(inventory: InventoryDbModel)

    @Insert
    abstract fun insertStorages(storages: List<InventoryStorageDbModel>): LongArray

    @Insert
    abstract fun insertProducts(products: List<InventoryProductDbModel>)

    @Query("DELETE FROM InventoryDbModel")
    abstract fun deleteAll(): Completable

    @Query("SELECT * FROM inventory_product WHERE title LIKE :query GROUP BY product_id LIMIT 10")
    abstract fun findByTitle(query: String): Single<List<InventoryProductDbModel>>

    /**
     * Room stores Boolean as 0 or 1, so this selects products whose isSaved is false.
     */
    @Query("SELECT * FROM inventory_product WHERE isSaved=0")
    abstract fun getUnsavedProducts(): Single<List<InventoryProductDbModel>>

    @Query(
        """UPDATE InventoryStorageDbModel 
    SET filledPositions = :filledPositions, lockedById = :lockedById, 
    lockedByName = :lockedByName, lockedFrom = :lockedFrom 
    WHERE inventoryId = :inventoryId AND storageId = :storageId"""
    )
    abstract fun updateStorage(
        inventoryId: Int,
        storageId: Int,
        filledPositions: Int?,
        lockedById: Int?,
        lockedByName: String?,
        lockedFrom: Long?
    ): Completable

    /**
     * Matched by inventory, storage and product ids; several rows sharing all three are all
     * updated.
     */
    @Query(
        """UPDATE inventory_product 
    SET isSaved = :isSaved, formula = :formula, amount = :amount, time = :time 
    WHERE inventory_id = :inventoryId AND storage_id = :storageId AND product_id = :productId AND time <= :time"""
    )
    abstract fun updateProduct(
        inventoryId: Int,
        storageId: Int,
        productId: Int,
        formula: String,
        amount: Float?,
        isSaved: Boolean,
        time: Long?
    ): Completable
}
