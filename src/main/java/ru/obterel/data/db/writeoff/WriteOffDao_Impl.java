/*
 * Implements the write-off DAO on a Room database. The constructor builds one reusable statement
 * holder for each kind of write. Synchronous methods run their work at once inside a transaction.
 * The other methods return an RxJava Completable or Single that does the work only when
 * subscribed. Writes bind model getters to positional parameters. Reads run a fixed SELECT, read
 * the cursor by column position and rebuild the models. Rows live in write_off_reasons,
 * write_off_acts and write_off_product, and getProductsByActId joins product and reason rows onto
 * product entries.
 */
package ru.obterel.data.db.writeoff;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.obterel.data.db.AppDatabase;

/**
 * Extends WriteOffDao so its abstract queries are implemented here, while the parent's own
 * insertActWithProducts body is reused and wrapped in a transaction below.
 */
public final class WriteOffDao_Impl extends WriteOffDao {
  /**
   * The database every adapter, shared statement and query below is bound to, and the object on
   * which all transactions are begun and ended.
   */
  private final RoomDatabase __db;

  /**
   * Writes reasons with INSERT OR REPLACE, so a reason whose id already exists overwrites the
   * stored title and default flag.
   */
  private final EntityInsertionAdapter<WriteOffReasonDbModel> __insertionAdapterOfWriteOffReasonDbModel;

  /**
   * Writes acts with INSERT OR IGNORE, so an act whose id already exists is skipped and the stored
   * date is kept.
   */
  private final EntityInsertionAdapter<WriteOffActDbModel> __insertionAdapterOfWriteOffActDbModel;

  /**
   * Product insert that skips rows whose key already exists; used by the synchronous
   * insertProducts.
   */
  private final EntityInsertionAdapter<WriteOffProductDbModel> __insertionAdapterOfWriteOffProductDbModel;

  /**
   * Same columns as the adapter above but with INSERT OR REPLACE, so a conflicting row is replaced
   * by the new values; used by insertProductsAsync.
   */
  private final EntityInsertionAdapter<WriteOffProductDbModel> __insertionAdapterOfWriteOffProductDbModel_1;

  /**
   * Updates a product row matched by its id, rewriting every column including id itself.
   */
  private final EntityDeletionOrUpdateAdapter<WriteOffProductDbModel> __updateAdapterOfWriteOffProductDbModel;

