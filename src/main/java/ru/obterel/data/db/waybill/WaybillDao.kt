package ru.obterel.data.db.waybill

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.obterel.data.db.AppDatabase

/**
 * Takes the database so its query executor can run the blocking inserts off the caller's thread.
 */
@Dao
abstract class WaybillDao(
    db: AppDatabase
) {
    // For non-blocking room query
    private val scheduler = Schedulers.from(db.queryExecutor)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertWaybillHeader(waybill: WaybillDbModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProducts(products: List<WaybillProductDbModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPhotos(photos: List<WaybillPhotoDbModel>)

    @Insert(onConflict =  OnConflictStrategy.ABORT)
    abstract fun insertMarkingCodes(markingCodes: List<MarkingCodeDbModel>)

    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    abstract fun insertPhotosAsync(photos: List<WaybillPhotoDbModel>): Completable

    /**
     * Runs in one transaction, so a failing insert rolls back the header and everything inserted
     * before it.
     */
    @Transaction
    open fun insertWaybill(model: WaybillWithProducts) {
        // IGNORE on the header keeps the stored row with the same id, so saving a waybill again
        // leaves it as it was.
        insertWaybillHeader(model.act)
        // Products arrive with id 0 and get new generated ids, so saving again adds rows instead
        // of replacing the old ones.
        insertProducts(model.products)
        insertPhotos(model.photos)
        // Marking codes get new uids, so only the codes not stored for the waybill yet are added.
        val storedCodes = getMarkingCodes(model.act.id).blockingGet().map { it.code }
        insertMarkingCodes(model.markingCode.filter { it.code !in storedCodes })
    }

    /**
     * Lazy: nothing is written until subscribed, and the insert then runs on the database
     * executor.
     */
    fun saveWaybill(waybill: WaybillWithProducts): Completable =
        Completable
            .fromAction { insertWaybill(waybill) }.subscribeOn(scheduler)

    @Transaction
    @Query("SELECT * FROM waybill_product WHERE isSaved=0")
    abstract fun getUnsavedProducts(): Single<List<WaybillProductDbModel>>

    @Query("DELETE FROM waybill_photo WHERE waybill_id = :waybillId AND id =:photoId")
    abstract fun deletePhoto(waybillId: String, photoId: Int): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProductsAsync(products: List<WaybillProductDbModel>): Completable

    /**
     * Deletes the waybill's product rows whose nomenclature id is in the list.
     */
    @Query("DELETE FROM waybill_product WHERE waybill_id = :waybillId AND nomenclature_id IN (:nomenclatureIds)")
    abstract fun deleteProducts(waybillId: String, nomenclatureIds: List<Int>): Completable

    @Transaction
    @Query("SELECT * FROM waybills WHERE id=:id ORDER BY id DESC LIMIT 1")
    abstract fun getWaybillById(id: String): Single<WaybillDbModel>

    /**
     * The marking code row with this code; a missing one fails with EmptyResultSetException.
     */
    @Transaction
    @Query("SELECT * FROM marking_codes WHERE code = :code")
    abstract fun getMarkingCode(code: String): Single<MarkingCodeDbModel>

    @Transaction
    @Query("SELECT * FROM marking_codes WHERE waybillId = :waybillId")
    abstract fun getMarkingCodes(waybillId: String): Single<List<MarkingCodeDbModel>>

    @Transaction
    @Query("SELECT * FROM waybill_photo WHERE waybill_id=:waybillId ORDER BY id")
    abstract fun getPhotos(waybillId: String): Single<List<WaybillPhotoDbModel>>

    /**
     * Blocking call, so it must not run on the main thread.
     */
    @Query("UPDATE marking_codes SET isScanned = :isSaved WHERE code = :codeGroupId")
    abstract fun updateSavedState(codeGroupId: String, isSaved: Boolean)

    /**
     * Each row joins one product row with its waybill product row; both are embedded into one
     * model.
     */
    @Transaction
    @Query("SELECT w.*, p.* FROM waybill_product as w INNER JOIN products as p ON w.nomenclature_id = p.product_id WHERE w.waybill_id == :waybillId ORDER BY p.title")
    abstract fun getWaybill(waybillId: String): Single<List<WaybillProductsFullDbModel>>

    /**
     * Deletes the waybills dated before the given timestamp.
     */
    @Query("DELETE FROM waybills WHERE date < :date")
    abstract fun deleteWaybill(date: Long): Completable
}
