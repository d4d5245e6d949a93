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
   * Queries run on the executor that database.queryExecutor returns, so the write happens off the
   * caller's thread.
   */
  private val scheduler: Scheduler = Schedulers.from(database.queryExecutor)

  fun saveProducts(products: List<ProductWithBarcodes>): Completable =
    Completable.fromAction { upsertProducts(products) }.subscribeOn(scheduler)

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
  @Query("SELECT * from products")
  abstract fun getAllProducts(): Single<List<ProductWithBarcodes>>

  @Transaction
  @Query("SELECT * from products WHERE product_id = :id")
  abstract fun getProductById(id: Int): Single<ProductWithBarcodes>

  /**
   * A stored barcode matches when the scanned code starts with its startTemplate. For example,
   * startTemplate "22" matches "2212345". An empty startTemplate has length 0, so it matches every
   * code.
   */
  @Query("select * from barcodes where instr(:barcode, startTemplate) == 1")
  /**
   * Every matching barcode row is emitted; the caller picks the product among them.
   */
  abstract fun findByBarcode(barcode: String): Single<List<BarcodeDbModel>>

  @Query("DELETE FROM products")
  abstract fun deleteAll(): Completable

  /**
   * The caller has to supply any % wildcards in name, because LIKE has no implicit ones. Results
   * are capped at 10 rows.
   */
  @Query("SELECT * FROM products WHERE title LIKE :name LIMIT 10")
  abstract fun findByName(name: String): Single<List<ProductDbModel>>

  /**
   * Menu search: products only, menuTitle LIKE the argument (wildcards from the caller), also
   * capped at 10 rows.
   */
  @Query("SELECT * FROM products WHERE isProduct AND menuTitle LIKE :menuTitle LIMIT 10")
  abstract fun findByMenuTitle(menuTitle: String): Single<List<ProductDbModel>>
}