  /**
   * Its statement empties write_off_reasons; deleteReasons is the method that runs it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProducts;

  /**
   * Its statement empties write_off_acts; clearAll is the method that runs it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllActs;

  public WriteOffDao_Impl(AppDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfWriteOffReasonDbModel = new EntityInsertionAdapter<WriteOffReasonDbModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `write_off_reasons` (`id`,`title`,`isDefault`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WriteOffReasonDbModel value) {
        // Parameter positions must follow the column order in createQuery, so changing either side
        // means changing the other to match.
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and getReasons turns any
        // non-zero value back into true.
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__insertionAdapterOfWriteOffActDbModel = new EntityInsertionAdapter<WriteOffActDbModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `write_off_acts` (`id`,`date`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WriteOffActDbModel value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getDate());
      }
    };
    this.__insertionAdapterOfWriteOffProductDbModel = new EntityInsertionAdapter<WriteOffProductDbModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a model with id 0 does not write 0 into
        // the id column; any other id is written as given.
        return "INSERT OR IGNORE INTO `write_off_product` (`id`,`su_id`,`act_id`,`product_id`,`reason_id`,`time`,`amount`,`formula`,`isSaved`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WriteOffProductDbModel value) {
        statement.bindLong(1, value.getId());
        // su_id may be null, and getProducts selects exactly the rows where it is still NULL.
        if (value.getSuId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getSuId());
        }
        statement.bindLong(3, value.getActId());
        statement.bindLong(4, value.getProductId());
        statement.bindLong(5, value.getReasonId());
        statement.bindLong(6, value.getTime());
        // amount is nullable; a present value is widened to double for binding and read back with
        // getFloat.
        if (value.getAmount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, value.getAmount());
        }
        if (value.getFormula() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getFormula());
        }
        final int _tmp;
        _tmp = value.isSaved() ? 1 : 0;
        statement.bindLong(9, _tmp);
      }
    };
    this.__insertionAdapterOfWriteOffProductDbModel_1 = new EntityInsertionAdapter<WriteOffProductDbModel>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict SQLite removes the existing row and inserts this one, so every column
        // takes the new values rather than merging with the old row.
        return "INSERT OR REPLACE INTO `write_off_product` (`id`,`su_id`,`act_id`,`product_id`,`reason_id`,`time`,`amount`,`formula`,`isSaved`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WriteOffProductDbModel value) {
        statement.bindLong(1, value.getId());
        if (value.getSuId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getSuId());
        }
        statement.bindLong(3, value.getActId());
        statement.bindLong(4, value.getProductId());
        statement.bindLong(5, value.getReasonId());
        statement.bindLong(6, value.getTime());
        if (value.getAmount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, value.getAmount());
        }
        if (value.getFormula() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getFormula());
        }
        final int _tmp;
        _tmp = value.isSaved() ? 1 : 0;
        statement.bindLong(9, _tmp);
      }
    };
    this.__updateAdapterOfWriteOffProductDbModel = new EntityDeletionOrUpdateAdapter<WriteOffProductDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an error instead of
        // skipping or replacing the row.
        return "UPDATE OR ABORT `write_off_product` SET `id` = ?,`su_id` = ?,`act_id` = ?,`product_id` = ?,`reason_id` = ?,`time` = ?,`amount` = ?,`formula` = ?,`isSaved` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WriteOffProductDbModel value) {
        statement.bindLong(1, value.getId());
        if (value.getSuId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getSuId());
        }
        statement.bindLong(3, value.getActId());
        statement.bindLong(4, value.getProductId());
        statement.bindLong(5, value.getReasonId());
        statement.bindLong(6, value.getTime());
        if (value.getAmount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, value.getAmount());
        }
        if (value.getFormula() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getFormula());
        }
        final int _tmp;
        _tmp = value.isSaved() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // The id is bound twice: position 1 sets the column and position 10 chooses the row in
        // WHERE, so the row is found by the model's current id.
        statement.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM write_off_reasons";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllActs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM write_off_acts";
        return _query;
      }
    };
  }

  @Override
  public void insertProducts(final List<WriteOffProductDbModel> products) {
    // Room's guard against running this blocking call inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any insert throws, endTransaction runs without
    // setTransactionSuccessful and every row from this call is rolled back.
    __db.beginTransaction();
    try {
      // Conflicting rows are skipped, not errors. Given two entries with id 5, the first is stored
      // and the second ignored, while entries with id 0 reach the database as NULL ids.
      __insertionAdapterOfWriteOffProductDbModel.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertActRow(final WriteOffActDbModel act) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate act id is ignored silently, so calling this twice with the same act leaves the
      // first date in place.
      __insertionAdapterOfWriteOffActDbModel.insert(act);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertProductsAsync(final List<WriteOffProductDbModel> products) {
    // Nothing runs until the Completable is subscribed, and it then runs on the subscriber's
    // thread; an exception from call() reaches the subscriber as an error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the replacing adapter, so unlike insertProducts an entry whose id exists
          // overwrites the stored row.
          __insertionAdapterOfWriteOffProductDbModel_1.insert(products);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertReasons(final List<WriteOffReasonDbModel> reasons) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Replaces reasons by id inside one transaction, so a refreshed list either lands fully
          // or not at all.
          __insertionAdapterOfWriteOffReasonDbModel.insert(reasons);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateProducts(final List<WriteOffProductDbModel> products) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per model and returns a count of changed rows,
          // which is dropped here. A model whose id matches no row changes nothing and raises no
          // error.
          __updateAdapterOfWriteOffProductDbModel.handleMultiple(products);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertActWithProducts(final WriteOffActWithProducts act) {
    // Whatever the parent's insertActWithProducts writes commits together, or rolls back together
    // if it throws.
    __db.beginTransaction();
    try {
      super.insertActWithProducts(act);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteReasons() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is taken before the transaction starts and handed back in finally
        // after the transaction ends, so later calls can reuse the same compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProducts.acquire();
        __db.beginTransaction();
        try {
          // Deletes every reason row in one statement; the returned row count is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllProducts.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable clearAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Runs only the delete on write_off_acts, inside its own transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllActs.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllActs.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<WriteOffReasonDbModel>> getReasons() {
    final String _sql = "SELECT `write_off_reasons`.`id` AS `id`, `write_off_reasons`.`title` AS `title`, `write_off_reasons`.`isDefault` AS `isDefault` from write_off_reasons";
    // The query object is acquired once per getReasons call, so every subscription to the returned
    // Single reruns the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<WriteOffReasonDbModel>>() {
      @Override
      public List<WriteOffReasonDbModel> call() throws Exception {
        // Runs the query on the subscribing thread with no cancellation signal; the cursor is
        // closed in finally even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are fixed by the order of the SELECT list, so adding or reordering
          // selected columns means updating these constants.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfIsDefault = 2;
          // The list is sized to the row count; an empty table yields an empty list rather than an
          // error.
          final List<WriteOffReasonDbModel> _result = new ArrayList<WriteOffReasonDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WriteOffReasonDbModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            _item = new WriteOffReasonDbModel(_tmpId,_tmpTitle,_tmpIsDefault);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<WriteOffActDbModel> getAct() {
    // Picks the single act with the highest id. With acts 3 and 7 stored, the result is act 7.
    final String _sql = "SELECT `write_off_acts`.`id` AS `id`, `write_off_acts`.`date` AS `date` FROM write_off_acts ORDER BY id DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<WriteOffActDbModel>() {
      @Override
      public WriteOffActDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfDate = 1;
          final WriteOffActDbModel _result;
          // moveToFirst returns false when there are no rows, which leaves the result null and
          // leads to the exception below.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _result = new WriteOffActDbModel(_tmpId,_tmpDate);
          } else {
            _result = null;
          }
          // An empty write_off_acts table makes the Single emit EmptyResultSetException instead of
          // a null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<WriteOffProductFullDbModel>> getProductsByActId(final int actId) {
    // The comma-separated FROM with WHERE equalities is an inner join. An entry in act 2 whose
    // product_id has no row in products, or whose reason_id has no reason, is left out of the
    // result.
    final String _sql = "SELECT w.id, w.product_id, p.title as product_title, p.contractor, p.unit, p.unitName as unit_name, w.reason_id, r.title as reason_title, w.amount, w.time, w.formula, w.isSaved FROM write_off_product as w, products as p, write_off_reasons as r WHERE w.act_id == ? AND w.product_id == p.product_id AND w.reason_id == r.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds the act id to the single ? placeholder at the time getProductsByActId is called, not
    // at subscription.
    _statement.bindLong(1, actId);
    return RxRoom.createSingle(new Callable<List<WriteOffProductFullDbModel>>() {
      @Override
      public List<WriteOffProductFullDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes follow the SELECT list, including the aliases product_title, unit_name and
          // reason_title.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfProductId = 1;
          final int _cursorIndexOfProductTitle = 2;
          final int _cursorIndexOfProductContractor = 3;
          final int _cursorIndexOfProductUnit = 4;
          final int _cursorIndexOfProductUnitName = 5;
          final int _cursorIndexOfReasonId = 6;
          final int _cursorIndexOfReasonTitle = 7;
          final int _cursorIndexOfAmount = 8;
          final int _cursorIndexOfTime = 9;
          final int _cursorIndexOfFormula = 10;
          final int _cursorIndexOfIsSaved = 11;
          final List<WriteOffProductFullDbModel> _result = new ArrayList<WriteOffProductFullDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WriteOffProductFullDbModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpProductTitle;
            if (_cursor.isNull(_cursorIndexOfProductTitle)) {
              _tmpProductTitle = null;
            } else {
              _tmpProductTitle = _cursor.getString(_cursorIndexOfProductTitle);
            }
            final String _tmpProductContractor;
            if (_cursor.isNull(_cursorIndexOfProductContractor)) {
              _tmpProductContractor = null;
            } else {
              _tmpProductContractor = _cursor.getString(_cursorIndexOfProductContractor);
            }
            final int _tmpProductUnit;
            _tmpProductUnit = _cursor.getInt(_cursorIndexOfProductUnit);
            final String _tmpProductUnitName;
            if (_cursor.isNull(_cursorIndexOfProductUnitName)) {
              _tmpProductUnitName = null;
            } else {
              _tmpProductUnitName = _cursor.getString(_cursorIndexOfProductUnitName);
            }
            final int _tmpReasonId;
            _tmpReasonId = _cursor.getInt(_cursorIndexOfReasonId);
            final String _tmpReasonTitle;
            if (_cursor.isNull(_cursorIndexOfReasonTitle)) {
              _tmpReasonTitle = null;
            } else {
              _tmpReasonTitle = _cursor.getString(_cursorIndexOfReasonTitle);
            }
            final Float _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              // Stored amounts are read back as float, so a value bound as double loses precision
              // beyond float range.
              _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpFormula;
            if (_cursor.isNull(_cursorIndexOfFormula)) {
              _tmpFormula = null;
            } else {
              _tmpFormula = _cursor.getString(_cursorIndexOfFormula);
            }
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            // The query selects no column for the third constructor argument, so null is passed
            // there for every row.
            _item = new WriteOffProductFullDbModel(_tmpId,_tmpProductId,null,_tmpProductTitle,_tmpProductContractor,_tmpProductUnit,_tmpProductUnitName,_tmpReasonId,_tmpReasonTitle,_tmpAmount,_tmpTime,_tmpFormula,_tmpIsSaved);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<WriteOffProductDbModel>> getProducts() {
    // Only entries whose su_id is NULL are returned; rows that have an su_id set are excluded.
    final String _sql = "SELECT `write_off_product`.`id` AS `id`, `write_off_product`.`su_id` AS `su_id`, `write_off_product`.`act_id` AS `act_id`, `write_off_product`.`product_id` AS `product_id`, `write_off_product`.`reason_id` AS `reason_id`, `write_off_product`.`time` AS `time`, `write_off_product`.`amount` AS `amount`, `write_off_product`.`formula` AS `formula`, `write_off_product`.`isSaved` AS `isSaved` from write_off_product WHERE su_id is NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<WriteOffProductDbModel>>() {
      @Override
      public List<WriteOffProductDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfSuId = 1;
          final int _cursorIndexOfActId = 2;
          final int _cursorIndexOfProductId = 3;
          final int _cursorIndexOfReasonId = 4;
          final int _cursorIndexOfTime = 5;
          final int _cursorIndexOfAmount = 6;
          final int _cursorIndexOfFormula = 7;
          final int _cursorIndexOfIsSaved = 8;
          final List<WriteOffProductDbModel> _result = new ArrayList<WriteOffProductDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WriteOffProductDbModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // su_id is read as a nullable Integer so a NULL column stays null instead of becoming
            // 0.
            final Integer _tmpSuId;
            if (_cursor.isNull(_cursorIndexOfSuId)) {
              _tmpSuId = null;
            } else {
              _tmpSuId = _cursor.getInt(_cursorIndexOfSuId);
            }
            final int _tmpActId;
            _tmpActId = _cursor.getInt(_cursorIndexOfActId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final int _tmpReasonId;
            _tmpReasonId = _cursor.getInt(_cursorIndexOfReasonId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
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
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            _item = new WriteOffProductDbModel(_tmpId,_tmpSuId,_tmpActId,_tmpProductId,_tmpReasonId,_tmpTime,_tmpAmount,_tmpFormula,_tmpIsSaved);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This DAO uses no type converters, so the list of required converter classes is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
