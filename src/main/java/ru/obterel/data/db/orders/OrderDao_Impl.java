/*
 * Stores and loads orders and their products in SQLite through Room. OrderInsertionAdapter and
 * OrderProductInsertionAdapter bind model fields to INSERT OR REPLACE statements, and
 * DeleteOrdersCallable clears the orders table through the shared delete statement.
 * GetOrdersCallable and GetOrderCallable read order rows and attach their products in three steps
 * inside one transaction: they collect the order ids, call the relationship fetch once to fill one
 * product list per id, then build the results. Every helper reaches the database and converters
 * through its dao field, and the query callables also read _statement, so these must be set before
 * use.
 */
package ru.obterel.data.db.orders;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.obterel.data.db.PresentDataTypeConverter;
import ru.obterel.data.db.StringListTypeConverter;
import ru.obterel.data.db.UsersTypeConverter;
import ru.obterel.data.db.inventory.BarcodeTypeConverter;
import ru.obterel.domain.model.order.Order;

/**
 * Holds the database, the type converters and the shared delete statement. The fields are
 * package-private because the adapter and callable classes below reach them through their dao
 * field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl extends OrderDao {
  // Every query, statement and transaction in this class runs against this database.
  RoomDatabase __db;

  // Converts phones, instructions and additional ingredients between lists and their stored string
  // form, both when writing and when reading.
  StringListTypeConverter __stringListTypeConverter;

  // Converts the order's users list to and from its stored string.
  UsersTypeConverter __usersTypeConverter;

  // Converts Order.PresentData to and from its stored string.
  PresentDataTypeConverter __presentDataTypeConverter;

  // Handles product barcodes: toJson when writing and fromStringToList when reading.
  BarcodeTypeConverter __barcodeTypeConverter;

  // Shared DELETE FROM orders statement. Each user acquires it and must release it afterwards so
  // the next caller can reuse it.
  SharedSQLiteStatement __preparedStmtOfDeleteOrders;

  // Fills each list in _map with the order_product rows whose order_id equals that list's key. The
  // lists are mutated in place and nothing is returned, so callers create one empty list per order
  // id beforehand and read the lists back afterwards. Keys with no matching rows keep an empty
  // list. An empty map returns at once without querying.
  final void __fetchRelationshiporderProductAsruObterelDataDbOrderOrderProductDbModel(
      final LongSparseArray<ArrayList<OrderProductDbModel>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks of 999 bound arguments.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map holds the same list objects as _map, so rows added by the recursive call
      // land in the caller's lists. Example: 2500 keys run as chunks of 999 and 999 inside the
      // loop, then 502 in the trailing call.
      LongSparseArray<ArrayList<OrderProductDbModel>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderProductDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The size is fixed before the loop, and _mapIndex visits every key exactly once across all
      // chunks.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched immediately and replaced with a fresh map, so no single query
        // exceeds the bind limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderProductAsruObterelDataDbOrderOrderProductDbModel(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<OrderProductDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the leftover keys. This is skipped when the key count is an exact multiple of the
      // limit, because the loop has already fetched the last chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshiporderProductAsruObterelDataDbOrderOrderProductDbModel(_tmpInnerMap);
      }
      // The chunked calls have handled every key, so the single-query path below must not run.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`order_id`,`orderProductId`,`productId`,`nomenclatureId`,`title`,`imageUrl`,`storage`,`storageId`,`storageSort`,`count`,`countComplete`,`discountQuantity`,`isCompleted`,`isChanged`,`isDeleted`,`isGift`,`barcodes`,`completeByBarcode`,`additionalIngredients`,`uncountable`,`step`,`isZhivchiki` FROM `order_product` WHERE `order_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key; for example, 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No other arguments come before the keys, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, so the keys bind in map order to positions 1 through
    // _inputSize.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_id");
      // Without an order_id column no row can be matched to a list, so every list is left as it
      // was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the SELECT column list above. Reordering that list means
      // changing these indexes to match.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfOrderId = 1;
      final int _cursorIndexOfOrderProductId = 2;
      final int _cursorIndexOfProductId = 3;
      final int _cursorIndexOfNomenclatureId = 4;
      final int _cursorIndexOfTitle = 5;
      final int _cursorIndexOfImageUrl = 6;
      final int _cursorIndexOfStorage = 7;
      final int _cursorIndexOfStorageId = 8;
      final int _cursorIndexOfStorageSort = 9;
      final int _cursorIndexOfCount = 10;
      final int _cursorIndexOfCountComplete = 11;
      final int _cursorIndexOfDiscountQuantity = 12;
      final int _cursorIndexOfIsCompleted = 13;
      final int _cursorIndexOfIsChanged = 14;
      final int _cursorIndexOfIsDeleted = 15;
      final int _cursorIndexOfIsGift = 16;
      final int _cursorIndexOfBarcodes = 17;
      final int _cursorIndexOfCompleteByBarcode = 18;
      final int _cursorIndexOfAdditionalIngredients = 19;
      final int _cursorIndexOfUncountable = 20;
      final int _cursorIndexOfStep = 21;
      final int _cursorIndexOfIsZhivchiki = 22;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null here means the row's order_id is not one of the keys, so the row is skipped.
        final ArrayList<OrderProductDbModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderProductDbModel _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpOrderId;
          _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
          final int _tmpOrderProductId;
          _tmpOrderProductId = _cursor.getInt(_cursorIndexOfOrderProductId);
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          final int _tmpNomenclatureId;
          _tmpNomenclatureId = _cursor.getInt(_cursorIndexOfNomenclatureId);
          final String _tmpTitle;
          // Text columns keep SQL NULL as a Java null rather than calling getString on it.
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpStorage;
          if (_cursor.isNull(_cursorIndexOfStorage)) {
            _tmpStorage = null;
          } else {
            _tmpStorage = _cursor.getString(_cursorIndexOfStorage);
          }
          final int _tmpStorageId;
          _tmpStorageId = _cursor.getInt(_cursorIndexOfStorageId);
          final int _tmpStorageSort;
          _tmpStorageSort = _cursor.getInt(_cursorIndexOfStorageSort);
          final float _tmpCount;
          _tmpCount = _cursor.getFloat(_cursorIndexOfCount);
          final float _tmpCountComplete;
          _tmpCountComplete = _cursor.getFloat(_cursorIndexOfCountComplete);
          final float _tmpDiscountQuantity;
          _tmpDiscountQuantity = _cursor.getFloat(_cursorIndexOfDiscountQuantity);
          final boolean _tmpIsCompleted;
          final int _tmp;
          // Booleans are stored as integers, and any non-zero value reads as true. This matches
          // the 1 or 0 that OrderProductInsertionAdapter writes.
          _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
          _tmpIsCompleted = _tmp != 0;
          final boolean _tmpIsChanged;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsChanged);
          _tmpIsChanged = _tmp_1 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_2 != 0;
          final boolean _tmpIsGift;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsGift);
          _tmpIsGift = _tmp_3 != 0;
          final List _tmpBarcodes;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBarcodes)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfBarcodes);
          }
          // A NULL barcodes column reaches the converter as null, and what the list then holds
          // depends on BarcodeTypeConverter.
          _tmpBarcodes = __barcodeTypeConverter.fromStringToList(_tmp_4);
          final boolean _tmpCompleteByBarcode;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfCompleteByBarcode);
          _tmpCompleteByBarcode = _tmp_5 != 0;
          final List<String> _tmpAdditionalIngredients;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAdditionalIngredients)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfAdditionalIngredients);
          }
          _tmpAdditionalIngredients = __stringListTypeConverter.fromStringToList(_tmp_6);
          final boolean _tmpUncountable;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfUncountable);
          _tmpUncountable = _tmp_7 != 0;
          final float _tmpStep;
          _tmpStep = _cursor.getFloat(_cursorIndexOfStep);
          final boolean _tmpIsZhivchiki;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsZhivchiki);
          _tmpIsZhivchiki = _tmp_8 != 0;
          // The constructor arguments follow the same order as the selected columns.
          _item_1 = new OrderProductDbModel(_tmpId,_tmpOrderId,_tmpOrderProductId,_tmpProductId,_tmpNomenclatureId,_tmpTitle,_tmpImageUrl,_tmpStorage,_tmpStorageId,_tmpStorageSort,_tmpCount,_tmpCountComplete,_tmpDiscountQuantity,_tmpIsCompleted,_tmpIsChanged,_tmpIsDeleted,_tmpIsGift,_tmpBarcodes,_tmpCompleteByBarcode,_tmpAdditionalIngredients,_tmpUncountable,_tmpStep,_tmpIsZhivchiki);
          // Appending to the shared list is what makes the product visible to the caller. The
          // finally block closes the cursor even if a converter throws.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list, so no converter is reported as required; this class uses the converters
  // held in its own fields.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes OrderDbModel rows into orders. INSERT OR REPLACE makes a row that conflicts with a
  // stored key replace that row instead of failing.
  static class OrderInsertionAdapter extends EntityInsertionAdapter<OrderDbModel> {
    /**
     * Source of the converters used in bind(); it must be set before the adapter binds anything.
     */
    OrderDao_Impl dao;

    protected OrderInsertionAdapter() {
      super(null);
    }

    @Override
    public String createQuery() {
      // There are 23 placeholders, bound in the listed column order, and bind() must use the same
      // positions.
      return "INSERT OR REPLACE INTO `orders` (`id`,`code`,`comment`,`whatsAppComment`,`sum`,`hasChanges`,`canComplete`,`status`,`hotComment`,`isHot`,`isDelayed`,`isPreliminary`,`isSelf`,`IsSelfOrder`,`online`,`phones`,`statusString`,`promo`,`timePrepare`,`timePlan`,`users`,`presentData`,`instructions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, OrderDbModel value) {
      stmt.bindLong(1, value.getId());
      if (value.getCode() == null) {
        stmt.bindNull(2);
      } else {
        stmt.bindString(2, value.getCode());
      }
      if (value.getComment() == null) {
        stmt.bindNull(3);
      } else {
        stmt.bindString(3, value.getComment());
      }
      final int _tmp = value.getWhatsAppComment() ? 1 : 0;
      stmt.bindLong(4, _tmp);
      stmt.bindDouble(5, value.getSum());
      final int _tmp_1 = value.getHasChanges() ? 1 : 0;
      stmt.bindLong(6, _tmp_1);
      final int _tmp_2 = value.getCanComplete() ? 1 : 0;
      stmt.bindLong(7, _tmp_2);
      stmt.bindLong(8, value.getStatus());
      final int _tmp_3 = value.getHotComment() ? 1 : 0;
      stmt.bindLong(9, _tmp_3);
      final int _tmp_4 = value.isHot() ? 1 : 0;
      stmt.bindLong(10, _tmp_4);
      final int _tmp_5 = value.isDelayed() ? 1 : 0;
      stmt.bindLong(11, _tmp_5);
      final int _tmp_6 = value.isPreliminary() ? 1 : 0;
      stmt.bindLong(12, _tmp_6);
      final int _tmp_7 = value.isSelf() ? 1 : 0;
      stmt.bindLong(13, _tmp_7);
      final int _tmp_8 = value.getIsSelfOrder() ? 1 : 0;
      stmt.bindLong(14, _tmp_8);
      final int _tmp_9 = value.getOnline() ? 1 : 0;
      stmt.bindLong(15, _tmp_9);
      // The converters flatten lists and PresentData to strings, and a null result is stored as
      // NULL.
      final String _tmp_10 = dao.__stringListTypeConverter.convertToString(value.getPhones());
      if (_tmp_10 == null) {
        stmt.bindNull(16);
      } else {
        stmt.bindString(16, _tmp_10);
      }
      if (value.getStatusString() == null) {
        stmt.bindNull(17);
      } else {
        stmt.bindString(17, value.getStatusString());
      }
      if (value.getPromo() == null) {
        stmt.bindNull(18);
      } else {
        stmt.bindString(18, value.getPromo());
      }
      // Both times are stored as plain integers and read back with getLong.
      stmt.bindLong(19, value.getTimePrepare());
      stmt.bindLong(20, value.getTimePlan());
      final String _tmp_11 = dao.__usersTypeConverter.convertToString(value.getUsers());
      if (_tmp_11 == null) {
        stmt.bindNull(21);
      } else {
        stmt.bindString(21, _tmp_11);
      }
      final String _tmp_12 = dao.__presentDataTypeConverter.convertToString(value.getPresentData());
      if (_tmp_12 == null) {
        stmt.bindNull(22);
      } else {
        stmt.bindString(22, _tmp_12);
      }
      final String _tmp_13 = dao.__stringListTypeConverter.convertToString(value.getInstructions());
      if (_tmp_13 == null) {
        stmt.bindNull(23);
      } else {
        stmt.bindString(23, _tmp_13);
      }
    }
  }

  // Writes OrderProductDbModel rows into order_product, replacing any stored row that has a
  // conflicting key.
  static class OrderProductInsertionAdapter extends EntityInsertionAdapter<OrderProductDbModel> {
    /**
     * Supplies the barcode and string-list converters to bind(), so it must be set before use.
     */
    OrderDao_Impl dao;

    protected OrderProductInsertionAdapter() {
      super(null);
    }

    @Override
    public String createQuery() {
      // nullif(?, 0) stores an id of 0 as NULL, which for an integer primary key column lets
      // SQLite assign the next rowid. Any other id is stored as given.
      return "INSERT OR REPLACE INTO `order_product` (`id`,`order_id`,`orderProductId`,`productId`,`nomenclatureId`,`title`,`imageUrl`,`storage`,`storageId`,`storageSort`,`count`,`countComplete`,`discountQuantity`,`isCompleted`,`isChanged`,`isDeleted`,`isGift`,`barcodes`,`completeByBarcode`,`additionalIngredients`,`uncountable`,`step`,`isZhivchiki`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, OrderProductDbModel value) {
      stmt.bindLong(1, value.getId());
      stmt.bindLong(2, value.getOrderId());
      stmt.bindLong(3, value.getOrderProductId());
      stmt.bindLong(4, value.getProductId());
      stmt.bindLong(5, value.getNomenclatureId());
      if (value.getTitle() == null) {
        stmt.bindNull(6);
      } else {
        stmt.bindString(6, value.getTitle());
      }
      if (value.getImageUrl() == null) {
        stmt.bindNull(7);
      } else {
        stmt.bindString(7, value.getImageUrl());
      }
      if (value.getStorage() == null) {
        stmt.bindNull(8);
      } else {
        stmt.bindString(8, value.getStorage());
      }
      stmt.bindLong(9, value.getStorageId());
      stmt.bindLong(10, value.getStorageSort());
      stmt.bindDouble(11, value.getCount());
      stmt.bindDouble(12, value.getCountComplete());
      stmt.bindDouble(13, value.getDiscountQuantity());
      final int _tmp = value.isCompleted() ? 1 : 0;
      stmt.bindLong(14, _tmp);
      final int _tmp_1 = value.isChanged() ? 1 : 0;
      stmt.bindLong(15, _tmp_1);
      final int _tmp_2 = value.isDeleted() ? 1 : 0;
      stmt.bindLong(16, _tmp_2);
      final int _tmp_3 = value.isGift() ? 1 : 0;
      stmt.bindLong(17, _tmp_3);
      // Barcodes are written with toJson but read back with fromStringToList on the same
      // converter, so the two methods must agree on the format.
      final String _tmp_4 = dao.__barcodeTypeConverter.toJson(value.getBarcodes());
      if (_tmp_4 == null) {
        stmt.bindNull(18);
      } else {
        stmt.bindString(18, _tmp_4);
      }
      final int _tmp_5 = value.getCompleteByBarcode() ? 1 : 0;
      stmt.bindLong(19, _tmp_5);
      final String _tmp_6 = dao.__stringListTypeConverter.convertToString(value.getAdditionalIngredients());
      if (_tmp_6 == null) {
        stmt.bindNull(20);
      } else {
        stmt.bindString(20, _tmp_6);
      }
      final int _tmp_7 = value.getUncountable() ? 1 : 0;
      stmt.bindLong(21, _tmp_7);
      stmt.bindDouble(22, value.getStep());
      final int _tmp_8 = value.isZhivchiki() ? 1 : 0;
      stmt.bindLong(23, _tmp_8);
    }
  }

  // Reusable statement that deletes every row in orders; it has no arguments to bind.
  static class DeleteOrdersStatement extends SharedSQLiteStatement {
    protected DeleteOrdersStatement() {
      super(null);
    }

    @Override
    public String createQuery() {
      final String _query = "DELETE FROM orders";
      return _query;
    }
  }

  // Clears the orders table inside a transaction when called.
  static class DeleteOrdersCallable implements Callable<Void> {
    OrderDao_Impl dao;

    @Override
    public Void call() {
      // Acquiring marks the shared statement as in use. The finally block releases it even on
      // failure, so later deletes can acquire it again.
      final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteOrders.acquire();
      dao.__db.beginTransaction();
      try {
        // setTransactionSuccessful is reached only if the delete does not throw. Otherwise
        // endTransaction ends the transaction without committing.
        _stmt.executeUpdateDelete();
        dao.__db.setTransactionSuccessful();
      } finally {
        dao.__db.endTransaction();
        dao.__preparedStmtOfDeleteOrders.release(_stmt);
      }
      return null;
    }
  }

  // Loads every row of _statement as an order with its products. Values are read by fixed
  // position, so _statement must select the orders columns in the same order as the orders insert
  // list, with column 0 holding the order id.
  static class GetOrdersCallable implements Callable<List<OrderWithProducts>> {
    /**
     * The order query this callable runs. It must be set before call() and is released in
     * finalize.
     */
    RoomSQLiteQuery _statement;
    OrderDao_Impl dao;

    @Override
    public List<OrderWithProducts> call() {
      // The order query and the product fetch share one transaction, so both read the same state
      // of the database.
      dao.__db.beginTransaction();
      try {
        final Cursor _cursor = DBUtil.query(dao.__db, _statement, true, null);
        try {
          final LongSparseArray<ArrayList<OrderProductDbModel>> _collectionProducts = new LongSparseArray<ArrayList<OrderProductDbModel>>();
          // First pass: creates one empty product list per distinct id, and rows with a repeated
          // id reuse the same list.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(0);
            ArrayList<OrderProductDbModel> _tmpProductsCollection = _collectionProducts.get(_tmpKey);
            if (_tmpProductsCollection == null) {
              _tmpProductsCollection = new ArrayList<OrderProductDbModel>();
              _collectionProducts.put(_tmpKey, _tmpProductsCollection);
            }
          }
          // Rewinds before the second pass so that moveToNext starts again at the first row.
          _cursor.moveToPosition(-1);
          // Fills the lists created above. This must run before the second pass reads them.
          dao.__fetchRelationshiporderProductAsruObterelDataDbOrderOrderProductDbModel(_collectionProducts);
          // The capacity equals the row count, because each order row yields exactly one result.
          final List<OrderWithProducts> _result = new ArrayList<OrderWithProducts>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderDbModel _tmpOrder;
            final int _tmpId;
            // Columns 0 to 22 follow the orders column order, from id and code through to
            // instructions.
            _tmpId = _cursor.getInt(0);
            final String _tmpCode;
            if (_cursor.isNull(1)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(1);
            }
            final String _tmpComment;
            if (_cursor.isNull(2)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(2);
            }
            final boolean _tmpWhatsAppComment;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            // Non-zero means true, which reverses the 1 or 0 written by OrderInsertionAdapter.
            _tmpWhatsAppComment = _tmp != 0;
            final float _tmpSum;
            _tmpSum = _cursor.getFloat(4);
            final boolean _tmpHasChanges;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(5);
            _tmpHasChanges = _tmp_1 != 0;
            final boolean _tmpCanComplete;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(6);
            _tmpCanComplete = _tmp_2 != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(7);
            final boolean _tmpHotComment;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(8);
            _tmpHotComment = _tmp_3 != 0;
            final boolean _tmpIsHot;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(9);
            _tmpIsHot = _tmp_4 != 0;
            final boolean _tmpIsDelayed;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(10);
            _tmpIsDelayed = _tmp_5 != 0;
            final boolean _tmpIsPreliminary;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(11);
            _tmpIsPreliminary = _tmp_6 != 0;
            final boolean _tmpIsSelf;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(12);
            _tmpIsSelf = _tmp_7 != 0;
            final boolean _tmpIsSelfOrder;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(13);
            _tmpIsSelfOrder = _tmp_8 != 0;
            final boolean _tmpOnline;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(14);
            _tmpOnline = _tmp_9 != 0;
            final List<String> _tmpPhones;
            final String _tmp_10;
            if (_cursor.isNull(15)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(15);
            }
            // NULL text is passed to the converter as null, and the converter's handling of null
            // decides the resulting list.
            _tmpPhones = dao.__stringListTypeConverter.fromStringToList(_tmp_10);
            final String _tmpStatusString;
            if (_cursor.isNull(16)) {
              _tmpStatusString = null;
            } else {
              _tmpStatusString = _cursor.getString(16);
            }
            final String _tmpPromo;
            if (_cursor.isNull(17)) {
              _tmpPromo = null;
            } else {
              _tmpPromo = _cursor.getString(17);
            }
            final long _tmpTimePrepare;
            _tmpTimePrepare = _cursor.getLong(18);
            final long _tmpTimePlan;
            _tmpTimePlan = _cursor.getLong(19);
            final List _tmpUsers;
            final String _tmp_11;
            if (_cursor.isNull(20)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(20);
            }
            _tmpUsers = dao.__usersTypeConverter.fromStringToList(_tmp_11);
            final Order.PresentData _tmpPresentData;
            final String _tmp_12;
            if (_cursor.isNull(21)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(21);
            }
            _tmpPresentData = dao.__presentDataTypeConverter.fromStringToModel(_tmp_12);
            final List<String> _tmpInstructions;
            final String _tmp_13;
            if (_cursor.isNull(22)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(22);
            }
            _tmpInstructions = dao.__stringListTypeConverter.fromStringToList(_tmp_13);
            _tmpOrder = new OrderDbModel(_tmpId,_tmpCode,_tmpComment,_tmpWhatsAppComment,_tmpSum,_tmpHasChanges,_tmpCanComplete,_tmpStatus,_tmpHotComment,_tmpIsHot,_tmpIsDelayed,_tmpIsPreliminary,_tmpIsSelf,_tmpIsSelfOrder,_tmpOnline,_tmpPhones,_tmpStatusString,_tmpPromo,_tmpTimePrepare,_tmpTimePlan,_tmpUsers,_tmpPresentData,_tmpInstructions);
            final ArrayList<OrderProductDbModel> _tmpProductsCollection_1 ;
            final long _tmpKey_1;
            // Reads the id again to look up the list that the relationship fetch filled.
            _tmpKey_1 = _cursor.getLong(0);
            _tmpProductsCollection_1 = _collectionProducts.get(_tmpKey_1);
            final ArrayList<OrderProductDbModel> _tmpProducts;
            // The first pass gave every id a list, so the new empty list here only covers an id
            // that has no entry.
            if(_tmpProductsCollection_1 != null) {
              _tmpProducts = _tmpProductsCollection_1;
            } else {
              _tmpProducts = new ArrayList<OrderProductDbModel>();
            }
            _result.add(new OrderWithProducts(_tmpOrder,_tmpProducts));
          }
          // The transaction is marked successful only after every row is mapped. An exception
          // skips this line, and the transaction is ended without it.
          dao.__db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
        }
      } finally {
        dao.__db.endTransaction();
      }
    }

    @Override
    protected void finalize() {
      _statement.release();
    }
  }

  // Loads a single order with its products from _statement. Unlike GetOrdersCallable, it finds
  // columns by name, so the query may select them in any order but must include each one. An empty
  // result throws EmptyResultSetException instead of returning null.
  static class GetOrderCallable implements Callable<OrderWithProducts> {
    RoomSQLiteQuery _statement;
    OrderDao_Impl dao;

    @Override
    public OrderWithProducts call() {
      dao.__db.beginTransaction();
      try {
        final Cursor _cursor = DBUtil.query(dao.__db, _statement, true, null);
        try {
          // getColumnIndexOrThrow throws at once if a named column is absent, before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfWhatsAppComment = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsAppComment");
          final int _cursorIndexOfSum = CursorUtil.getColumnIndexOrThrow(_cursor, "sum");
          final int _cursorIndexOfHasChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChanges");
          final int _cursorIndexOfCanComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "canComplete");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfHotComment = CursorUtil.getColumnIndexOrThrow(_cursor, "hotComment");
          final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "isHot");
          final int _cursorIndexOfIsDelayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelayed");
          final int _cursorIndexOfIsPreliminary = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreliminary");
          final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelf");
          final int _cursorIndexOfIsSelfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSelfOrder");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "statusString");
          final int _cursorIndexOfPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo");
          final int _cursorIndexOfTimePrepare = CursorUtil.getColumnIndexOrThrow(_cursor, "timePrepare");
          final int _cursorIndexOfTimePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "timePlan");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfPresentData = CursorUtil.getColumnIndexOrThrow(_cursor, "presentData");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final LongSparseArray<ArrayList<OrderProductDbModel>> _collectionProducts = new LongSparseArray<ArrayList<OrderProductDbModel>>();
          // Collects ids from every row, so products are fetched for all returned orders even
          // though only the first becomes the result.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<OrderProductDbModel> _tmpProductsCollection = _collectionProducts.get(_tmpKey);
            if (_tmpProductsCollection == null) {
              _tmpProductsCollection = new ArrayList<OrderProductDbModel>();
              _collectionProducts.put(_tmpKey, _tmpProductsCollection);
            }
          }
          _cursor.moveToPosition(-1);
          dao.__fetchRelationshiporderProductAsruObterelDataDbOrderOrderProductDbModel(_collectionProducts);
          final OrderWithProducts _result;
          // Only the first row is mapped into the result, and any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final OrderDbModel _tmpOrder;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final boolean _tmpWhatsAppComment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWhatsAppComment);
            _tmpWhatsAppComment = _tmp != 0;
            final float _tmpSum;
            _tmpSum = _cursor.getFloat(_cursorIndexOfSum);
            final boolean _tmpHasChanges;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasChanges);
            _tmpHasChanges = _tmp_1 != 0;
            final boolean _tmpCanComplete;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCanComplete);
            _tmpCanComplete = _tmp_2 != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final boolean _tmpHotComment;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHotComment);
            _tmpHotComment = _tmp_3 != 0;
            final boolean _tmpIsHot;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsHot);
            _tmpIsHot = _tmp_4 != 0;
            final boolean _tmpIsDelayed;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDelayed);
            _tmpIsDelayed = _tmp_5 != 0;
            final boolean _tmpIsPreliminary;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPreliminary);
            _tmpIsPreliminary = _tmp_6 != 0;
            final boolean _tmpIsSelf;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSelf);
            _tmpIsSelf = _tmp_7 != 0;
            final boolean _tmpIsSelfOrder;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSelfOrder);
            _tmpIsSelfOrder = _tmp_8 != 0;
            final boolean _tmpOnline;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp_9 != 0;
            final List<String> _tmpPhones;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPhones);
            }
            _tmpPhones = dao.__stringListTypeConverter.fromStringToList(_tmp_10);
            final String _tmpStatusString;
            if (_cursor.isNull(_cursorIndexOfStatusString)) {
              _tmpStatusString = null;
            } else {
              _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
            }
            final String _tmpPromo;
            if (_cursor.isNull(_cursorIndexOfPromo)) {
              _tmpPromo = null;
            } else {
              _tmpPromo = _cursor.getString(_cursorIndexOfPromo);
            }
            final long _tmpTimePrepare;
            _tmpTimePrepare = _cursor.getLong(_cursorIndexOfTimePrepare);
            final long _tmpTimePlan;
            _tmpTimePlan = _cursor.getLong(_cursorIndexOfTimePlan);
            final List _tmpUsers;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = dao.__usersTypeConverter.fromStringToList(_tmp_11);
            final Order.PresentData _tmpPresentData;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPresentData)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPresentData);
            }
            _tmpPresentData = dao.__presentDataTypeConverter.fromStringToModel(_tmp_12);
            final List<String> _tmpInstructions;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfInstructions)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfInstructions);
            }
            _tmpInstructions = dao.__stringListTypeConverter.fromStringToList(_tmp_13);
            _tmpOrder = new OrderDbModel(_tmpId,_tmpCode,_tmpComment,_tmpWhatsAppComment,_tmpSum,_tmpHasChanges,_tmpCanComplete,_tmpStatus,_tmpHotComment,_tmpIsHot,_tmpIsDelayed,_tmpIsPreliminary,_tmpIsSelf,_tmpIsSelfOrder,_tmpOnline,_tmpPhones,_tmpStatusString,_tmpPromo,_tmpTimePrepare,_tmpTimePlan,_tmpUsers,_tmpPresentData,_tmpInstructions);
            final ArrayList<OrderProductDbModel> _tmpProductsCollection_1 ;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpProductsCollection_1 = _collectionProducts.get(_tmpKey_1);
            final ArrayList<OrderProductDbModel> _tmpProducts;
            if(_tmpProductsCollection_1 != null) {
              _tmpProducts = _tmpProductsCollection_1;
            } else {
              _tmpProducts = new ArrayList<OrderProductDbModel>();
            }
            _result = new OrderWithProducts(_tmpOrder,_tmpProducts);
          } else {
            _result = null;
          }
          // An empty result throws inside the transaction, so the transaction ends without being
          // marked successful and the exception reaches the caller.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          dao.__db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
        }
      } finally {
        dao.__db.endTransaction();
      }
    }

    @Override
    protected void finalize() {
      _statement.release();
    }
  }
}
