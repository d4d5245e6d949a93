/*
 * Stores products and their barcodes in SQLite and reads them back as model objects for the rest
 * of the app. Writes go through two insertion adapters that bind each model field to a
 * placeholder. Reads are wrapped in RxJava Single or Completable objects whose callables run the
 * SQL only when subscribed. Product reads that attach barcodes run in two passes over one cursor.
 * The first pass gathers product ids into a map of empty lists, fillBarcodes fills those lists
 * with IN queries, and the cursor is rewound to build each product with its list. All work runs on
 * the one database handle and shares one photos converter.
 */
package ru.obterel.data.db.products;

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
import ru.obterel.data.db.products.model.BarcodeDbModel;
import ru.obterel.data.db.products.model.ProductDbModel;
import ru.obterel.data.db.products.model.ProductWithBarcodes;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsDao_Impl extends ProductsDao {
  // Database handle from the constructor; every transaction, statement and cursor in this class
  // runs on it.
  private final RoomDatabase database3;

  // Writes ProductDbModel rows. Because the SQL uses INSERT OR REPLACE, a product whose product_id
  // already exists replaces the stored row instead of failing the insert.
  private final EntityInsertionAdapter productInsertAdapter;

  // Converts the photos list to the single text column and back. The same instance serves the
  // insert adapter and every reader, so stored and parsed formats come from one place.
  private final StringListTypeConverter typeConverter = new StringListTypeConverter();

  // Writes BarcodeDbModel rows with INSERT OR REPLACE; see its SQL for how an id of 0 is handled.
  private final EntityInsertionAdapter barcodeInsertAdapter;

  // Holds the DELETE statement for deleteAll; it is acquired and released per call so one compiled
  // statement can be reused.
  private final SharedSQLiteStatement deleteAllStatement;

  // Builds the two insertion adapters and the shared delete statement over the given database;
  // none of them runs any SQL until a DAO method uses it.
  public ProductsDao_Impl(AppDatabase __db) {
    super(__db);
    this.database3 = __db;
    this.productInsertAdapter = new EntityInsertionAdapter<ProductDbModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below: product_id is placeholder 1 and
        // requireMarkingCode is placeholder 13. Adding a column means changing both the list and
        // the binds.
        return "INSERT OR REPLACE INTO `products` (`product_id`,`title`,`menuTitle`,`isProduct`,`contractor`,`unit`,`unitName`,`photos`,`step`,`useInWriteoff`,`useInWaybill`,`useInInventory`,`requireMarkingCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductDbModel value) {
        // The id is bound directly, while every nullable String below binds NULL instead of
        // calling bindString with null.
        stmt.bindLong(1, value.getProductId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMenuTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMenuTitle());
        }
        final int _tmp;
        // Booleans are stored as integers 1 or 0; the readers turn any nonzero value back into
        // true.
        _tmp = value.isProduct() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getContractor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContractor());
        }
        stmt.bindLong(6, value.getUnit());
        if (value.getUnitName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnitName());
        }
        final String _tmp2;
        // The photos list is stored as one converted string, and a null result from the converter
        // is stored as NULL rather than as text.
        _tmp2 = typeConverter.convertToString(value.getPhotos());
        if (_tmp2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp2);
        }
        // A null step stays NULL; otherwise the Float is widened to double for bindDouble.
        if (value.getStep() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getStep());
        }
        final int _tmp_1;
        _tmp_1 = value.getUseInWriteoff() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getUseInWaybill() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getUseInInventory() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        // requireMarkingCode has three states: null is stored as NULL, true as 1 and false as 0,
        // so the readers can restore null separately from false.
        final Integer _tmp_4;
        final Boolean _tmp_5 = value.getRequireMarkingCode();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_5 ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
      }
    };
    this.barcodeInsertAdapter = new EntityInsertionAdapter<BarcodeDbModel>(__db) {
      @Override
      public String createQuery() {
        // The id goes through nullif(?, 0), so a barcode whose id is 0 is inserted with a NULL id
        // and the table's key rule picks the value. Any other id is written as given, and OR
        // REPLACE overwrites a row that already has it.
        return "INSERT OR REPLACE INTO `barcodes` (`id`,`product_id`,`startTemplate`,`fullTemplate`,`amount`,`startOnly`,`weightScale`,`isMarkingCode`,`minLength`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BarcodeDbModel value) {
        // Placeholder 1 feeds the nullif in the SQL, so a model id of 0 never reaches the table as
        // 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProductId());
        if (value.getStartTemplate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTemplate());
        }
        if (value.getFullTemplate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullTemplate());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          // amount is nullable; a non-null Float is widened to double for binding.
          stmt.bindDouble(5, value.getAmount());
        }
        final int _tmp;
        _tmp = value.getStartOnly() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getWeightScale() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getWeightScale());
        }
        // isMarkingCode uses the same three-state NULL, 1 or 0 encoding as requireMarkingCode on
        // products.
        final Integer _tmp_1;
        final Boolean _tmp_2 = value.isMarkingCode();
        if (_tmp_2 == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp_2 ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getMinLength() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMinLength());
        }
      }
    };
    // The SQL names only the products table, so the statement itself removes no barcode rows.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM products";
        return _query;
      }
    };
  }

  // Fills the lists already stored in the map instead of returning a result. Keys are product ids,
  // and each value is the list that receives that product's barcode rows. The caller puts an empty
  // list under every id it wants loaded, then reads the same list objects afterwards.
  private void fillBarcodes(final LongSparseArray<ArrayList<BarcodeDbModel>> _map) {
    // An empty map runs no query at all, which also keeps an IN clause from being built with zero
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are processed recursively in chunks of 999 keys
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map holds the same ArrayList objects as the caller's map, so filling a chunk
      // fills the caller's lists. With 2500 keys the loop makes calls with 999 and 999 keys, and
      // the final 502 are handled after the loop.
      LongSparseArray<ArrayList<BarcodeDbModel>> _tmpInnerMap = new LongSparseArray<ArrayList<BarcodeDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), (ArrayList<BarcodeDbModel>) _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillBarcodes(_tmpInnerMap);
          // A fresh map is started for the next chunk, so a key already loaded is never sent in a
          // second query.
          _tmpInnerMap = new LongSparseArray<ArrayList<BarcodeDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys that did not fill a whole chunk; when the count divides evenly,
      // _tmpIndex is 0 and nothing is sent.
      if (_tmpIndex > 0) {
        fillBarcodes(_tmpInnerMap);
      }
      return;
    }
    // Builds one IN list with one placeholder per key; for three keys the text ends in IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`product_id`,`startTemplate`,`fullTemplate`,`amount`,`startOnly`,`weightScale`,`isMarkingCode`,`minLength` FROM `barcodes` WHERE `product_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count because the IN list holds the only placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order starting at index 1, matching the placeholders appended above.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The statement runs outside any transaction opened here; the product readers call this method
    // inside their own transaction.
    final Cursor _cursor = DBUtil.query(database3, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_id");
      // If the cursor has no product_id column, the method returns before reading any row, so
      // every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the column order in the SELECT built above and must change with it.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProductId = 1;
      final int _cursorIndexOfStartTemplate = 2;
      final int _cursorIndexOfFullTemplate = 3;
      final int _cursorIndexOfAmount = 4;
      final int _cursorIndexOfStartOnly = 5;
      final int _cursorIndexOfWeightScale = 6;
      final int _cursorIndexOfIsMarkingCode = 7;
      final int _cursorIndexOfMinLength = 8;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row is added only when its product id is a key of this map; rows for other ids are
        // skipped.
        final ArrayList<BarcodeDbModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BarcodeDbModel _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          final String _tmpStartTemplate;
          if (_cursor.isNull(_cursorIndexOfStartTemplate)) {
            _tmpStartTemplate = null;
          } else {
            _tmpStartTemplate = _cursor.getString(_cursorIndexOfStartTemplate);
          }
          final String _tmpFullTemplate;
          if (_cursor.isNull(_cursorIndexOfFullTemplate)) {
            _tmpFullTemplate = null;
          } else {
            _tmpFullTemplate = _cursor.getString(_cursorIndexOfFullTemplate);
          }
          final Float _tmpAmount;
          // A NULL amount stays null instead of becoming 0.
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
          }
          final boolean _tmpStartOnly;
          final int _tmp;
          // startOnly is not nullable, so any nonzero integer reads as true and 0 or NULL as
          // false.
          _tmp = _cursor.getInt(_cursorIndexOfStartOnly);
          _tmpStartOnly = _tmp != 0;
          final Integer _tmpWeightScale;
          if (_cursor.isNull(_cursorIndexOfWeightScale)) {
            _tmpWeightScale = null;
          } else {
            _tmpWeightScale = _cursor.getInt(_cursorIndexOfWeightScale);
          }
          final Boolean _tmpIsMarkingCode;
          final Integer _tmp_1;
          // A NULL isMarkingCode becomes null, not false, so the three stored states survive the
          // round trip.
          if (_cursor.isNull(_cursorIndexOfIsMarkingCode)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMarkingCode);
          }
          if (_tmp_1 == null) {
            _tmpIsMarkingCode = null;
          } else {
            _tmpIsMarkingCode = _tmp_1 != 0;
          }
          final Integer _tmpMinLength;
          if (_cursor.isNull(_cursorIndexOfMinLength)) {
            _tmpMinLength = null;
          } else {
            _tmpMinLength = _cursor.getInt(_cursorIndexOfMinLength);
          }
          _item_1 = new BarcodeDbModel(_tmpId,_tmpProductId,_tmpStartTemplate,_tmpFullTemplate,_tmpAmount,_tmpStartOnly,_tmpWeightScale,_tmpIsMarkingCode,_tmpMinLength);
          // The barcode is appended to the list the caller owns, which is how results leave this
          // method.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return and any read failure.
      _cursor.close();
    }
  }

  // Returns an empty list, so no type converters have to be supplied from outside for this DAO.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database3.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows, but the count is dropped and
          // the Completable only signals success or error.
          _stmt.executeUpdateDelete();
          database3.setTransactionSuccessful();
        } finally {
          database3.endTransaction();
          // The statement goes back to the shared holder after the transaction ends, whether the
          // delete succeeded or threw.
          deleteAllStatement.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Single getAllProducts() {
    // Every column has an alias, and the readers below use fixed positions 0 to 12 in this same
    // order, so the select list and the indices must change together.
    final String _sql = "SELECT `products`.`product_id` AS `product_id`, `products`.`title` AS `title`, `products`.`menuTitle` AS `menuTitle`, `products`.`isProduct` AS `isProduct`, `products`.`contractor` AS `contractor`, `products`.`unit` AS `unit`, `products`.`unitName` AS `unitName`, `products`.`photos` AS `photos`, `products`.`step` AS `step`, `products`.`useInWriteoff` AS `useInWriteoff`, `products`.`useInWaybill` AS `useInWaybill`, `products`.`useInInventory` AS `useInInventory`, `products`.`requireMarkingCode` AS `requireMarkingCode` from products";
    // The statement is acquired once when the Single is built and released in finalize, not after
    // each call. That lets the same Single be subscribed more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ProductWithBarcodes>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List call() {
        // Reading products and barcodes inside one transaction keeps both queries on the same
        // data. The rows are not committed anywhere, since the work only reads.
        database3.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database3, _statement, true, null);
          try {
            final LongSparseArray<ArrayList<BarcodeDbModel>> _collectiondbBarcodesWithBarcodesBarcodeswithproduct = new LongSparseArray<ArrayList<BarcodeDbModel>>();
            // First pass: gathers each distinct product id with an empty list. A repeated id keeps
            // the list it already has, so it gets one list and no duplicates.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(0);
              if (_collectiondbBarcodesWithBarcodesBarcodeswithproduct.get(_tmpKey) == null) {
                _collectiondbBarcodesWithBarcodesBarcodeswithproduct.put(_tmpKey, new ArrayList<BarcodeDbModel>());
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // Loads all barcodes for the collected ids before any product object is built.
            fillBarcodes(_collectiondbBarcodesWithBarcodesBarcodeswithproduct);
            // Capacity is set to the row count, so the list never resizes; an empty table gives an
            // empty list rather than an error.
            final List<ProductWithBarcodes> _result = new ArrayList<ProductWithBarcodes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProductDbModel _tmpProduct;
              final int _tmpId;
              _tmpId = _cursor.getInt(0);
              final String _tmpTitle;
              if (_cursor.isNull(1)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(1);
              }
              final String _tmpMenuTitle;
              if (_cursor.isNull(2)) {
                _tmpMenuTitle = null;
              } else {
                _tmpMenuTitle = _cursor.getString(2);
              }
              final boolean _tmpIsProduct;
              final int _tmp;
              _tmp = _cursor.getInt(3);
              _tmpIsProduct = _tmp != 0;
              final String _tmpContractor;
              if (_cursor.isNull(4)) {
                _tmpContractor = null;
              } else {
                _tmpContractor = _cursor.getString(4);
              }
              final int _tmpUnit;
              _tmpUnit = _cursor.getInt(5);
              final String _tmpUnitName;
              if (_cursor.isNull(6)) {
                _tmpUnitName = null;
              } else {
                _tmpUnitName = _cursor.getString(6);
              }
              final List<String> _tmpPhotos;
              final String _tmp_1;
              if (_cursor.isNull(7)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(7);
              }
              // Photos text goes through the converter even when the column is NULL; the converter
              // decides what a null string becomes.
              _tmpPhotos = typeConverter.fromStringToList(_tmp_1);
              final Float _tmpStep;
              if (_cursor.isNull(8)) {
                _tmpStep = null;
              } else {
                // A NULL step stays null; a stored number is read back as a float.
                _tmpStep = _cursor.getFloat(8);
              }
              final boolean _tmpUseInWriteoff;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(9);
              _tmpUseInWriteoff = _tmp_2 != 0;
              final boolean _tmpUseInWaybill;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(10);
              _tmpUseInWaybill = _tmp_3 != 0;
              final boolean _tmpUseInInventory;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(11);
              _tmpUseInInventory = _tmp_4 != 0;
              final Boolean _tmpRequireMarkingCode;
              final Integer _tmp_5;
              if (_cursor.isNull(12)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(12);
              }
              // NULL, 0 and nonzero map to null, false and true, mirroring how the insert adapter
              // bound this column.
              if (_tmp_5 == null) {
                _tmpRequireMarkingCode = null;
              } else {
                _tmpRequireMarkingCode = _tmp_5 != 0;
              }
              _tmpProduct = new ProductDbModel(_tmpId,_tmpTitle,_tmpMenuTitle,_tmpIsProduct,_tmpContractor,_tmpUnit,_tmpUnitName,_tmpPhotos,_tmpStep,_tmpUseInWriteoff,_tmpUseInWaybill,_tmpUseInInventory,_tmpRequireMarkingCode);
              // The product id is read again from column 0 to find the list filled by
              // fillBarcodes.
              final ArrayList<BarcodeDbModel> _tmpBarcodesList = _collectiondbBarcodesWithBarcodesBarcodeswithproduct.get(_cursor.getLong(0));
              final ArrayList<BarcodeDbModel> _tmpBarcodesList_1;
              // A missing list is replaced with a new empty one, so each ProductWithBarcodes
              // always gets a non-null list.
              if (_tmpBarcodesList == null) {
                _tmpBarcodesList_1 = new ArrayList<BarcodeDbModel>();
              } else {
                _tmpBarcodesList_1 = _tmpBarcodesList;
              }
              final ProductWithBarcodes _item;
              _item = new ProductWithBarcodes(_tmpProduct,_tmpBarcodesList_1);
              _result.add(_item);
            }
            // Success is marked only after every row is built; an exception skips it and the
            // transaction ends without a commit.
            database3.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database3.endTransaction();
        }
      }
    });
  }

  @Override
  public Single getProductById(final int product_id) {
    final String _sql = "SELECT * from products WHERE product_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now, when the Single is built, so later subscriptions all query the same id.
    _statement.bindLong(_argIndex, product_id);
    return RxRoom.createSingle(new Callable<ProductWithBarcodes>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ProductWithBarcodes call() {
        database3.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database3, _statement, true, null);
          try {
            // Because the query uses SELECT *, column positions are looked up by name, and a
            // missing column throws here before any row is read.
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfMenuTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "menuTitle");
            final int _cursorIndexOfIsProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isProduct");
            final int _cursorIndexOfContractor = CursorUtil.getColumnIndexOrThrow(_cursor, "contractor");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
            final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
            final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
            final int _cursorIndexOfUseInWriteoff = CursorUtil.getColumnIndexOrThrow(_cursor, "useInWriteoff");
            final int _cursorIndexOfUseInWaybill = CursorUtil.getColumnIndexOrThrow(_cursor, "useInWaybill");
            final int _cursorIndexOfUseInInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "useInInventory");
            final int _cursorIndexOfRequireMarkingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "requireMarkingCode");
            final LongSparseArray<ArrayList<BarcodeDbModel>> _collectiondbBarcodesWithBarcodesBarcodeswithproduct = new LongSparseArray<ArrayList<BarcodeDbModel>>();
            // The same two-pass method as getAllProducts: collect ids, rewind, fill barcodes, then
            // build the result.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfProductId);
              if (_collectiondbBarcodesWithBarcodesBarcodeswithproduct.get(_tmpKey) == null) {
                _collectiondbBarcodesWithBarcodesBarcodeswithproduct.put(_tmpKey, new ArrayList<BarcodeDbModel>());
              }
            }
            _cursor.moveToPosition(-1);
            fillBarcodes(_collectiondbBarcodesWithBarcodesBarcodeswithproduct);
            final ProductWithBarcodes _result;
            // Only the first row is turned into a result; an empty cursor leaves the result null.
            if(_cursor.moveToFirst()) {
              final ProductDbModel _tmpProduct;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfProductId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpMenuTitle;
              if (_cursor.isNull(_cursorIndexOfMenuTitle)) {
                _tmpMenuTitle = null;
              } else {
                _tmpMenuTitle = _cursor.getString(_cursorIndexOfMenuTitle);
              }
              final boolean _tmpIsProduct;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsProduct);
              _tmpIsProduct = _tmp != 0;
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
              final List<String> _tmpPhotos;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPhotos)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfPhotos);
              }
              _tmpPhotos = typeConverter.fromStringToList(_tmp_1);
              final Float _tmpStep;
              if (_cursor.isNull(_cursorIndexOfStep)) {
                _tmpStep = null;
              } else {
                _tmpStep = _cursor.getFloat(_cursorIndexOfStep);
              }
              final boolean _tmpUseInWriteoff;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfUseInWriteoff);
              _tmpUseInWriteoff = _tmp_2 != 0;
              final boolean _tmpUseInWaybill;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfUseInWaybill);
              _tmpUseInWaybill = _tmp_3 != 0;
              final boolean _tmpUseInInventory;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfUseInInventory);
              _tmpUseInInventory = _tmp_4 != 0;
              final Boolean _tmpRequireMarkingCode;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfRequireMarkingCode)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfRequireMarkingCode);
              }
              if (_tmp_5 == null) {
                _tmpRequireMarkingCode = null;
              } else {
                _tmpRequireMarkingCode = _tmp_5 != 0;
              }
              _tmpProduct = new ProductDbModel(_tmpId,_tmpTitle,_tmpMenuTitle,_tmpIsProduct,_tmpContractor,_tmpUnit,_tmpUnitName,_tmpPhotos,_tmpStep,_tmpUseInWriteoff,_tmpUseInWaybill,_tmpUseInInventory,_tmpRequireMarkingCode);
              final ArrayList<BarcodeDbModel> _tmpBarcodesList = _collectiondbBarcodesWithBarcodesBarcodeswithproduct.get(_cursor.getLong(_cursorIndexOfProductId));
              final ArrayList<BarcodeDbModel> _tmpBarcodesList_1;
              if (_tmpBarcodesList == null) {
                _tmpBarcodesList_1 = new ArrayList<BarcodeDbModel>();
              } else {
                _tmpBarcodesList_1 = _tmpBarcodesList;
              }
              _result = new ProductWithBarcodes(_tmpProduct,_tmpBarcodesList_1);
            } else {
              _result = null;
            }
            if(_result == null) {
              // With no matching row this exception is thrown inside the callable, so subscribers
              // receive it as the Single's error.
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            database3.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database3.endTransaction();
        }
      }
    });
  }

  @Override
  public Single findByBarcode(final String code) {
    // For example, the code 4601234 with template 460 gives instr 1 and matches, while template
    // 123 gives 4 and does not. A NULL startTemplate or a null code makes instr NULL, so those
    // rows never match.
    final String _sql = "select * from barcodes where instr( ?, startTemplate) == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return RxRoom.createSingle(new Callable<List<BarcodeDbModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<BarcodeDbModel> call() {
        // One query with no transaction; no other table is read here.
        final Cursor _cursor = DBUtil.query(database3, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfStartTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "startTemplate");
          final int _cursorIndexOfFullTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTemplate");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfStartOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "startOnly");
          final int _cursorIndexOfWeightScale = CursorUtil.getColumnIndexOrThrow(_cursor, "weightScale");
          final int _cursorIndexOfIsMarkingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarkingCode");
          final int _cursorIndexOfMinLength = CursorUtil.getColumnIndexOrThrow(_cursor, "minLength");
          // When no template matches, the Single emits an empty list rather than an error.
          final List<BarcodeDbModel> _result = new ArrayList<BarcodeDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BarcodeDbModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpStartTemplate;
            if (_cursor.isNull(_cursorIndexOfStartTemplate)) {
              _tmpStartTemplate = null;
            } else {
              _tmpStartTemplate = _cursor.getString(_cursorIndexOfStartTemplate);
            }
            final String _tmpFullTemplate;
            if (_cursor.isNull(_cursorIndexOfFullTemplate)) {
              _tmpFullTemplate = null;
            } else {
              _tmpFullTemplate = _cursor.getString(_cursorIndexOfFullTemplate);
            }
            final Float _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
            }
            final boolean _tmpStartOnly;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStartOnly);
            _tmpStartOnly = _tmp != 0;
            final Integer _tmpWeightScale;
            if (_cursor.isNull(_cursorIndexOfWeightScale)) {
              _tmpWeightScale = null;
            } else {
              _tmpWeightScale = _cursor.getInt(_cursorIndexOfWeightScale);
            }
            final Boolean _tmpIsMarkingCode;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMarkingCode)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMarkingCode);
            }
            if (_tmp_1 == null) {
              _tmpIsMarkingCode = null;
            } else {
              _tmpIsMarkingCode = _tmp_1 != 0;
            }
            final Integer _tmpMinLength;
            if (_cursor.isNull(_cursorIndexOfMinLength)) {
              _tmpMinLength = null;
            } else {
              _tmpMinLength = _cursor.getInt(_cursorIndexOfMinLength);
            }
            _item = new BarcodeDbModel(_tmpId,_tmpProductId,_tmpStartTemplate,_tmpFullTemplate,_tmpAmount,_tmpStartOnly,_tmpWeightScale,_tmpIsMarkingCode,_tmpMinLength);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single findByName(final String searchTerm) {
    // No ORDER BY is given, so when more than ten rows match, the query does not fix which ten
    // come back.
    final String _sql = "SELECT * FROM products WHERE title LIKE ? LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchTerm == null) {
      // A null term binds NULL, and LIKE NULL matches no row, so the result is an empty list.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    return RxRoom.createSingle(new Callable<List<ProductDbModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ProductDbModel> call() {
        final Cursor _cursor = DBUtil.query(database3, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMenuTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "menuTitle");
          final int _cursorIndexOfIsProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isProduct");
          final int _cursorIndexOfContractor = CursorUtil.getColumnIndexOrThrow(_cursor, "contractor");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfUseInWriteoff = CursorUtil.getColumnIndexOrThrow(_cursor, "useInWriteoff");
          final int _cursorIndexOfUseInWaybill = CursorUtil.getColumnIndexOrThrow(_cursor, "useInWaybill");
          final int _cursorIndexOfUseInInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "useInInventory");
          final int _cursorIndexOfRequireMarkingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "requireMarkingCode");
          // These readers build bare ProductDbModel objects; no barcode lookup takes place.
          final List<ProductDbModel> _result = new ArrayList<ProductDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductDbModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpMenuTitle;
            if (_cursor.isNull(_cursorIndexOfMenuTitle)) {
              _tmpMenuTitle = null;
            } else {
              _tmpMenuTitle = _cursor.getString(_cursorIndexOfMenuTitle);
            }
            final boolean _tmpIsProduct;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsProduct);
            _tmpIsProduct = _tmp != 0;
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
            final List<String> _tmpPhotos;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPhotos);
            }
            _tmpPhotos = typeConverter.fromStringToList(_tmp_1);
            final Float _tmpStep;
            if (_cursor.isNull(_cursorIndexOfStep)) {
              _tmpStep = null;
            } else {
              _tmpStep = _cursor.getFloat(_cursorIndexOfStep);
            }
            final boolean _tmpUseInWriteoff;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUseInWriteoff);
            _tmpUseInWriteoff = _tmp_2 != 0;
            final boolean _tmpUseInWaybill;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUseInWaybill);
            _tmpUseInWaybill = _tmp_3 != 0;
            final boolean _tmpUseInInventory;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUseInInventory);
            _tmpUseInInventory = _tmp_4 != 0;
            final Boolean _tmpRequireMarkingCode;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRequireMarkingCode)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfRequireMarkingCode);
            }
            if (_tmp_5 == null) {
              _tmpRequireMarkingCode = null;
            } else {
              _tmpRequireMarkingCode = _tmp_5 != 0;
            }
            _item = new ProductDbModel(_tmpId,_tmpTitle,_tmpMenuTitle,_tmpIsProduct,_tmpContractor,_tmpUnit,_tmpUnitName,_tmpPhotos,_tmpStep,_tmpUseInWriteoff,_tmpUseInWaybill,_tmpUseInInventory,_tmpRequireMarkingCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single findByMenuTitle(final String menuTitle) {
    // Filters on a nonzero isProduct and a menuTitle LIKE the argument. The wildcard and limit
    // rules match findByName.
    final String _sql = "SELECT * FROM products WHERE isProduct AND menuTitle LIKE ? LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, menuTitle);
    }
    // As in findByName, the Single emits a list of at most ten bare products and never fails on
    // zero matches.
    return RxRoom.createSingle(new Callable<List<ProductDbModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ProductDbModel> call() {
        final Cursor _cursor = DBUtil.query(database3, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMenuTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "menuTitle");
          final int _cursorIndexOfIsProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isProduct");
          final int _cursorIndexOfContractor = CursorUtil.getColumnIndexOrThrow(_cursor, "contractor");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfUseInWriteoff = CursorUtil.getColumnIndexOrThrow(_cursor, "useInWriteoff");
          final int _cursorIndexOfUseInWaybill = CursorUtil.getColumnIndexOrThrow(_cursor, "useInWaybill");
          final int _cursorIndexOfUseInInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "useInInventory");
          final int _cursorIndexOfRequireMarkingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "requireMarkingCode");
          // Each row is read by column name into a ProductDbModel, the same field by field as
          // findByName.
          final List<ProductDbModel> _result = new ArrayList<ProductDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductDbModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpMenuTitle;
            if (_cursor.isNull(_cursorIndexOfMenuTitle)) {
              _tmpMenuTitle = null;
            } else {
              _tmpMenuTitle = _cursor.getString(_cursorIndexOfMenuTitle);
            }
            final boolean _tmpIsProduct;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsProduct);
            _tmpIsProduct = _tmp != 0;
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
            final List<String> _tmpPhotos;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPhotos);
            }
            _tmpPhotos = typeConverter.fromStringToList(_tmp_1);
            final Float _tmpStep;
            if (_cursor.isNull(_cursorIndexOfStep)) {
              _tmpStep = null;
            } else {
              _tmpStep = _cursor.getFloat(_cursorIndexOfStep);
            }
            final boolean _tmpUseInWriteoff;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUseInWriteoff);
            _tmpUseInWriteoff = _tmp_2 != 0;
            final boolean _tmpUseInWaybill;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUseInWaybill);
            _tmpUseInWaybill = _tmp_3 != 0;
            final boolean _tmpUseInInventory;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUseInInventory);
            _tmpUseInInventory = _tmp_4 != 0;
            final Boolean _tmpRequireMarkingCode;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRequireMarkingCode)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfRequireMarkingCode);
            }
            if (_tmp_5 == null) {
              _tmpRequireMarkingCode = null;
            } else {
              _tmpRequireMarkingCode = _tmp_5 != 0;
            }
            _item = new ProductDbModel(_tmpId,_tmpTitle,_tmpMenuTitle,_tmpIsProduct,_tmpContractor,_tmpUnit,_tmpUnitName,_tmpPhotos,_tmpStep,_tmpUseInWriteoff,_tmpUseInWaybill,_tmpUseInInventory,_tmpRequireMarkingCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void upsertProducts(final List products) {
    database3.beginTransaction();
    try {
      super.upsertProducts(products);
      database3.setTransactionSuccessful();
    } finally {
      database3.endTransaction();
    }
  }

  @Override
  public void insertBarcodes(final List barcodes) {
    // The check rejects calls made while a suspending transaction is active on the database before
    // any row is written.
    database3.assertNotSuspendingTransaction();
    database3.beginTransaction();
    try {
      // The whole list goes through the adapter in one transaction, so a failure partway leaves
      // none of the barcodes from this call stored.
      barcodeInsertAdapter.insert(barcodes);
      database3.setTransactionSuccessful();
    } finally {
      database3.endTransaction();
    }
  }

  @Override
  public void insertProducts(final List products) {
    // Same rule as insertBarcodes: the check runs first, then all products are written in one
    // transaction or none are.
    database3.assertNotSuspendingTransaction();
    database3.beginTransaction();
    try {
      // Each product is bound by the product adapter, so any existing product_id is replaced
      // rather than duplicated.
      productInsertAdapter.insert(products);
      database3.setTransactionSuccessful();
    } finally {
      database3.endTransaction();
    }
  }
}
