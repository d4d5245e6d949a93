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

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertWaybillHeader(waybill: WaybillDbModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProducts(products: List<WaybillProductDbModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPhotos(photos: List<WaybillPhotoDbModel>)

    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    abstract fun insertMarkingCodes(markingCodes: List<MarkingCodeDbModel>)

    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    abstract fun insertMarkingCodesAsync(markingCodes: List<MarkingCodeDbModel>): Completable

    /**
     * Runs in one transaction, so a failing insert rolls back the header and everything inserted
     * before it.
     */
    @Transaction
    open fun insertWaybillAll(model: WaybillWithProducts) {
        // REPLACE on the header replaces the old row with the same id, so saving a waybill again
        // overwrites it.
        insertWaybillHeader(model.act)
        // Products arrive with id 0 and get new generated ids, so saving again adds rows instead
        // of replacing the old ones.
        insertProducts(model.products)
        insertPhotos(model.photos)
        // Marking codes also get new uids, so saving again duplicates the codes of that waybill.
        insertMarkingCodes(model.markingCode)
    }

    /**
     * Lazy: nothing is written until subscribed, and the insert then runs on the database
     * executor.
     */
    fun saveWaybill(waybill: WaybillWithProducts): Completable =
        Completable
            .fromAction { insertWaybillAll(waybill) }.subscribeOn(scheduler)

    @Transaction
    @Query("SELECT * FROM WaybillDbModel")
    abstract fun getAllWaybills(): Single<List<WaybillDbModel>>

    @Query("UPDATE WaybillProductDbModel SET factAmount=:factAmount WHERE id=:uid")
    abstract fun updatePlanAmount(uid: String, factAmount: Int): Completable

    @Query("DELETE FROM WaybillProductDbModel WHERE id IN(:products)")
    abstract fun deleteProducts(products: List<WaybillProductDbModel>): Completable

    /**
     * Only deletes the codes of the waybill; markingCodes is not used in the query.
     */
    @Query("DELETE FROM MarkingCodeDbModel WHERE waybillId IN(:waybillId)")
    abstract fun replaceMarkingCodes(waybillId: String, markingCodes: List<MarkingCodeDbModel>): Completable

    @Transaction
    @Query("SELECT * FROM WaybillDbModel WHERE id IN(:id)")
    abstract fun getWaybillById(id: String): Single<WaybillDbModel>

    /**
     * Each row joins one product row with its waybill product row; both are embedded into one
     * model.
     */
    @Transaction
    @Query("SELECT * FROM WaybillProductsFullDbModel WHERE waybillProductDbModel IN(:waybillId)")
    abstract fun getProducts(waybillId: String): Single<List<WaybillProductsFullDbModel>>

    @Transaction
    @Query("SELECT * FROM WaybillPhotoDbModel WHERE waybillId IN(:waybillId)")
    abstract fun getPhotos(waybillId: String): Single<List<WaybillPhotoDbModel>>

    @Transaction
    @Query("SELECT * FROM MarkingCodeDbModel WHERE waybillId IN(:waybillId)")
    abstract fun getMarkingCodes(waybillId: String): Single<List<MarkingCodeDbModel>>

    /**
     * Blocking call, so it must not run on the main thread.
     */
    @Query("UPDATE WaybillDbModel SET isSigned = :isSaved WHERE id = :waybillId")
    abstract fun updateSavedState(waybillId: String, isSaved: Boolean)

    @Transaction
    @Query("SELECT * FROM WaybillDbModel WHERE id IN(:waybillId)")
    abstract fun getWaybill(waybillId: String): Single<WaybillDbModel>

    /**
     * The id here is a Long while the waybill key is a String.
     */
    @Query("DELETE FROM WaybillDbModel WHERE id IN(:id)")
    abstract fun deleteWaybill(id: Long): Completable
}
