/*
 * Backs the app's Room database with one lazily built instance of each exposed DAO, plus the
 * schema work for sixteen tables: inventories and their storages and products, the product
 * catalogue with barcodes, waybills with their products, photos and marking codes, write-off acts,
 * products and reasons, orders with their products, and the file-upload queue. When the file is
 * opened, RoomOpenHelper drives the delegate built in createOpenHelper. It creates the tables on a
 * fresh file, or brings an older file to version 25 through the builder's migrations or a full
 * drop and recreate, then checks every table against the expected schema before onOpen turns on
 * foreign keys and starts invalidation tracking. The same table list appears in createAllTables,
 * dropAllTables, clearAllTables, createInvalidationTracker and onValidateSchema, so any schema
 * change must update all five together and the identity hash.
 */
package ru.obterel.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.obterel.data.db.file.UploadFileDao;
import ru.obterel.data.db.file.UploadFileDao_Impl;
import ru.obterel.data.db.inventory.InventoryDao;
import ru.obterel.data.db.inventory.InventoryDao_Impl;
import ru.obterel.data.db.orders.OrderDao;
import ru.obterel.data.db.orders.OrderDao_Impl;
import ru.obterel.data.db.products.ProductsDao;
import ru.obterel.data.db.products.ProductsDao_Impl;
import ru.obterel.data.db.waybill.WaybillDao;
import ru.obterel.data.db.waybill.WaybillDao_Impl;
import ru.obterel.data.db.writeoff.WriteOffDao;
import ru.obterel.data.db.writeoff.WriteOffDao_Impl;

