/*
 * Implements the inventory DAO on Room and SQLite. Inventories, their storages and the storages'
 * products are written through insertion adapters and reused update statements, and read back into
 * model objects. Reads build a three-level tree: loadAll fetches one inventory row,
 * loadStoragesByInventory attaches its storages by inventory id, and loadProductsByStorageRoom
 * attaches each storage's products by the storage row id held in storage_room_id. Every write runs
 * in an explicit transaction, so a failure before setTransactionSuccessful rolls that step back.
 * Methods returning Completable or Single do no database work until subscribed; the rest run on
 * the calling thread.
 */
package ru.obterel.data.db.inventory;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.obterel.data.db.AppDatabase;
import ru.obterel.data.db.StringListTypeConverter;
import ru.obterel.data.db.inventory.model.InventoryDbModel;
import ru.obterel.data.db.inventory.model.InventoryProductDbModel;
import ru.obterel.data.db.inventory.model.InventoryStorageDbModel;
import ru.obterel.data.db.inventory.model.InventoryWithStorages;
import ru.obterel.data.db.inventory.model.StorageWithProducts;

/**
 * Silences unchecked warnings from the raw Single and List types used by the query methods and by
 * the barcode conversion.
 */
@SuppressWarnings("unchecked")
public final class InventoryDao_Impl extends InventoryDao {

    /**
     * Converts the photos list to and from one stored string; this single instance serves every
     * bind and every read in the class.
     */
    private final StringListTypeConverter __listStringConverter = new StringListTypeConverter();

    /**
     * Converts barcodes: toJson when binding a product for insert, fromStringToList when reading
     * rows back, where the result is used as a raw List.
     */
    private final BarcodeTypeConverter __barcodesConverter = new BarcodeTypeConverter();

    /**
     * Database that every statement and transaction here runs against; package-private so
     * InsertProductsCallable can open a transaction on it directly.
     */
    final RoomDatabase __db;

    /**
     * Writes inventory rows; its INSERT OR ABORT makes a key clash throw instead of overwriting
     * the existing row.
     */
    private final EntityInsertionAdapter<InventoryDbModel> inventoryInsertionAdapter;

    /**
     * Writes storage rows with INSERT OR REPLACE, so a row whose key matches an existing one
     * replaces it.
     */
    private final EntityInsertionAdapter<InventoryStorageDbModel> inventoryStorageInsertionAdapter;

    /**
     * Writes product rows; package-private because InsertProductsCallable inserts through it as
     * well as insertProducts.
     */
    final EntityInsertionAdapter<InventoryProductDbModel> inventoryProductInsertionAdapter;

    /**
     * Reused UPDATE that rewrites the lock and fill fields of storage rows; updateStorage acquires
     * it and releases it after each use.
     */
    private final SharedSQLiteStatement updateStorageLockStatement;

    /**
     * Reused UPDATE that rewrites the saved state, formula, amount and time of product rows;
     * acquired and released around each call of updateProduct.
     */
    private final SharedSQLiteStatement updateProductSaveStatement;

    /**
     * Reused DELETE used by deleteAll.
     */
    private final SharedSQLiteStatement deleteAllInventoryStatement;

