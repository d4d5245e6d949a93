/*
 * Room access for write-off acts, their products and reasons. Reads return Single and most writes
 * return Completable, so nothing runs until subscribed. The synchronous insertActRow and
 * insertProducts are called by insertActWithProducts, which insertAct in turn wraps in a
 * Completable. Unsent products are those with a null su_id; after sending they are written back
 * with updateProducts.
 */
package ru.obterel.data.db.writeoff

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.obterel.data.db.AppDatabase

/**
 * Takes the database so its query executor can run the blocking act insert off the caller's
 * thread.
 */
@Dao
abstract class WriteOffDao(db: AppDatabase) {
    // For non-blocking room query
    private val scheduler: Scheduler = Schedulers.from(db.queryExecutor)

    /**
     * IGNORE: a product whose su_id is already stored keeps its stored row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertProducts(products: List<WriteOffProductDbModel>)

    /**
     * IGNORE keeps an act already stored under the same server id; its products are still inserted
     * in the same transaction.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertActRow(act: WriteOffActDbModel)

    /**
     * REPLACE: a row that clashes on id or su_id is deleted, and the new one is inserted in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProductsAsync(products: List<WriteOffProductDbModel>): Completable

    /**
     * Reasons clash on the server id, so a reload overwrites each stored reason with the new title
     * and flag.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertReasons(reasons: List<WriteOffReasonDbModel>): Completable

    /**
     * Writes the given rows back by their id (UPDATE), e.g. with the su_id the server returned.
     */
    @Update
    abstract fun updateProducts(products: List<WriteOffProductDbModel>): Completable

    /**
     * Runs in one transaction, so the act and its products are stored together or not at all.
     */
    @Transaction
    open fun insertActWithProducts(act: WriteOffActWithProducts) {
        // The act goes first, then the products, because each product's act_id must already exist
        // for the foreign key.
        insertActRow(act.act)
        insertProducts(act.products)
    }

    /**
     * Lazy: nothing is written until subscribed, and the insert then runs on the database
     * executor.
     */
    fun insertAct(act: WriteOffActWithProducts): Completable =
        Completable.fromAction { insertActWithProducts(act) }.subscribeOn(scheduler)

    /**
     * Empties the reasons table; no foreign key in these entities points at it, so products are
     * untouched.
     */
    @Query("DELETE FROM write_off_reasons")
    abstract fun deleteReasons(): Completable

    /**
     * Deletes the acts; their products go with them by cascade. Reasons are kept.
     */
    @Query("DELETE FROM write_off_acts")
    abstract fun clearAll(): Completable

    /**
     * Gives an empty list when no reasons are stored, unlike getAct, which fails.
     */
    @Query("SELECT * from write_off_reasons")
    abstract fun getReasons(): Single<List<WriteOffReasonDbModel>>

    /**
     * The act with the highest id; fails with EmptyResultSetException when there is none.
     */
    @Query("SELECT * FROM write_off_acts ORDER BY id DESC LIMIT 1")
    abstract fun getAct(): Single<WriteOffActDbModel>

    /**
     * Products of the act joined with their product and reason; a row whose product or reason is
     * not stored is left out.
     */
    @Query("SELECT w.id, w.product_id, p.title as product_title, p.contractor, p.unit, p.unitName as unit_name, w.reason_id, r.title as reason_title, w.amount, w.time, w.formula, w.isSaved FROM write_off_product as w, products as p, write_off_reasons as r WHERE w.act_id == :actId AND w.product_id == p.product_id AND w.reason_id == r.id")
    abstract fun getProductsByActId(actId: Int): Single<List<WriteOffProductFullDbModel>>

    /**
     * Products with no su_id: those not yet sent, and those the server refused.
     */
    @Query("SELECT * from write_off_product WHERE su_id is NULL")
    abstract fun getProducts(): Single<List<WriteOffProductDbModel>>
}