/**
 * Concrete AppDatabase whose members implement the abstract DAO accessors and the RoomDatabase
 * hooks for creating, opening, validating and clearing the schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances, each built on first request and then reused for the life of this
  // database object. volatile lets a thread on the unlocked fast path see the reference only after
  // another thread has fully constructed and assigned it inside the synchronized block, so it
  // never gets a half-built DAO.
  private volatile InventoryDao inventoryDao;

  // Cached ProductsDao; follows the same lazy, volatile, build-once rule as inventoryDao.
  private volatile ProductsDao productsDao;

  // Cached WriteOffDao; follows the same lazy, volatile, build-once rule as inventoryDao.
  private volatile WriteOffDao writeOffDao;

  // Cached WaybillDao; follows the same lazy, volatile, build-once rule as inventoryDao.
  private volatile WaybillDao waybillDao;

  // Cached UploadFileDao; follows the same lazy, volatile, build-once rule as inventoryDao.
  private volatile UploadFileDao uploadFileDao;

  // Returns the single InventoryDao for this database by double-checked locking: an unlocked read,
  // then a locked recheck and build. Callers on any thread get the same object on every call.
  @Override
  @NonNull
  public InventoryDao inventoryDao() {
    // Fast path: once the DAO exists, no lock is taken at all.
    if (inventoryDao != null) {
      return inventoryDao;
    } else {
      // Locks the database object itself, the same monitor every accessor here uses, so first-time
      // creation of different DAOs is serialized, but only for the short construction.
      synchronized(this) {
        // Rechecks under the lock because another thread may have built the DAO while this one
        // waited; without it two instances could be created and one would overwrite the other.
        if(inventoryDao == null) {
          // The DAO receives this database, so its queries go through this object's open helper,
          // transactions and invalidation tracker.
          inventoryDao = new InventoryDao_Impl(this);
        }
        // Returned inside the lock so the value handed back is the one this thread either built or
        // just saw under the monitor.
        return inventoryDao;
      }
    }
  }

  // Returns the single ProductsDao for this database, built on first call under the shared lock
  // and reused afterwards.
  @Override
  @NonNull
  public ProductsDao productsDao() {
    if (productsDao != null) {
      return productsDao;
    } else {
      synchronized(this) {
        if(productsDao == null) {
          productsDao = new ProductsDao_Impl(this);
        }
        return productsDao;
      }
    }
  }

  // Returns the single UploadFileDao for this database, built on first call under the shared lock
  // and reused afterwards.
  @Override
  @NonNull
  public UploadFileDao uploadFileDao() {
    if (uploadFileDao != null) {
      return uploadFileDao;
    } else {
      synchronized(this) {
        if(uploadFileDao == null) {
          uploadFileDao = new UploadFileDao_Impl(this);
        }
        return uploadFileDao;
      }
    }
  }

  // Returns the single WaybillDao for this database, built on first call under the shared lock and
  // reused afterwards.
  @Override
  @NonNull
  public WaybillDao waybillDao() {
    if (waybillDao != null) {
      return waybillDao;
    } else {
      synchronized(this) {
        if(waybillDao == null) {
          waybillDao = new WaybillDao_Impl(this);
        }
        return waybillDao;
      }
    }
  }

  // Returns the single WriteOffDao for this database, built on first call under the shared lock
  // and reused afterwards.
  @Override
  @NonNull
  public WriteOffDao writeOffDao() {
    if (writeOffDao != null) {
      return writeOffDao;
    } else {
      synchronized(this) {
        if(writeOffDao == null) {
          writeOffDao = new WriteOffDao_Impl(this);
        }
        return writeOffDao;
      }
    }
  }

  // Empties every table in one transaction and then shrinks the file. The tables themselves and
  // room_master_table are kept, so the identity hash stays valid and the next open does not
  // rebuild anything. It must run off the main thread, and it opens the database first if nothing
  // has opened it yet.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed in the
    // builder configuration.
    super.assertNotMainThread();
    // Getting the writable database may open the file for the first time, which runs the create,
    // migrate and validate steps in createOpenHelper before any delete runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting through the RoomDatabase methods, not directly on _db, keeps the invalidation
      // tracker in step, so observers of these tables hear about the deletions once the
      // transaction ends.
      super.beginTransaction();
      // Foreign-key violations are checked only at commit, so deleting parent and child tables in
      // any order cannot fail halfway; by commit every table is empty and no dangling reference is
      // left.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // With foreign keys on from onOpen, this delete cascades: removing inventory rows removes
      // their inventory_storage rows and, through them, the inventory_product rows, so the next
      // two statements may find those tables already empty.
      _db.execSQL("DELETE FROM `inventory`");
      _db.execSQL("DELETE FROM `inventory_storage`");
      _db.execSQL("DELETE FROM `inventory_product`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `barcodes`");
      _db.execSQL("DELETE FROM `waybill_product`");
      _db.execSQL("DELETE FROM `waybills`");
      _db.execSQL("DELETE FROM `waybill_photo`");
      _db.execSQL("DELETE FROM `write_off_acts`");
      _db.execSQL("DELETE FROM `write_off_product`");
      _db.execSQL("DELETE FROM `write_off_reasons`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `order_product`");
      // Deleting the upload tasks cascades to files_to_upload through task_id, so the following
      // statement only clears rows that were left over.
      _db.execSQL("DELETE FROM `tasks_to_upload`");
      _db.execSQL("DELETE FROM `files_to_upload`");
      _db.execSQL("DELETE FROM `marking_codes`");
      // Only marks success. If any DELETE throws, endTransaction rolls everything back and no rows
      // are removed, yet the finally block still checkpoints and may vacuum.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. It has to come before VACUUM, which SQLite rejects while a
      // transaction is open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller wrapped clearAllTables in its own outer transaction, the connection is still
      // inside one here, so VACUUM is skipped and the file keeps its size.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker that tells registered observers when any of the sixteen tables changes. The
  // two empty maps mean there are no full-text shadow tables and no views whose base tables must
  // be mapped.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here can trigger observers; a new table left off this list would change
    // silently for any query watching it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "inventory","inventory_storage","inventory_product","products","barcodes","waybill_product","waybills","waybill_photo","write_off_acts","write_off_product","write_off_reasons","orders","order_product","tasks_to_upload","files_to_upload","marking_codes");
  }

  // Builds the low-level SQLite open helper. Its callback is a RoomOpenHelper that wraps the
  // anonymous delegate below, so every open, create, upgrade and validation of the file goes
  // through the methods defined here.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The delegate carries schema version 25. RoomOpenHelper compares it with the version stored
    // in the file to decide whether to create tables, run migrations, or open the file as it is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(25) {
      // Creates every table and index on a brand-new file. IF NOT EXISTS makes a repeated run
      // harmless. A table may be created before the table it references, as waybill_product comes
      // before waybills, because SQLite checks foreign-key targets only when rows change.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Inventory ids are a plain primary key without AUTOINCREMENT, so the caller supplies
        // them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inventory` (`id` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `typeTitle` TEXT NOT NULL, `departmentId` INTEGER NOT NULL, `departmentTitle` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Storage rows belong to an inventory and disappear with it through ON DELETE CASCADE.
        // Their own id is assigned by AUTOINCREMENT, while storage_id is a separate
        // caller-supplied value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inventory_storage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inventory_id` INTEGER NOT NULL, `storage_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `filledPositions` INTEGER, `lockedById` INTEGER, `lockedByName` TEXT, `lockedFrom` INTEGER, FOREIGN KEY(`inventory_id`) REFERENCES `inventory`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // At most one storage row can exist for each (inventory_id, storage_id) pair. Inserting
        // the same pair twice fails unless the insert resolves conflicts itself.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_inventory_storage_inventory_id_storage_id` ON `inventory_storage` (`inventory_id`, `storage_id`)");
        // Inventory products hang off the storage row's own id through storage_room_id, not off
        // storage_id or inventory_id. Deleting a storage row therefore deletes its products, while
        // inventory_id here carries no constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inventory_product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inventory_id` INTEGER NOT NULL, `product_id` INTEGER NOT NULL, `storage_id` INTEGER NOT NULL, `storage_room_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `contractor` TEXT NOT NULL, `unit` INTEGER NOT NULL, `unitName` TEXT NOT NULL, `photos` TEXT, `amount` REAL, `formula` TEXT NOT NULL, `time` INTEGER, `isSaved` INTEGER NOT NULL, `barcodes` TEXT NOT NULL, FOREIGN KEY(`storage_room_id`) REFERENCES `inventory_storage`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index on the child column lets SQLite find the rows to cascade without a full table
        // scan when a storage row is deleted.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_inventory_product_storage_room_id` ON `inventory_product` (`storage_room_id`)");
        // Catalogue products are keyed by a caller-supplied product_id that barcodes reference.
        db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`product_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `menuTitle` TEXT NOT NULL, `isProduct` INTEGER NOT NULL, `contractor` TEXT NOT NULL, `unit` INTEGER NOT NULL, `unitName` TEXT NOT NULL, `photos` TEXT, `step` REAL, `useInWriteoff` INTEGER NOT NULL, `useInWaybill` INTEGER NOT NULL, `useInInventory` INTEGER NOT NULL, `requireMarkingCode` INTEGER, PRIMARY KEY(`product_id`))");
        // A product can have many barcodes, and all of them are removed when the product row is
        // deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `barcodes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` INTEGER NOT NULL, `startTemplate` TEXT NOT NULL, `fullTemplate` TEXT NOT NULL, `amount` REAL, `startOnly` INTEGER NOT NULL, `weightScale` INTEGER, `isMarkingCode` INTEGER, `minLength` INTEGER, FOREIGN KEY(`product_id`) REFERENCES `products`(`product_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_barcodes_product_id` ON `barcodes` (`product_id`)");
        // Waybill products point at a TEXT waybill id and are deleted with their waybill.
        db.execSQL("CREATE TABLE IF NOT EXISTS `waybill_product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `waybill_id` TEXT NOT NULL, `nomenclature_id` INTEGER NOT NULL, `planAmount` REAL, `factAmount` REAL, `formula` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `marking_codes` TEXT, FOREIGN KEY(`waybill_id`) REFERENCES `waybills`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The unique index spans nomenclature_id alone, across all waybills. For example, once
        // nomenclature 17 sits in waybill A, inserting nomenclature 17 for waybill B violates the
        // index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_waybill_product_nomenclature_id` ON `waybill_product` (`nomenclature_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_waybill_product_waybill_id` ON `waybill_product` (`waybill_id`)");
        // Waybills use a TEXT primary key, so the child tables store waybill ids as TEXT too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `waybills` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `contractor` TEXT NOT NULL, `readOnly` INTEGER NOT NULL, `isInternal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Photo ids are caller-supplied, and photos are deleted along with their waybill.
        db.execSQL("CREATE TABLE IF NOT EXISTS `waybill_photo` (`id` INTEGER NOT NULL, `waybill_id` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`waybill_id`) REFERENCES `waybills`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_waybill_photo_id` ON `waybill_photo` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_waybill_photo_waybill_id` ON `waybill_photo` (`waybill_id`)");
        // Write-off acts hold only an id and a date; their products reference them by act_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `write_off_acts` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // su_id is nullable and is the only nullable column in the table besides amount; rows are
        // removed with their act.
        db.execSQL("CREATE TABLE IF NOT EXISTS `write_off_product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `su_id` INTEGER, `act_id` INTEGER NOT NULL, `product_id` INTEGER NOT NULL, `reason_id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `amount` REAL, `formula` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, FOREIGN KEY(`act_id`) REFERENCES `write_off_acts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // SQLite lets any number of NULLs share a unique index, so only non-null su_id values must
        // be distinct across rows.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_write_off_product_su_id` ON `write_off_product` (`su_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_write_off_product_act_id` ON `write_off_product` (`act_id`)");
        // Reasons stand alone. reason_id in write_off_product has no foreign key to this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `write_off_reasons` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Orders carry a caller-supplied id and no foreign keys; list-like fields such as phones
        // and users are stored as TEXT columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `comment` TEXT NOT NULL, `whatsAppComment` INTEGER NOT NULL, `sum` REAL NOT NULL, `hasChanges` INTEGER NOT NULL, `canComplete` INTEGER NOT NULL, `status` INTEGER NOT NULL, `hotComment` INTEGER NOT NULL, `isHot` INTEGER NOT NULL, `isDelayed` INTEGER NOT NULL, `isPreliminary` INTEGER NOT NULL, `isSelf` INTEGER NOT NULL, `IsSelfOrder` INTEGER NOT NULL, `online` INTEGER NOT NULL, `phones` TEXT NOT NULL, `statusString` TEXT NOT NULL, `promo` TEXT NOT NULL, `timePrepare` INTEGER NOT NULL, `timePlan` INTEGER NOT NULL, `users` TEXT NOT NULL, `presentData` TEXT, `instructions` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Order products get their own AUTOINCREMENT id and are deleted with their order through
        // order_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` INTEGER NOT NULL, `orderProductId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `nomenclatureId` INTEGER NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT, `storage` TEXT NOT NULL, `storageId` INTEGER NOT NULL, `storageSort` INTEGER NOT NULL, `count` REAL NOT NULL, `countComplete` REAL NOT NULL, `discountQuantity` REAL NOT NULL, `isCompleted` INTEGER NOT NULL, `isChanged` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isGift` INTEGER NOT NULL, `barcodes` TEXT NOT NULL, `completeByBarcode` INTEGER NOT NULL, `additionalIngredients` TEXT NOT NULL, `uncountable` INTEGER NOT NULL, `step` REAL NOT NULL, `isZhivchiki` INTEGER NOT NULL, FOREIGN KEY(`order_id`) REFERENCES `orders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_order_product_order_id` ON `order_product` (`order_id`)");
        // Upload tasks get an internal id, while scheduled_task_id is the value that files refer
        // to.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tasks_to_upload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scheduled_task_id` INTEGER NOT NULL, `current_upload_attempt` INTEGER NOT NULL)");
        // The unique index is required: SQLite only accepts a foreign key whose parent column is a
        // primary key or has a unique index, and files_to_upload points at scheduled_task_id.
        // Without it, writes to files_to_upload fail with a foreign-key mismatch error.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tasks_to_upload_scheduled_task_id` ON `tasks_to_upload` (`scheduled_task_id`)");
        // task_id matches tasks_to_upload.scheduled_task_id, not its id, so deleting a task row
        // deletes its files. uploaded_id stays NULL until it is set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `files_to_upload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `uploaded_id` INTEGER, FOREIGN KEY(`task_id`) REFERENCES `tasks_to_upload`(`scheduled_task_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Marking codes reference waybills through the camel-case column waybillId and are removed
        // with the waybill.
        db.execSQL("CREATE TABLE IF NOT EXISTS `marking_codes` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `waybillId` TEXT NOT NULL, `isScanned` INTEGER NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`waybillId`) REFERENCES `waybills`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Holds the identity hash that RoomOpenHelper reads on every open to confirm the file
        // matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed row id with INSERT OR REPLACE keeps exactly one row. The stored hash must equal
        // the first hash passed to RoomOpenHelper below, or opening the file fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3bb9af28320545aa2d5519f48e514ca3')");
      }

      // Drops every table. RoomOpenHelper calls this during an upgrade only when no migration path
      // exists and destructive fallback is allowed, then recreates the schema with
      // createAllTables, so all local data is lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `inventory`");
        db.execSQL("DROP TABLE IF EXISTS `inventory_storage`");
        db.execSQL("DROP TABLE IF EXISTS `inventory_product`");
        db.execSQL("DROP TABLE IF EXISTS `products`");
        db.execSQL("DROP TABLE IF EXISTS `barcodes`");
        db.execSQL("DROP TABLE IF EXISTS `waybill_product`");
        db.execSQL("DROP TABLE IF EXISTS `waybills`");
        db.execSQL("DROP TABLE IF EXISTS `waybill_photo`");
        db.execSQL("DROP TABLE IF EXISTS `write_off_acts`");
        db.execSQL("DROP TABLE IF EXISTS `write_off_product`");
        db.execSQL("DROP TABLE IF EXISTS `write_off_reasons`");
        db.execSQL("DROP TABLE IF EXISTS `orders`");
        db.execSQL("DROP TABLE IF EXISTS `order_product`");
        db.execSQL("DROP TABLE IF EXISTS `tasks_to_upload`");
        db.execSQL("DROP TABLE IF EXISTS `files_to_upload`");
        db.execSQL("DROP TABLE IF EXISTS `marking_codes`");
        // mCallbacks is null when no callbacks were registered. Otherwise each one is told after
        // the drops, in registration order, so it can react to the data loss.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once, right after createAllTables on a new file, and forwards the event to each
      // registered callback in order.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Guards against no callbacks being registered; the loop walks them by index in
        // registration order.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create, migration and validation, and gets the connection
      // ready for DAO use.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection on the database object, which RoomDatabase uses for its own
        // operations and open state.
        AppDatabase_Impl.this.mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before callbacks or DAO queries can run, so
        // no write goes unseen by observers.
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        // User callbacks run last, so they receive a connection that already has foreign keys and
        // tracking in place.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // No post-migration work is needed, since nothing has to be rebuilt after migrations run.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Runs before any migration changes tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any full-text-search sync triggers in the file, so a migration that alters or
        // drops tables does not trip over them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks the live schema table by table against what the entity models expect.
      // RoomOpenHelper calls it after creating tables and after migrating, and a false result
      // makes it throw with the message. Checks run in a fixed order and stop at the first
      // mismatch, so a failure reports only one table.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected columns for inventory. The map's initial capacity equals the column count, 7.
        // In each Column, the third argument is NOT NULL and the fourth is the column's position
        // in the primary key: 1 for id, 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsInventory = new HashMap<String, TableInfo.Column>(7);
        _columnsInventory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsInventory.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, 1));
        _columnsInventory.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, 1));
        _columnsInventory.put("typeTitle", new TableInfo.Column("typeTitle", "TEXT", true, 0, null, 1));
        _columnsInventory.put("departmentId", new TableInfo.Column("departmentId", "INTEGER", true, 0, null, 1));
        _columnsInventory.put("departmentTitle", new TableInfo.Column("departmentTitle", "TEXT", true, 0, null, 1));
        _columnsInventory.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        // Empty sets mean the table must have no foreign keys and no indices; one added to the
        // file by hand would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysInventory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInventory = new HashSet<TableInfo.Index>(0);
        // Bundles the expected name, columns, foreign keys and indices for comparison.
        final TableInfo _infoInventory = new TableInfo("inventory", _columnsInventory, _foreignKeysInventory, _indicesInventory);
        // Reads the actual table definition from the database's own metadata.
        final TableInfo _existingInventory = TableInfo.read(db, "inventory");
        // Any difference in a column's type, nullability or key position, or in a foreign key or
        // index, fails the open.
        if (!_infoInventory.equals(_existingInventory)) {
          // The message names the table and its model class and prints both definitions, so the
          // mismatched attribute can be seen directly.
          return new RoomOpenHelper.ValidationResult(false, "inventory(ru.obterel.data.db.inventory.model.InventoryDbModel).\n"
                  + " Expected:\n" + _infoInventory + "\n"
                  + " Found:\n" + _existingInventory);
        }
        // Expected inventory_storage: 8 columns, with the fourth argument again marking id as the
        // only primary-key column.
        final HashMap<String, TableInfo.Column> _columnsInventoryStorage = new HashMap<String, TableInfo.Column>(8);
        _columnsInventoryStorage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsInventoryStorage.put("inventory_id", new TableInfo.Column("inventory_id", "INTEGER", true, 0, null, 1));
        _columnsInventoryStorage.put("storage_id", new TableInfo.Column("storage_id", "INTEGER", true, 0, null, 1));
        _columnsInventoryStorage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        // These four nullable columns are declared with false as the third argument, matching the
        // DDL columns without NOT NULL.
        _columnsInventoryStorage.put("filledPositions", new TableInfo.Column("filledPositions", "INTEGER", false, 0, null, 1));
        _columnsInventoryStorage.put("lockedById", new TableInfo.Column("lockedById", "INTEGER", false, 0, null, 1));
        _columnsInventoryStorage.put("lockedByName", new TableInfo.Column("lockedByName", "TEXT", false, 0, null, 1));
        _columnsInventoryStorage.put("lockedFrom", new TableInfo.Column("lockedFrom", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInventoryStorage = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the parent table, the delete action, the update action, the child
        // columns and the parent columns. The strings must match the DDL exactly, so "CASCADE"
        // here pairs with ON DELETE CASCADE.
        _foreignKeysInventoryStorage.add(new TableInfo.ForeignKey("inventory", "CASCADE", "NO ACTION", Arrays.asList("inventory_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesInventoryStorage = new HashSet<TableInfo.Index>(1);
        // Index takes name, uniqueness, columns and sort orders. The name must equal the one in
        // CREATE INDEX, since indices read from the file are matched by name.
        _indicesInventoryStorage.add(new TableInfo.Index("index_inventory_storage_inventory_id_storage_id", true, Arrays.asList("inventory_id", "storage_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoInventoryStorage = new TableInfo("inventory_storage", _columnsInventoryStorage, _foreignKeysInventoryStorage, _indicesInventoryStorage);
        final TableInfo _existingInventoryStorage = TableInfo.read(db, "inventory_storage");
        if (!_infoInventoryStorage.equals(_existingInventoryStorage)) {
          return new RoomOpenHelper.ValidationResult(false, "inventory_storage(ru.obterel.data.db.inventory.model.InventoryStorageDbModel).\n"
                  + " Expected:\n" + _infoInventoryStorage + "\n"
                  + " Found:\n" + _existingInventoryStorage);
        }
        // Expected inventory_product: 15 columns, of which photos, amount and time are nullable.
        final HashMap<String, TableInfo.Column> _columnsInventoryProduct = new HashMap<String, TableInfo.Column>(15);
        _columnsInventoryProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsInventoryProduct.put("inventory_id", new TableInfo.Column("inventory_id", "INTEGER", true, 0, null, 1));
        _columnsInventoryProduct.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0, null, 1));
        _columnsInventoryProduct.put("storage_id", new TableInfo.Column("storage_id", "INTEGER", true, 0, null, 1));
        _columnsInventoryProduct.put("storage_room_id", new TableInfo.Column("storage_room_id", "INTEGER", true, 0, null, 1));
        _columnsInventoryProduct.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsInventoryProduct.put("contractor", new TableInfo.Column("contractor", "TEXT", true, 0, null, 1));
        _columnsInventoryProduct.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, 1));
        _columnsInventoryProduct.put("unitName", new TableInfo.Column("unitName", "TEXT", true, 0, null, 1));
        _columnsInventoryProduct.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, 1));
        _columnsInventoryProduct.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsInventoryProduct.put("formula", new TableInfo.Column("formula", "TEXT", true, 0, null, 1));
        _columnsInventoryProduct.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        _columnsInventoryProduct.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, 1));
        _columnsInventoryProduct.put("barcodes", new TableInfo.Column("barcodes", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInventoryProduct = new HashSet<TableInfo.ForeignKey>(1);
        // The foreign key runs from storage_room_id to inventory_storage.id, exactly as declared
        // in the DDL; no constraint is expected on inventory_id.
        _foreignKeysInventoryProduct.add(new TableInfo.ForeignKey("inventory_storage", "CASCADE", "NO ACTION", Arrays.asList("storage_room_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesInventoryProduct = new HashSet<TableInfo.Index>(1);
        _indicesInventoryProduct.add(new TableInfo.Index("index_inventory_product_storage_room_id", false, Arrays.asList("storage_room_id"), Arrays.asList("ASC")));
        final TableInfo _infoInventoryProduct = new TableInfo("inventory_product", _columnsInventoryProduct, _foreignKeysInventoryProduct, _indicesInventoryProduct);
        final TableInfo _existingInventoryProduct = TableInfo.read(db, "inventory_product");
        if (!_infoInventoryProduct.equals(_existingInventoryProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "inventory_product(ru.obterel.data.db.inventory.model.InventoryProductDbModel).\n"
                  + " Expected:\n" + _infoInventoryProduct + "\n"
                  + " Found:\n" + _existingInventoryProduct);
        }
        // Expected products: 13 columns keyed by product_id at primary-key position 1; photos,
        // step and requireMarkingCode may be NULL.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(13);
        _columnsProducts.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 1, null, 1));
        _columnsProducts.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsProducts.put("menuTitle", new TableInfo.Column("menuTitle", "TEXT", true, 0, null, 1));
        _columnsProducts.put("isProduct", new TableInfo.Column("isProduct", "INTEGER", true, 0, null, 1));
        _columnsProducts.put("contractor", new TableInfo.Column("contractor", "TEXT", true, 0, null, 1));
        _columnsProducts.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, 1));
        _columnsProducts.put("unitName", new TableInfo.Column("unitName", "TEXT", true, 0, null, 1));
        _columnsProducts.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, 1));
        _columnsProducts.put("step", new TableInfo.Column("step", "REAL", false, 0, null, 1));
        _columnsProducts.put("useInWriteoff", new TableInfo.Column("useInWriteoff", "INTEGER", true, 0, null, 1));
        _columnsProducts.put("useInWaybill", new TableInfo.Column("useInWaybill", "INTEGER", true, 0, null, 1));
        _columnsProducts.put("useInInventory", new TableInfo.Column("useInInventory", "INTEGER", true, 0, null, 1));
        _columnsProducts.put("requireMarkingCode", new TableInfo.Column("requireMarkingCode", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(db, "products");
        if (!_infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "products(ru.obterel.data.db.products.model.ProductDbModel).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // Expected barcodes: 9 columns, including nullable amount, weightScale, isMarkingCode and
        // minLength.
        final HashMap<String, TableInfo.Column> _columnsBarcodes = new HashMap<String, TableInfo.Column>(9);
        _columnsBarcodes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBarcodes.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0, null, 1));
        _columnsBarcodes.put("startTemplate", new TableInfo.Column("startTemplate", "TEXT", true, 0, null, 1));
        _columnsBarcodes.put("fullTemplate", new TableInfo.Column("fullTemplate", "TEXT", true, 0, null, 1));
        _columnsBarcodes.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsBarcodes.put("startOnly", new TableInfo.Column("startOnly", "INTEGER", true, 0, null, 1));
        _columnsBarcodes.put("weightScale", new TableInfo.Column("weightScale", "INTEGER", false, 0, null, 1));
        _columnsBarcodes.put("isMarkingCode", new TableInfo.Column("isMarkingCode", "INTEGER", false, 0, null, 1));
        _columnsBarcodes.put("minLength", new TableInfo.Column("minLength", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBarcodes = new HashSet<TableInfo.ForeignKey>(1);
        // The child and parent columns share the name product_id, so both lists hold that same
        // string.
        _foreignKeysBarcodes.add(new TableInfo.ForeignKey("products", "CASCADE", "NO ACTION", Arrays.asList("product_id"), Arrays.asList("product_id")));
        final HashSet<TableInfo.Index> _indicesBarcodes = new HashSet<TableInfo.Index>(1);
        _indicesBarcodes.add(new TableInfo.Index("index_barcodes_product_id", false, Arrays.asList("product_id"), Arrays.asList("ASC")));
        final TableInfo _infoBarcodes = new TableInfo("barcodes", _columnsBarcodes, _foreignKeysBarcodes, _indicesBarcodes);
        final TableInfo _existingBarcodes = TableInfo.read(db, "barcodes");
        if (!_infoBarcodes.equals(_existingBarcodes)) {
          return new RoomOpenHelper.ValidationResult(false, "barcodes(ru.obterel.data.db.products.model.BarcodeDbModel).\n"
                  + " Expected:\n" + _infoBarcodes + "\n"
                  + " Found:\n" + _existingBarcodes);
        }
        // Expected waybill_product: 8 columns; planAmount, factAmount and marking_codes are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsWaybillProduct = new HashMap<String, TableInfo.Column>(8);
        _columnsWaybillProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWaybillProduct.put("waybill_id", new TableInfo.Column("waybill_id", "TEXT", true, 0, null, 1));
        _columnsWaybillProduct.put("nomenclature_id", new TableInfo.Column("nomenclature_id", "INTEGER", true, 0, null, 1));
        _columnsWaybillProduct.put("planAmount", new TableInfo.Column("planAmount", "REAL", false, 0, null, 1));
        _columnsWaybillProduct.put("factAmount", new TableInfo.Column("factAmount", "REAL", false, 0, null, 1));
        _columnsWaybillProduct.put("formula", new TableInfo.Column("formula", "TEXT", true, 0, null, 1));
        _columnsWaybillProduct.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, 1));
        _columnsWaybillProduct.put("marking_codes", new TableInfo.Column("marking_codes", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaybillProduct = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWaybillProduct.add(new TableInfo.ForeignKey("waybills", "CASCADE", "NO ACTION", Arrays.asList("waybill_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWaybillProduct = new HashSet<TableInfo.Index>(2);
        // true marks this index as unique, matching CREATE UNIQUE INDEX on nomenclature_id. The
        // waybill_id index below is expected to be non-unique.
        _indicesWaybillProduct.add(new TableInfo.Index("index_waybill_product_nomenclature_id", true, Arrays.asList("nomenclature_id"), Arrays.asList("ASC")));
        _indicesWaybillProduct.add(new TableInfo.Index("index_waybill_product_waybill_id", false, Arrays.asList("waybill_id"), Arrays.asList("ASC")));
        final TableInfo _infoWaybillProduct = new TableInfo("waybill_product", _columnsWaybillProduct, _foreignKeysWaybillProduct, _indicesWaybillProduct);
        final TableInfo _existingWaybillProduct = TableInfo.read(db, "waybill_product");
        if (!_infoWaybillProduct.equals(_existingWaybillProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "waybill_product(ru.obterel.data.db.waybill.WaybillProductDbModel).\n"
                  + " Expected:\n" + _infoWaybillProduct + "\n"
                  + " Found:\n" + _existingWaybillProduct);
        }
        // Expected waybills: the primary key id is TEXT. A file where it is INTEGER fails here
        // even though SQLite would accept the data.
        final HashMap<String, TableInfo.Column> _columnsWaybills = new HashMap<String, TableInfo.Column>(5);
        _columnsWaybills.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsWaybills.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsWaybills.put("contractor", new TableInfo.Column("contractor", "TEXT", true, 0, null, 1));
        _columnsWaybills.put("readOnly", new TableInfo.Column("readOnly", "INTEGER", true, 0, null, 1));
        _columnsWaybills.put("isInternal", new TableInfo.Column("isInternal", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaybills = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaybills = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaybills = new TableInfo("waybills", _columnsWaybills, _foreignKeysWaybills, _indicesWaybills);
        final TableInfo _existingWaybills = TableInfo.read(db, "waybills");
        if (!_infoWaybills.equals(_existingWaybills)) {
          return new RoomOpenHelper.ValidationResult(false, "waybills(ru.obterel.data.db.waybill.WaybillDbModel).\n"
                  + " Expected:\n" + _infoWaybills + "\n"
                  + " Found:\n" + _existingWaybills);
        }
        // Expected waybill_photo: three NOT NULL columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsWaybillPhoto = new HashMap<String, TableInfo.Column>(3);
        _columnsWaybillPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWaybillPhoto.put("waybill_id", new TableInfo.Column("waybill_id", "TEXT", true, 0, null, 1));
        _columnsWaybillPhoto.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaybillPhoto = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWaybillPhoto.add(new TableInfo.ForeignKey("waybills", "CASCADE", "NO ACTION", Arrays.asList("waybill_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWaybillPhoto = new HashSet<TableInfo.Index>(2);
        // Both indices must be present in the file: the unique one on id and the plain one on
        // waybill_id.
        _indicesWaybillPhoto.add(new TableInfo.Index("index_waybill_photo_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesWaybillPhoto.add(new TableInfo.Index("index_waybill_photo_waybill_id", false, Arrays.asList("waybill_id"), Arrays.asList("ASC")));
        final TableInfo _infoWaybillPhoto = new TableInfo("waybill_photo", _columnsWaybillPhoto, _foreignKeysWaybillPhoto, _indicesWaybillPhoto);
        final TableInfo _existingWaybillPhoto = TableInfo.read(db, "waybill_photo");
        if (!_infoWaybillPhoto.equals(_existingWaybillPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "waybill_photo(ru.obterel.data.db.waybill.WaybillPhotoDbModel).\n"
                  + " Expected:\n" + _infoWaybillPhoto + "\n"
                  + " Found:\n" + _existingWaybillPhoto);
        }
        // Expected write_off_acts: only id and date, with no keys or indices beyond the primary
        // key.
        final HashMap<String, TableInfo.Column> _columnsWriteOffActs = new HashMap<String, TableInfo.Column>(2);
        _columnsWriteOffActs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWriteOffActs.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWriteOffActs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWriteOffActs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWriteOffActs = new TableInfo("write_off_acts", _columnsWriteOffActs, _foreignKeysWriteOffActs, _indicesWriteOffActs);
        final TableInfo _existingWriteOffActs = TableInfo.read(db, "write_off_acts");
        if (!_infoWriteOffActs.equals(_existingWriteOffActs)) {
          return new RoomOpenHelper.ValidationResult(false, "write_off_acts(ru.obterel.data.db.writeoff.WriteOffActDbModel).\n"
                  + " Expected:\n" + _infoWriteOffActs + "\n"
                  + " Found:\n" + _existingWriteOffActs);
        }
        // Expected write_off_product: 9 columns, of which su_id and amount are nullable.
        final HashMap<String, TableInfo.Column> _columnsWriteOffProduct = new HashMap<String, TableInfo.Column>(9);
        _columnsWriteOffProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWriteOffProduct.put("su_id", new TableInfo.Column("su_id", "INTEGER", false, 0, null, 1));
        _columnsWriteOffProduct.put("act_id", new TableInfo.Column("act_id", "INTEGER", true, 0, null, 1));
        _columnsWriteOffProduct.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0, null, 1));
        _columnsWriteOffProduct.put("reason_id", new TableInfo.Column("reason_id", "INTEGER", true, 0, null, 1));
        _columnsWriteOffProduct.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsWriteOffProduct.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsWriteOffProduct.put("formula", new TableInfo.Column("formula", "TEXT", true, 0, null, 1));
        _columnsWriteOffProduct.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWriteOffProduct = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWriteOffProduct.add(new TableInfo.ForeignKey("write_off_acts", "CASCADE", "NO ACTION", Arrays.asList("act_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWriteOffProduct = new HashSet<TableInfo.Index>(2);
        // A unique index on the nullable su_id, next to a non-unique one on act_id.
        _indicesWriteOffProduct.add(new TableInfo.Index("index_write_off_product_su_id", true, Arrays.asList("su_id"), Arrays.asList("ASC")));
        _indicesWriteOffProduct.add(new TableInfo.Index("index_write_off_product_act_id", false, Arrays.asList("act_id"), Arrays.asList("ASC")));
        final TableInfo _infoWriteOffProduct = new TableInfo("write_off_product", _columnsWriteOffProduct, _foreignKeysWriteOffProduct, _indicesWriteOffProduct);
        final TableInfo _existingWriteOffProduct = TableInfo.read(db, "write_off_product");
        if (!_infoWriteOffProduct.equals(_existingWriteOffProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "write_off_product(ru.obterel.data.db.writeoff.WriteOffProductDbModel).\n"
                  + " Expected:\n" + _infoWriteOffProduct + "\n"
                  + " Found:\n" + _existingWriteOffProduct);
        }
        // Expected write_off_reasons: three NOT NULL columns and no foreign keys, so reason rows
        // are validated on their own.
        final HashMap<String, TableInfo.Column> _columnsWriteOffReasons = new HashMap<String, TableInfo.Column>(3);
        _columnsWriteOffReasons.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWriteOffReasons.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsWriteOffReasons.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWriteOffReasons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWriteOffReasons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWriteOffReasons = new TableInfo("write_off_reasons", _columnsWriteOffReasons, _foreignKeysWriteOffReasons, _indicesWriteOffReasons);
        final TableInfo _existingWriteOffReasons = TableInfo.read(db, "write_off_reasons");
        if (!_infoWriteOffReasons.equals(_existingWriteOffReasons)) {
          return new RoomOpenHelper.ValidationResult(false, "write_off_reasons(ru.obterel.data.db.writeoff.WriteOffReasonDbModel).\n"
                  + " Expected:\n" + _infoWriteOffReasons + "\n"
                  + " Found:\n" + _existingWriteOffReasons);
        }
        // Expected orders: 23 columns. Only presentData is nullable, and isSelf and IsSelfOrder
        // are two separate columns.
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(23);
        _columnsOrders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOrders.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        _columnsOrders.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
        _columnsOrders.put("whatsAppComment", new TableInfo.Column("whatsAppComment", "INTEGER", true, 0, null, 1));
        _columnsOrders.put("sum", new TableInfo.Column("sum", "REAL", true, 0, null, 1));
        _columnsOrders.put("hasChanges", new TableInfo.Column("hasChanges", "INTEGER", true, 0, null, 1));
        _columnsOrders.put("canComplete", new TableInfo.Column("canComplete", "INTEGER", true, 0, null, 1));
        _columnsOrders.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsOrders.put("hotComment", new TableInfo.Column("hotComment", "INTEGER", true, 0, null, 1));
        _columnsOrders.put("isHot", new TableInfo.Column("isHot", "INTEGER", true, 0, null, 1));
        _columnsOrders.put("isDelayed", new TableInfo.Column("isDelayed", "INTEGER", true, 0, null, 1));
        _columnsOrders.put("isPreliminary", new TableInfo.Column("isPreliminary", "INTEGER", true, 0, null, 1));
        _columnsOrders.put("isSelf", new TableInfo.Column("isSelf", "INTEGER", true, 0, null, 1));
        _columnsOrders.put("IsSelfOrder", new TableInfo.Column("IsSelfOrder", "INTEGER", true, 0, null, 1));
        _columnsOrders.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, 1));
        _columnsOrders.put("phones", new TableInfo.Column("phones", "TEXT", true, 0, null, 1));
        _columnsOrders.put("statusString", new TableInfo.Column("statusString", "TEXT", true, 0, null, 1));
        _columnsOrders.put("promo", new TableInfo.Column("promo", "TEXT", true, 0, null, 1));
        _columnsOrders.put("timePrepare", new TableInfo.Column("timePrepare", "INTEGER", true, 0, null, 1));
        _columnsOrders.put("timePlan", new TableInfo.Column("timePlan", "INTEGER", true, 0, null, 1));
        _columnsOrders.put("users", new TableInfo.Column("users", "TEXT", true, 0, null, 1));
        _columnsOrders.put("presentData", new TableInfo.Column("presentData", "TEXT", false, 0, null, 1));
        _columnsOrders.put("instructions", new TableInfo.Column("instructions", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(db, "orders");
        if (!_infoOrders.equals(_existingOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "orders(ru.obterel.data.db.orders.OrderDbModel).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }
        // Expected order_product: 23 columns, where imageUrl is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsOrderProduct = new HashMap<String, TableInfo.Column>(23);
        _columnsOrderProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOrderProduct.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("orderProductId", new TableInfo.Column("orderProductId", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("nomenclatureId", new TableInfo.Column("nomenclatureId", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsOrderProduct.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsOrderProduct.put("storage", new TableInfo.Column("storage", "TEXT", true, 0, null, 1));
        _columnsOrderProduct.put("storageId", new TableInfo.Column("storageId", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("storageSort", new TableInfo.Column("storageSort", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("count", new TableInfo.Column("count", "REAL", true, 0, null, 1));
        _columnsOrderProduct.put("countComplete", new TableInfo.Column("countComplete", "REAL", true, 0, null, 1));
        _columnsOrderProduct.put("discountQuantity", new TableInfo.Column("discountQuantity", "REAL", true, 0, null, 1));
        _columnsOrderProduct.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("isChanged", new TableInfo.Column("isChanged", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("isGift", new TableInfo.Column("isGift", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("barcodes", new TableInfo.Column("barcodes", "TEXT", true, 0, null, 1));
        _columnsOrderProduct.put("completeByBarcode", new TableInfo.Column("completeByBarcode", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("additionalIngredients", new TableInfo.Column("additionalIngredients", "TEXT", true, 0, null, 1));
        _columnsOrderProduct.put("uncountable", new TableInfo.Column("uncountable", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("step", new TableInfo.Column("step", "REAL", true, 0, null, 1));
        _columnsOrderProduct.put("isZhivchiki", new TableInfo.Column("isZhivchiki", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderProduct = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrderProduct.add(new TableInfo.ForeignKey("orders", "CASCADE", "NO ACTION", Arrays.asList("order_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOrderProduct = new HashSet<TableInfo.Index>(1);
        _indicesOrderProduct.add(new TableInfo.Index("index_order_product_order_id", false, Arrays.asList("order_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrderProduct = new TableInfo("order_product", _columnsOrderProduct, _foreignKeysOrderProduct, _indicesOrderProduct);
        final TableInfo _existingOrderProduct = TableInfo.read(db, "order_product");
        if (!_infoOrderProduct.equals(_existingOrderProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "order_product(ru.obterel.data.db.orders.OrderProductDbModel).\n"
                  + " Expected:\n" + _infoOrderProduct + "\n"
                  + " Found:\n" + _existingOrderProduct);
        }
        // Expected tasks_to_upload: the unique index on scheduled_task_id must exist, since
        // files_to_upload's foreign key relies on it.
        final HashMap<String, TableInfo.Column> _columnsTasksToUpload = new HashMap<String, TableInfo.Column>(3);
        _columnsTasksToUpload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTasksToUpload.put("scheduled_task_id", new TableInfo.Column("scheduled_task_id", "INTEGER", true, 0, null, 1));
        _columnsTasksToUpload.put("current_upload_attempt", new TableInfo.Column("current_upload_attempt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTasksToUpload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTasksToUpload = new HashSet<TableInfo.Index>(1);
        _indicesTasksToUpload.add(new TableInfo.Index("index_tasks_to_upload_scheduled_task_id", true, Arrays.asList("scheduled_task_id"), Arrays.asList("ASC")));
        final TableInfo _infoTasksToUpload = new TableInfo("tasks_to_upload", _columnsTasksToUpload, _foreignKeysTasksToUpload, _indicesTasksToUpload);
        final TableInfo _existingTasksToUpload = TableInfo.read(db, "tasks_to_upload");
        if (!_infoTasksToUpload.equals(_existingTasksToUpload)) {
          return new RoomOpenHelper.ValidationResult(false, "tasks_to_upload(ru.obterel.data.db.file.UploadTaskDbModel).\n"
                  + " Expected:\n" + _infoTasksToUpload + "\n"
                  + " Found:\n" + _existingTasksToUpload);
        }
        // Expected files_to_upload: 4 columns, with uploaded_id nullable and no index expected on
        // task_id.
        final HashMap<String, TableInfo.Column> _columnsFilesToUpload = new HashMap<String, TableInfo.Column>(4);
        _columnsFilesToUpload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFilesToUpload.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 0, null, 1));
        _columnsFilesToUpload.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFilesToUpload.put("uploaded_id", new TableInfo.Column("uploaded_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilesToUpload = new HashSet<TableInfo.ForeignKey>(1);
        // The parent column is scheduled_task_id, not the primary key id, mirroring the DDL.
        _foreignKeysFilesToUpload.add(new TableInfo.ForeignKey("tasks_to_upload", "CASCADE", "NO ACTION", Arrays.asList("task_id"), Arrays.asList("scheduled_task_id")));
        final HashSet<TableInfo.Index> _indicesFilesToUpload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilesToUpload = new TableInfo("files_to_upload", _columnsFilesToUpload, _foreignKeysFilesToUpload, _indicesFilesToUpload);
        final TableInfo _existingFilesToUpload = TableInfo.read(db, "files_to_upload");
        if (!_infoFilesToUpload.equals(_existingFilesToUpload)) {
          return new RoomOpenHelper.ValidationResult(false, "files_to_upload(ru.obterel.data.db.file.UploadFileDbModel).\n"
                  + " Expected:\n" + _infoFilesToUpload + "\n"
                  + " Found:\n" + _existingFilesToUpload);
        }
        // Expected marking_codes: uid is the primary key, and the table has no index of its own.
        final HashMap<String, TableInfo.Column> _columnsMarkingCodes = new HashMap<String, TableInfo.Column>(5);
        _columnsMarkingCodes.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsMarkingCodes.put("waybillId", new TableInfo.Column("waybillId", "TEXT", true, 0, null, 1));
        _columnsMarkingCodes.put("isScanned", new TableInfo.Column("isScanned", "INTEGER", true, 0, null, 1));
        _columnsMarkingCodes.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        _columnsMarkingCodes.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarkingCodes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMarkingCodes.add(new TableInfo.ForeignKey("waybills", "CASCADE", "NO ACTION", Arrays.asList("waybillId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMarkingCodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarkingCodes = new TableInfo("marking_codes", _columnsMarkingCodes, _foreignKeysMarkingCodes, _indicesMarkingCodes);
        final TableInfo _existingMarkingCodes = TableInfo.read(db, "marking_codes");
        if (!_infoMarkingCodes.equals(_existingMarkingCodes)) {
          return new RoomOpenHelper.ValidationResult(false, "marking_codes(ru.obterel.data.db.waybill.MarkingCodeDbModel).\n"
                  + " Expected:\n" + _infoMarkingCodes + "\n"
                  + " Found:\n" + _existingMarkingCodes);
        }
        // Reached only when all sixteen tables match, which lets the open continue to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3bb9af28320545aa2d5519f48e514ca3", "d148a5df857e0f33716234da4ccb76d6");
    // The file name comes from the builder configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the concrete helper. The helper returned here is
    // what getOpenHelper gives back later, as clearAllTables uses it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No auto-migrations are declared, so any upgrade to version 25 must come from migrations
  // registered on the builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list, so no auto-migration step is ever added.
    return Arrays.asList();
  }

  // No AutoMigrationSpec classes are required, so the builder need not supply any.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation declares, so Room can
  // match them against converters supplied on the builder. OrderDao is listed here too, although
  // it has no accessor in this class.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A fresh map is built on each call. Each entry is keyed by the DAO interface and holds the
    // list returned by that implementation's static getRequiredConverters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(InventoryDao.class, InventoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsDao.class, ProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WriteOffDao.class, WriteOffDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaybillDao.class, WaybillDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadFileDao.class, UploadFileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