    /**
     * Builds every adapter and shared statement once, each bound to the same database that is kept
     * in __db.
     */
    public InventoryDao_Impl(AppDatabase database) {
        super(database);
        this.__db = database;
        inventoryInsertionAdapter =
                new EntityInsertionAdapter<InventoryDbModel>(database) {
                    @Override
                    public String createQuery() {
                        // The column list fixes bind indexes 1 to 7 below, so adding a column
                        // means changing both. OR ABORT makes a duplicate id throw, which skips
                        // setTransactionSuccessful in insertInventory and so rolls the insert
                        // back.
                        return "INSERT OR ABORT INTO `inventory` (`id`,`createDate`,`typeId`,`typeTitle`,`departmentId`,`departmentTitle`,`status`) VALUES (?,?,?,?,?,?,?)";
                    }

                    @Override
                    public void bind(
                            SupportSQLiteStatement statement, InventoryDbModel value) {
                        statement.bindLong(1, value.getId());
                        statement.bindLong(2, value.getCreateDate());
                        statement.bindLong(3, value.getTypeId());
                        if (value.getTypeTitle() == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindString(4, value.getTypeTitle());
                        }
                        statement.bindLong(5, value.getDepartmentId());
                        if (value.getDepartmentTitle() == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindString(6, value.getDepartmentTitle());
                        }
                        statement.bindLong(7, value.getStatus());
                    }
                };
        inventoryStorageInsertionAdapter =
                new EntityInsertionAdapter<InventoryStorageDbModel>(database) {
                    @Override
                    public String createQuery() {
                        // nullif(?, 0) sends an id of 0 as NULL, so a model with id 0 is not
                        // stored under key 0. Any other id is written as given and, with OR
                        // REPLACE, overwrites the row that has that key.
                        return "INSERT OR REPLACE INTO `inventory_storage` (`id`,`inventory_id`,`storage_id`,`title`,`filledPositions`,`lockedById`,`lockedByName`,`lockedFrom`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
                    }

                    @Override
                    public void bind(
                            SupportSQLiteStatement statement, InventoryStorageDbModel value) {
                        statement.bindLong(1, value.getId());
                        statement.bindLong(2, value.getInventoryId());
                        statement.bindLong(3, value.getStorageId());
                        if (value.getTitle() == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindString(4, value.getTitle());
                        }
                        if (value.getFilledPositions() == null) {
                            statement.bindNull(5);
                        } else {
                            statement.bindLong(5, value.getFilledPositions());
                        }
                        if (value.getLockedById() == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindLong(6, value.getLockedById());
                        }
                        if (value.getLockedByName() == null) {
                            statement.bindNull(7);
                        } else {
                            statement.bindString(7, value.getLockedByName());
                        }
                        if (value.getLockedFrom() == null) {
                            statement.bindNull(8);
                        } else {
                            statement.bindLong(8, value.getLockedFrom());
                        }
                    }
                };
        inventoryProductInsertionAdapter =
                new EntityInsertionAdapter<InventoryProductDbModel>(database) {
                    @Override
                    public String createQuery() {
                        // Uses the same nullif rule for the id as the storage insert. The fifteen
                        // placeholders match the fifteen columns in order.
                        return "INSERT OR REPLACE INTO `inventory_product` (`id`,`inventory_id`,`product_id`,`storage_id`,`storage_room_id`,`title`,`contractor`,`unit`,`unitName`,`photos`,`amount`,`formula`,`time`,`isSaved`,`barcodes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                    }

                    @Override
                    public void bind(
                            SupportSQLiteStatement statement, InventoryProductDbModel value) {
                        statement.bindLong(1, value.getId());
                        statement.bindLong(2, value.getInventoryId());
                        statement.bindLong(3, value.getProductId());
                        statement.bindLong(4, value.getStorageId());
                        // storage_room_id takes the storage's database row id, not storage_id.
                        // loadProductsByStorageRoom matches this value against a storage row's id
                        // when reading, so this is what links a product to its storage.
                        statement.bindLong(5, value.getStorageDbId());
                        if (value.getTitle() == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindString(6, value.getTitle());
                        }
                        if (value.getContractor() == null) {
                            statement.bindNull(7);
                        } else {
                            statement.bindString(7, value.getContractor());
                        }
                        statement.bindLong(8, value.getUnit());
                        if (value.getUnitName() == null) {
                            statement.bindNull(9);
                        } else {
                            statement.bindString(9, value.getUnitName());
                        }
                        final String _tmp;
                        // Photos are flattened to one string; a null result from the converter is
                        // stored as NULL.
                        _tmp = __listStringConverter.convertToString(value.getPhotos());
                        if (_tmp == null) {
                            statement.bindNull(10);
                        } else {
                            statement.bindString(10, _tmp);
                        }
                        if (value.getAmount() == null) {
                            statement.bindNull(11);
                        } else {
                            // The Float amount is widened to double for binding; reads narrow it
                            // back with getFloat.
                            statement.bindDouble(11, value.getAmount());
                        }
                        if (value.getFormula() == null) {
                            statement.bindNull(12);
                        } else {
                            statement.bindString(12, value.getFormula());
                        }
                        if (value.getTime() == null) {
                            statement.bindNull(13);
                        } else {
                            statement.bindLong(13, value.getTime());
                        }
                        final int _tmp_1;
                        // The boolean is stored as 1 or 0; every read treats any non-zero value as
                        // true.
                        _tmp_1 = value.isSaved() ? 1 : 0;
                        statement.bindLong(14, _tmp_1);
                        final String _tmp_2;
                        // Barcodes are stored as the converter's JSON text and read back with the
                        // same converter's fromStringToList.
                        _tmp_2 = __barcodesConverter.toJson(value.getBarcodes());
                        if (_tmp_2 == null) {
                            statement.bindNull(15);
                        } else {
                            statement.bindString(15, _tmp_2);
                        }
                    }
                };
        updateStorageLockStatement =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        // Binds follow the SET list, not the table's column order: 1 lockedById, 2
                        // filledPositions, 3 lockedByName, 4 lockedFrom, then 5 inventory_id and 6
                        // storage_id. The match is on storage_id rather than the row id, so every
                        // row with that pair is updated.
                        return "UPDATE inventory_storage SET lockedById = ?,  filledPositions = ?,  lockedByName = ?,  lockedFrom = ?  WHERE inventory_id = ? AND storage_id = ?";
                    }
                };
        updateProductSaveStatement =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        // The last condition makes the write depend on time. A stored time of 100
                        // with a new time of 120 updates; a stored 150 with a new 120 does not. A
                        // comparison with NULL is never true in SQL, so a null new time, or a row
                        // whose time is NULL, leaves the row unchanged.
                        return "UPDATE inventory_product SET isSaved = ?,  formula = ?,  amount = ?,  time = ?  WHERE inventory_id = ? AND storage_id = ? AND product_id= ? AND time <= ?";
                    }
                };
        deleteAllInventoryStatement =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        // There is no WHERE clause, so every row of the inventory table is
                        // removed.
                        return "DELETE FROM inventory";
                    }
                };
    }

    @Override
    public long[] insertStorages(List<InventoryStorageDbModel> storages) {
        // Room's check that this blocking call is not being made inside a suspending transaction,
        // run before this method opens its own.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long[] _result = inventoryStorageInsertionAdapter.insertAndReturnIdsArray(storages);
            // Marking success is what makes endTransaction commit; if an insert throws, this line
            // is skipped and the finally block rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Completable updateProduct(int inventoryId, int storageId, int productId, String formula, Float amount, boolean isSaved, Long time) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // The statement is shared. Releasing it in the finally block hands it back even
                // when the update throws, so later calls can acquire it again.
                final SupportSQLiteStatement _stmt = updateProductSaveStatement.acquire();
                int _argIndex = 1;
                final int _tmp = isSaved ? 1 : 0;
                // isSaved is stored as 1 or 0, the form getUnsavedProducts filters on.
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                if (formula == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, formula);
                }
                _argIndex = 3;
                if (amount == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindDouble(_argIndex, amount);
                }
                _argIndex = 4;
                if (time == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, time);
                }
                _argIndex = 5;
                _stmt.bindLong(_argIndex, inventoryId);
                _argIndex = 6;
                _stmt.bindLong(_argIndex, storageId);
                _argIndex = 7;
                _stmt.bindLong(_argIndex, productId);
                _argIndex = 8;
                // time is bound a second time for the WHERE comparison, so the stored row's time
                // is checked against the same value that is being written.
                if (time == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, time);
                }
                __db.beginTransaction();
                try {
                    // The count of changed rows is discarded, so a call that matches no row still
                    // completes normally.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Release runs after endTransaction, once the statement is no longer in use.
                    updateProductSaveStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable updateStorage(int inventoryId, int storageId, Integer filledPositions, Integer lockedById, String lockedByName, Long lockedFrom) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                final SupportSQLiteStatement _stmt = updateStorageLockStatement.acquire();
                int _argIndex = 1;
                // Index 1 is lockedById because the SET clause lists it first.
                if (lockedById == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, lockedById);
                }
                _argIndex = 2;
                if (filledPositions == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, filledPositions);
                }
                _argIndex = 3;
                if (lockedByName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, lockedByName);
                }
                _argIndex = 4;
                if (lockedFrom == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, lockedFrom);
                }
                _argIndex = 5;
                _stmt.bindLong(_argIndex, inventoryId);
                _argIndex = 6;
                _stmt.bindLong(_argIndex, storageId);
                __db.beginTransaction();
                try {
                    // As in updateProduct, a call that matches no row completes without error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Hands the statement back even if the update threw.
                    updateStorageLockStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public void insertInventory(InventoryDbModel inventory) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            inventoryInsertionAdapter.insert(inventory);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveWithStorages(InventoryWithStorages data) {
        __db.beginTransaction();
        try {
            // InventoryDao_Impl.super is needed because this call is made from the overriding
            // method and must reach the inherited body, not this override again.
            InventoryDao_Impl.super.saveWithStorages(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertProducts(List<InventoryProductDbModel> products) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            inventoryProductInsertionAdapter.insert(products);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // Acquired before the transaction opens and released in the finally block after it
                // ends.
                final SupportSQLiteStatement _stmt = deleteAllInventoryStatement.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    deleteAllInventoryStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single loadAll() {
        // LIMIT 1 means at most one inventory is returned even if the table holds several. The
        // seven columns are read below by fixed position 0 to 6 in this order.
        final String _sql = "SELECT `inventory`.`id` AS `id`, `inventory`.`createDate` AS `createDate`, `inventory`.`typeId` AS `typeId`, `inventory`.`typeTitle` AS `typeTitle`, `inventory`.`departmentId` AS `departmentId`, `inventory`.`departmentTitle` AS `departmentTitle`, `inventory`.`status` AS `status` FROM inventory LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<InventoryWithStorages>() {
            @Override
            public InventoryWithStorages call() {
                InventoryWithStorages _result = null;
                // All three levels are read inside one transaction, so the inventory, storage and
                // product rows come from one consistent state of the database.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // Maps each inventory id to the list its storages will be added to. The
                        // first pass only creates the empty lists; loadStoragesByInventory fills
                        // them.
                        final LongSparseArray<ArrayList<StorageWithProducts>> _collectionStorage = new LongSparseArray<ArrayList<StorageWithProducts>>();
                        while (_cursor.moveToNext()) {
                            // Column 0 is the inventory id; repeated ids share one list.
                            final long _tmpKey_ = _cursor.getLong(0);
                            ArrayList<StorageWithProducts> _tmpStorageCollection_ = _collectionStorage.get(_tmpKey_);
                            if (_tmpStorageCollection_ == null) {
                                _tmpStorageCollection_ = new ArrayList<StorageWithProducts>();
                                _collectionStorage.put(_tmpKey_, _tmpStorageCollection_);
                            }
                        }
                        // Rewinds the cursor after the key-gathering pass so the row can be read
                        // again.
                        _cursor.moveToPosition(-1);
                        // Fills the lists in _collectionStorage in place. It must run before the
                        // model is built below, which wraps those same list objects.
                        loadStoragesByInventory(_collectionStorage);
                        // Only the first row becomes a result; with LIMIT 1 there is no other.
                        if (_cursor.moveToFirst()) {
                            final InventoryDbModel _tmpInventory;
                            final int _tmpId;
                            // The id is read as an int here but as a long when used as a map key.
                            _tmpId = _cursor.getInt(0);
                            final long _tmpCreateDate;
                            _tmpCreateDate = _cursor.getLong(1);
                            final int _tmpTypeId;
                            _tmpTypeId = _cursor.getInt(2);
                            final String _tmpTypeTitle;
                            if (_cursor.isNull(3)) {
                                _tmpTypeTitle = null;
                            } else {
                                _tmpTypeTitle = _cursor.getString(3);
                            }
                            final int _tmpDepartmentId;
                            _tmpDepartmentId = _cursor.getInt(4);
                            final String _tmpDepartmentTitle;
                            if (_cursor.isNull(5)) {
                                _tmpDepartmentTitle = null;
                            } else {
                                _tmpDepartmentTitle = _cursor.getString(5);
                            }
                            final int _tmpStatus;
                            _tmpStatus = _cursor.getInt(6);
                            _tmpInventory = new InventoryDbModel(_tmpId, _tmpCreateDate, _tmpTypeId, _tmpTypeTitle, _tmpDepartmentId, _tmpDepartmentTitle, _tmpStatus);
                            ArrayList<StorageWithProducts> _tmpStoragesCollection = null;
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(0);
                            _tmpStoragesCollection = _collectionStorage.get(_tmpKey_1);
                            // An inventory with no storages gets an empty list, never null.
                            if (_tmpStoragesCollection == null) {
                                _tmpStoragesCollection = new ArrayList<StorageWithProducts>();
                            }
                            _result = new InventoryWithStorages(_tmpInventory, _tmpStoragesCollection);
                        }
                        // An empty inventory table ends here. The exception leaves the transaction
                        // unmarked, and the Single fails instead of emitting null.
                        if (_result == null) {
                            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed before the transaction ends, because this finally
                        // block sits inside the outer one.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The query is released here rather than after call(), because every subscription
            // reuses the same bound query. Releasing it earlier would leave later subscriptions
            // running a statement that has been handed back.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single findByTitle(String query) {
        // GROUP BY product_id turns rows that share a product id into one, and SQLite takes the
        // other columns from one row of that group. LIMIT 10 caps the number of groups returned.
        final String _sql = "SELECT * FROM inventory_product WHERE title LIKE ? GROUP BY product_id LIMIT 10";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        return RxRoom.createSingle(new Callable<List<InventoryProductDbModel>>() {
            @Override
            public List<InventoryProductDbModel> call() {
                // This read runs without a transaction, unlike loadAll.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // SELECT * leaves column positions to the table layout, so each index is
                    // looked up by name, and a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInventoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_id");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
                    final int _cursorIndexOfStorageId = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_id");
                    final int _cursorIndexOfStorageDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_room_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContractor = CursorUtil.getColumnIndexOrThrow(_cursor, "contractor");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
                    final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
                    final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "formula");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
                    final int _cursorIndexOfBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodes");
                    // Sized to the row count; the list is empty when nothing matches.
                    final List<InventoryProductDbModel> _result = new ArrayList<InventoryProductDbModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final InventoryProductDbModel _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpInventoryId;
                        _tmpInventoryId = _cursor.getInt(_cursorIndexOfInventoryId);
                        final int _tmpProductId;
                        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                        final int _tmpStorageId;
                        _tmpStorageId = _cursor.getInt(_cursorIndexOfStorageId);
                        final long _tmpStorageDbId;
                        // The storage row id is read as a long, matching the key type used by
                        // loadProductsByStorageRoom.
                        _tmpStorageDbId = _cursor.getLong(_cursorIndexOfStorageDbId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpContractor;
                        if (_cursor.isNull(_cursorIndexOfContractor)) {
                            _tmpContractor = null;
                        } else {
                            _tmpContractor = _cursor.getString(_cursorIndexOfContractor);
                        }
                        final int _tmpUnit;
                        _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
                        final String _tmpUnitName;
                        if (_cursor.isNull(_cursorIndexOfUnitName)) {
                            _tmpUnitName = null;
                        } else {
                            _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                        }
                        final String _tmpPhotos;
                        if (_cursor.isNull(_cursorIndexOfPhotos)) {
                            _tmpPhotos = null;
                        } else {
                            _tmpPhotos = _cursor.getString(_cursorIndexOfPhotos);
                        }
                        // A NULL photos column is still passed to the converter, which decides
                        // what list it becomes.
                        final List<String> _tmpPhotos_ = __listStringConverter.fromStringToList(_tmpPhotos);
                        final Float _tmpAmount;
                        if (_cursor.isNull(_cursorIndexOfAmount)) {
                            _tmpAmount = null;
                        } else {
                            // Amount keeps NULL as null, so an unset amount can be told apart from
                            // 0.
                            _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
                        }
                        final String _tmpFormula;
                        if (_cursor.isNull(_cursorIndexOfFormula)) {
                            _tmpFormula = null;
                        } else {
                            _tmpFormula = _cursor.getString(_cursorIndexOfFormula);
                        }
                        final Long _tmpTime;
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        }
                        final boolean _tmpIsSaved;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
                        // Any non-zero stored value counts as saved.
                        _tmpIsSaved = _tmp != 0;
                        final String _tmpBarcodes;
                        if (_cursor.isNull(_cursorIndexOfBarcodes)) {
                            _tmpBarcodes = null;
                        } else {
                            _tmpBarcodes = _cursor.getString(_cursorIndexOfBarcodes);
                        }
                        // The converter returns barcodes as a raw List.
                        final List _tmpBarcodes_ = __barcodesConverter.fromStringToList(_tmpBarcodes);
                        _item = new InventoryProductDbModel(_tmpId, _tmpInventoryId, _tmpProductId, _tmpStorageId, _tmpStorageDbId, _tmpTitle, _tmpContractor, _tmpUnit, _tmpUnitName, _tmpPhotos_, _tmpAmount, _tmpFormula, _tmpTime, _tmpIsSaved, _tmpBarcodes_);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released at finalization for the same reason as in loadAll: the bound query is
                // reused across subscriptions.
                _statement.release();
            }
        });
    }

    @Override
    public Single getUnsavedProducts() {
        final String _sql = "SELECT `inventory_product`.`id` AS `id`, `inventory_product`.`inventory_id` AS `inventory_id`, `inventory_product`.`product_id` AS `product_id`, `inventory_product`.`storage_id` AS `storage_id`, `inventory_product`.`storage_room_id` AS `storage_room_id`, `inventory_product`.`title` AS `title`, `inventory_product`.`contractor` AS `contractor`, `inventory_product`.`unit` AS `unit`, `inventory_product`.`unitName` AS `unitName`, `inventory_product`.`photos` AS `photos`, `inventory_product`.`amount` AS `amount`, `inventory_product`.`formula` AS `formula`, `inventory_product`.`time` AS `time`, `inventory_product`.`isSaved` AS `isSaved`, `inventory_product`.`barcodes` AS `barcodes` FROM inventory_product WHERE isSaved=0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<InventoryProductDbModel>>() {
            @Override
            public List<InventoryProductDbModel> call() {
                // Reads outside any transaction, like findByTitle.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Fixed indexes work because the SELECT names all 15 columns in exactly this
                    // order; reordering the SELECT means renumbering these.
                    final int _cursorIndexOfId = 0;
                    final int _cursorIndexOfInventoryId = 1;
                    final int _cursorIndexOfProductId = 2;
                    final int _cursorIndexOfStorageId = 3;
                    final int _cursorIndexOfStorageDbId = 4;
                    final int _cursorIndexOfTitle = 5;
                    final int _cursorIndexOfContractor = 6;
                    final int _cursorIndexOfUnit = 7;
                    final int _cursorIndexOfUnitName = 8;
                    final int _cursorIndexOfPhotos = 9;
                    final int _cursorIndexOfAmount = 10;
                    final int _cursorIndexOfFormula = 11;
                    final int _cursorIndexOfTime = 12;
                    final int _cursorIndexOfIsSaved = 13;
                    final int _cursorIndexOfBarcodes = 14;
                    final List<InventoryProductDbModel> _result = new ArrayList<InventoryProductDbModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final InventoryProductDbModel _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpInventoryId;
                        _tmpInventoryId = _cursor.getInt(_cursorIndexOfInventoryId);
                        final int _tmpProductId;
                        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                        final int _tmpStorageId;
                        _tmpStorageId = _cursor.getInt(_cursorIndexOfStorageId);
                        final long _tmpStorageDbId;
                        _tmpStorageDbId = _cursor.getLong(_cursorIndexOfStorageDbId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpContractor;
                        if (_cursor.isNull(_cursorIndexOfContractor)) {
                            _tmpContractor = null;
                        } else {
                            _tmpContractor = _cursor.getString(_cursorIndexOfContractor);
                        }
                        final int _tmpUnit;
                        _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
                        final String _tmpUnitName;
                        if (_cursor.isNull(_cursorIndexOfUnitName)) {
                            _tmpUnitName = null;
                        } else {
                            _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                        }
                        final String _tmpPhotos;
                        if (_cursor.isNull(_cursorIndexOfPhotos)) {
                            _tmpPhotos = null;
                        } else {
                            _tmpPhotos = _cursor.getString(_cursorIndexOfPhotos);
                        }
                        // The photos string goes through the same converter that wrote it.
                        final List<String> _tmpPhotos_ = __listStringConverter.fromStringToList(_tmpPhotos);
                        final Float _tmpAmount;
                        if (_cursor.isNull(_cursorIndexOfAmount)) {
                            _tmpAmount = null;
                        } else {
                            _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
                        }
                        final String _tmpFormula;
                        if (_cursor.isNull(_cursorIndexOfFormula)) {
                            _tmpFormula = null;
                        } else {
                            _tmpFormula = _cursor.getString(_cursorIndexOfFormula);
                        }
                        final Long _tmpTime;
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        }
                        final boolean _tmpIsSaved;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
                        _tmpIsSaved = _tmp != 0;
                        final String _tmpBarcodes;
                        if (_cursor.isNull(_cursorIndexOfBarcodes)) {
                            _tmpBarcodes = null;
                        } else {
                            _tmpBarcodes = _cursor.getString(_cursorIndexOfBarcodes);
                        }
                        final List _tmpBarcodes_ = __barcodesConverter.fromStringToList(_tmpBarcodes);
                        // The constructor's argument order follows the table's column order.
                        _item = new InventoryProductDbModel(_tmpId, _tmpInventoryId, _tmpProductId, _tmpStorageId, _tmpStorageDbId, _tmpTitle, _tmpContractor, _tmpUnit, _tmpUnitName, _tmpPhotos_, _tmpAmount, _tmpFormula, _tmpTime, _tmpIsSaved, _tmpBarcodes_);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Held until finalization so that repeated subscriptions can rerun the same query.
                _statement.release();
            }
        });
    }

    /**
     * Fills each list in _map, keyed by storage row id, with every product whose storage_room_id
     * equals that key. The lists are filled in place and nothing is returned. A map with no keys
     * returns at once, which also keeps the IN list from being empty.
     */
    private void loadProductsByStorageRoom(LongSparseArray<ArrayList<InventoryProductDbModel>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one query: process them in chunks within SQLite's bind-argument limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each chunk map holds the same list objects as _map, so products added by the
            // recursive calls land in the caller's lists. For example, with a limit of 999, 2100
            // keys go out as chunks of 999, 999 and 102. Each chunk is within the limit, so the
            // recursion goes only one level deep.
            LongSparseArray<ArrayList<InventoryProductDbModel>> _tmpInnerMap = new LongSparseArray<ArrayList<InventoryProductDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is queried at once and replaced by a fresh map.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadProductsByStorageRoom(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<InventoryProductDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial chunk; when the key count is an exact multiple of the limit,
            // it is empty and skipped.
            if (_tmpIndex > 0) {
                loadProductsByStorageRoom(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`inventory_id`,`product_id`,`storage_id`,`storage_room_id`,`title`,`contractor`,`unit`,`unitName`,`photos`,`amount`,`formula`,`time`,`isSaved`,`barcodes` FROM `inventory_product` WHERE `storage_room_id` IN (");
        final int _inputSize = _map.size();
        // Adds one placeholder per key, so three keys give IN (?,?,?); the argument count below
        // must equal this number.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount_ = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount_);
        int _argIndex = 1;
        // Binds the keys in map order to positions 1 to n.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If the result lacks the key column, the lists are left empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "storage_room_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfInventoryId = 1;
            final int _cursorIndexOfProductId = 2;
            final int _cursorIndexOfStorageId = 3;
            final int _cursorIndexOfStorageDbId = 4;
            final int _cursorIndexOfTitle = 5;
            final int _cursorIndexOfContractor = 6;
            final int _cursorIndexOfUnit = 7;
            final int _cursorIndexOfUnitName = 8;
            final int _cursorIndexOfPhotos = 9;
            final int _cursorIndexOfAmount = 10;
            final int _cursorIndexOfFormula = 11;
            final int _cursorIndexOfTime = 12;
            final int _cursorIndexOfIsSaved = 13;
            final int _cursorIndexOfBarcodes = 14;
            // A storage with several products receives several rows, each appended in cursor
            // order.
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Each row goes to its storage's list by key; a row whose key is not in _map is
                // skipped.
                final ArrayList<InventoryProductDbModel> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final InventoryProductDbModel _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final int _tmpInventoryId;
                    _tmpInventoryId = _cursor.getInt(_cursorIndexOfInventoryId);
                    final int _tmpProductId;
                    _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                    final int _tmpStorageId;
                    _tmpStorageId = _cursor.getInt(_cursorIndexOfStorageId);
                    final long _tmpStorageDbId;
                    _tmpStorageDbId = _cursor.getLong(_cursorIndexOfStorageDbId);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpContractor;
                    if (_cursor.isNull(_cursorIndexOfContractor)) {
                        _tmpContractor = null;
                    } else {
                        _tmpContractor = _cursor.getString(_cursorIndexOfContractor);
                    }
                    final int _tmpUnit;
                    _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
                    final String _tmpUnitName;
                    if (_cursor.isNull(_cursorIndexOfUnitName)) {
                        _tmpUnitName = null;
                    } else {
                        _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                    }
                    final String _tmpPhotos;
                    if (_cursor.isNull(_cursorIndexOfPhotos)) {
                        _tmpPhotos = null;
                    } else {
                        _tmpPhotos = _cursor.getString(_cursorIndexOfPhotos);
                    }
                    final List<String> _tmpPhotos_ = __listStringConverter.fromStringToList(_tmpPhotos);
                    final Float _tmpAmount;
                    if (_cursor.isNull(_cursorIndexOfAmount)) {
                        _tmpAmount = null;
                    } else {
                        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
                    }
                    final String _tmpFormula;
                    if (_cursor.isNull(_cursorIndexOfFormula)) {
                        _tmpFormula = null;
                    } else {
                        _tmpFormula = _cursor.getString(_cursorIndexOfFormula);
                    }
                    final Long _tmpTime;
                    if (_cursor.isNull(_cursorIndexOfTime)) {
                        _tmpTime = null;
                    } else {
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                    }
                    final boolean _tmpIsSaved;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
                    _tmpIsSaved = _tmp != 0;
                    final String _tmpBarcodes;
                    if (_cursor.isNull(_cursorIndexOfBarcodes)) {
                        _tmpBarcodes = null;
                    } else {
                        _tmpBarcodes = _cursor.getString(_cursorIndexOfBarcodes);
                    }
                    final List _tmpBarcodes_ = __barcodesConverter.fromStringToList(_tmpBarcodes);
                    // The product is built the same way as in findByTitle and getUnsavedProducts,
                    // with the same converters.
                    _item_1 = new InventoryProductDbModel(_tmpId, _tmpInventoryId, _tmpProductId, _tmpStorageId, _tmpStorageDbId, _tmpTitle, _tmpContractor, _tmpUnit, _tmpUnitName, _tmpPhotos_, _tmpAmount, _tmpFormula, _tmpTime, _tmpIsSaved, _tmpBarcodes_);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The finally block closes the cursor even when the early return for a missing key
            // column is taken.
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map, keyed by inventory id, with that inventory's storages, each wrapped
     * with its products. It makes two passes over one cursor: the first collects storage row ids,
     * loadProductsByStorageRoom then loads their products, and the second builds the
     * StorageWithProducts objects.
     */
    private void loadStoragesByInventory(LongSparseArray<ArrayList<StorageWithProducts>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one query: process them in chunks within SQLite's bind-argument limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Chunks oversized maps the same way as loadProductsByStorageRoom; the chunk maps
            // share _map's lists.
            LongSparseArray<ArrayList<StorageWithProducts>> _tmpInnerMap = new LongSparseArray<ArrayList<StorageWithProducts>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadStoragesByInventory(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<StorageWithProducts>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadStoragesByInventory(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`inventory_id`,`storage_id`,`title`,`filledPositions`,`lockedById`,`lockedByName`,`lockedFrom` FROM `inventory_storage` WHERE `inventory_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bind argument per inventory id, matching the placeholders just appended.
        final int _argCount_ = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount_);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // If the key column is absent, every storage list stays empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "inventory_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Keyed by storage row id (column 0); products are matched on storage_room_id against
            // these keys.
            final LongSparseArray<ArrayList<InventoryProductDbModel>> _collectionProducts = new LongSparseArray<ArrayList<InventoryProductDbModel>>();
            while (_cursor.moveToNext()) {
                // Only keys are collected here; storage models are built in the second pass.
                final long _tmpKey = _cursor.getLong(0);
                ArrayList<InventoryProductDbModel> _tmpProductsCollection = _collectionProducts.get(_tmpKey);
                if (_tmpProductsCollection == null) {
                    _tmpProductsCollection = new ArrayList<InventoryProductDbModel>();
                    _collectionProducts.put(_tmpKey, _tmpProductsCollection);
                }
            }
            // This rewind is required: the second loop below calls moveToNext, and without it the
            // loop would start past the last row and build no storages.
            _cursor.moveToPosition(-1);
            // Products are loaded before any storage model is built, so each product list is
            // complete by the time it is wrapped.
            loadProductsByStorageRoom(_collectionProducts);
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfInventoryId = 1;
            final int _cursorIndexOfStorageId = 2;
            final int _cursorIndexOfTitle = 3;
            final int _cursorIndexOfFilledPositions = 4;
            final int _cursorIndexOfLockedById = 5;
            final int _cursorIndexOfLockedByName = 6;
            final int _cursorIndexOfLockedFrom = 7;
            while (_cursor.moveToNext()) {
                final long _tmpKey_1;
                // The storage is appended to the list of its inventory_id.
                _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                final ArrayList<StorageWithProducts> _tmpRelation = _map.get(_tmpKey_1);
                if (_tmpRelation != null) {
                    final StorageWithProducts _item_1;
                    final InventoryStorageDbModel _tmpStorage;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final int _tmpInventoryId;
                    _tmpInventoryId = _cursor.getInt(_cursorIndexOfInventoryId);
                    final int _tmpStorageId;
                    _tmpStorageId = _cursor.getInt(_cursorIndexOfStorageId);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final Integer _tmpFilledPositions;
                    if (_cursor.isNull(_cursorIndexOfFilledPositions)) {
                        _tmpFilledPositions = null;
                    } else {
                        _tmpFilledPositions = _cursor.getInt(_cursorIndexOfFilledPositions);
                    }
                    final Integer _tmpLockedById;
                    if (_cursor.isNull(_cursorIndexOfLockedById)) {
                        _tmpLockedById = null;
                    } else {
                        _tmpLockedById = _cursor.getInt(_cursorIndexOfLockedById);
                    }
                    final String _tmpLockedByName;
                    if (_cursor.isNull(_cursorIndexOfLockedByName)) {
                        _tmpLockedByName = null;
                    } else {
                        _tmpLockedByName = _cursor.getString(_cursorIndexOfLockedByName);
                    }
                    final Long _tmpLockedFrom;
                    if (_cursor.isNull(_cursorIndexOfLockedFrom)) {
                        _tmpLockedFrom = null;
                    } else {
                        _tmpLockedFrom = _cursor.getLong(_cursorIndexOfLockedFrom);
                    }
                    // Nullable lock and fill columns come back as null when the row stores NULL.
                    _tmpStorage = new InventoryStorageDbModel(_tmpId, _tmpInventoryId, _tmpStorageId, _tmpTitle, _tmpFilledPositions, _tmpLockedById, _tmpLockedByName, _tmpLockedFrom);
                    ArrayList<InventoryProductDbModel> _tmpProductsCollection = null;
                    final long _tmpKey_2;
                    // Products are looked up by the storage row id, the same key used when they
                    // were collected.
                    _tmpKey_2 = _cursor.getLong(0);
                    _tmpProductsCollection = _collectionProducts.get(_tmpKey_2);
                    // A storage with no products gets an empty list.
                    if (_tmpProductsCollection == null) {
                        _tmpProductsCollection = new ArrayList<InventoryProductDbModel>();
                    }
                    _item_1 = new StorageWithProducts(_tmpStorage, _tmpProductsCollection);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The cursor is closed even if loading products or building a model throws.
            _cursor.close();
        }
    }

    /**
     * Reports that this DAO needs no type converters supplied by the database; both converters it
     * uses are its own fields.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }
}
