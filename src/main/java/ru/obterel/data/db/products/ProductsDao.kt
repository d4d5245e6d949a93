package ru.obterel.data.db.products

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
import ru.obterel.data.db.products.model.BarcodeDbModel
import ru.obterel.data.db.products.model.ProductDbModel
import ru.obterel.data.db.products.model.ProductWithBarcodes

@Dao
abstract class ProductsDao(db: AppDatabase) {
  private val database = db
  /**
   * Queries run on the executor that database.n() returns, so the write happens off the caller's
   * thread; single-letter members are used as they stand.
   */
  private val scheduler: Scheduler = Schedulers.from(database.n())

  fun saveProducts(products: List<ProductWithBarcodes>): Completable =
    Completable.i { upsertProducts(products) }.subscribeOn(scheduler)

  /**
   * Products go in before their barcodes, so each barcode row's productId already has a matching
   * product row.
   */
  open fun upsertProducts(products: List<ProductWithBarcodes>) {
    insertProducts(products.map { it.product })
    // One insert call per product. An empty barcode list still runs, and with REPLACE a re-sent
    // barcode with the same id overwrites the stored row.
    products.forEach { insertBarcodes(it.barcodes) }
  }

  /**
   * REPLACE makes saving the same productId twice an update rather than a failure.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertProducts(products: List<ProductDbModel>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertBarcodes(barcodes: List<BarcodeDbModel>)

  @Transaction
  @Query("SELECT * FROM productdbmodel")
  abstract fun getAllProducts(): Single<List<ProductWithBarcodes>>

  @Transaction
  @Query("SELECT * FROM productdbmodel WHERE productId = :id")
  abstract fun getProductById(id: Int): Single<ProductWithBarcodes?>

  /**
   * A stored barcode matches when the scanned code starts with its startTemplate. For example,
   * startTemplate "22" matches "2212345". An empty startTemplate has length 0, so it matches every
   * code.
   */
  @Transaction
  @Query(
    """
        SELECT * 
        FROM 
          ProductDbModel inner join BarcodeDbModel on ProductDbModel.productId = BarcodeDbModel.productId 
                  AND SUBSTR(:barcode, 1, LENGTH(BarcodeDbModel.startTemplate)) = BarcodeDbModel.startTemplate
          
    """
  )
  /**
   * The join can return several rows, but only one ProductWithBarcodes is emitted; which row that
   * is depends on the query order.
   */
  abstract fun findByBarcode(barcode: String): Single<ProductWithBarcodes?>

  @Query("DELETE FROM productdbmodel")
  abstract fun deleteAll(): Completable

  /**
   * The caller has to supply any % wildcards in name, because LIKE has no implicit ones. Results
   * are capped at 50 rows.
   */
  @Transaction
  @Query("SELECT * FROM productdbmodel WHERE title LIKE :name LIMIT 50")
  abstract fun findByName(name: String): Single<List<ProductWithBarcodes>?>

  /**
   * This is an exact match on contractor, also capped at 50 rows.
   */
  @Transaction
  @Query("SELECT * FROM productdbmodel WHERE contractor = :contractor LIMIT 50")
  abstract fun findByContractor(contractor: String): Single<List<ProductWithBarcodes>?>
}
