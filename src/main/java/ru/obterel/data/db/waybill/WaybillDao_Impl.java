/*
 * Stores waybills, their product lines, photos and marking codes in a Room database and reads them
 * back, implementing the abstract WaybillDao. Writes go through insertion adapters and shared
 * statements that the constructor builds once against the same database. Reads run SQL through
 * cursors and map each row by hand into the model classes. The synchronous methods, except
 * insertWaybill, first fail on the main thread and then run inside their own transaction. The
 * Completable and Single methods do nothing until subscribed and then run on whatever thread
 * subscribes, so the caller chooses the scheduler.
 */
package ru.obterel.data.db.waybill;

import android.database.Cursor;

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
import ru.obterel.data.db.products.model.ProductDbModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WaybillDao_Impl extends WaybillDao {
  // Turns the text in the products table's photos column into a List<String> while getWaybill maps
  // rows. One instance is held per DAO and reused for every row.
  private final StringListTypeConverter stringListConverter = new StringListTypeConverter();

  // The database that every adapter, statement and query in this class runs against. It also opens
  // and closes the transaction around each write.
  private final RoomDatabase __db;

  // Inserts waybill headers with OR IGNORE. A header that conflicts with an existing row is
  // skipped without error, and the stored row keeps its old values.
  private final EntityInsertionAdapter __insertionAdapterOfWaybillDbModel;

  // Inserts product lines with OR REPLACE, so a line that conflicts with a stored row overwrites
  // it instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfWaybillProductDbModel;

  // Inserts photos with OR REPLACE. Unlike the product and marking code adapters, the id is bound
  // exactly as given, with no nullif, so an id of 0 is written as 0.
  private final EntityInsertionAdapter __insertionAdapterOfWaybillPhotoDbModel;

  // Inserts marking codes with OR ABORT, so any constraint conflict throws instead of being
  // skipped or replaced.
  private final EntityInsertionAdapter __insertionAdapterOfMarkingCodeDbModel;

  // Shared DELETE that removes waybills by date; deleteWaybill acquires it and releases it after
  // each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWaybills;

  // Shared DELETE that removes one photo matched by both waybill id and photo id; deletePhoto is
  // its only user.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePlanAmount;

  // Shared UPDATE that sets the isScanned flag on marking codes matched by code; updateSavedState
  // is its only user.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMarkingCodeScanned;

  // Each adapter and statement is created here but compiled only when first acquired, and all of
  // them share the one database passed in. The field converter is ready before this body runs.
  public WaybillDao_Impl(AppDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfWaybillDbModel = new EntityInsertionAdapter<WaybillDbModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 5 used in bind below.
        return "INSERT OR IGNORE INTO `waybills` (`id`,`date`,`contractor`,`readOnly`,`isInternal`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaybillDbModel value) {
        // A null id is bound as SQL NULL rather than skipped, so that index 1 is always set.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getDate());
        if (value.getContractor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContractor());
        }
        final int _tmp;
        // The readOnly column receives isSigned as 1 or 0 because SQLite has no boolean type;
        // getWaybillById reads any nonzero value back as true.
        _tmp = value.isSigned() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isInternal() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__insertionAdapterOfWaybillProductDbModel = new EntityInsertionAdapter<WaybillProductDbModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL. A line whose id is still 0 is therefore inserted
        // without an explicit id, while any other id, for example 5, is written as given and,
        // under OR REPLACE, overwrites the row it conflicts with.
        return "INSERT OR REPLACE INTO `waybill_product` (`id`,`waybill_id`,`nomenclature_id`,`planAmount`,`factAmount`,`formula`,`isSaved`,`marking_codes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaybillProductDbModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getWaybillId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWaybillId());
        }
        stmt.bindLong(3, value.getNomenclatureId());
        // planAmount is a nullable Float that is widened to double for binding. The readers get it
        // back with getFloat.
        if (value.getPlanAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getPlanAmount());
        }
        if (value.getFactAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getFactAmount());
        }
        if (value.getFormula() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFormula());
        }
        final int _tmp;
        // isSaved is stored as 1 or 0; getUnsavedProducts selects on isSaved=0, so a line inserted
        // with false is picked up there.
        _tmp = value.isSaved() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // marking_codes is a plain string column here; any structure inside the string is left to
        // the model.
        if (value.getMarkingCodes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMarkingCodes());
        }
      }
    };
    this.__insertionAdapterOfWaybillPhotoDbModel = new EntityInsertionAdapter<WaybillPhotoDbModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `waybill_photo` (`id`,`waybill_id`,`url`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaybillPhotoDbModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getWaybillId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWaybillId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
      }
    };
    this.__insertionAdapterOfMarkingCodeDbModel = new EntityInsertionAdapter<MarkingCodeDbModel>(__db) {
      @Override
      public String createQuery() {
        // nullif on uid works as it does for products: a uid of 0 is inserted as NULL. OR ABORT
        // makes a conflicting code throw, which skips setTransactionSuccessful in
        // insertMarkingCodes and rolls back the whole list.
        return "INSERT OR ABORT INTO `marking_codes` (`uid`,`waybillId`,`isScanned`,`code`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkingCodeDbModel value) {
        stmt.bindLong(1, value.getUid());
        if (value.getWaybillId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWaybillId());
        }
        final int _tmp;
        _tmp = value.isScanned() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          // The type is stored as the enum constant's exact name, so PACK is written as "PACK" and
          // __TypeCode_stringToEnum reads it back.
          stmt.bindString(5, __TypeCode_enumToString(value.getType()));
        }
      }
    };
    this.__preparedStmtOfDeleteWaybills = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict. With a date of 1000, a waybill dated 999 is deleted and one
        // dated 1000 is kept. The unit of the value is whatever callers store in the date column.
        final String _query = "DELETE FROM waybills WHERE date < ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePlanAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so a photo with the same id under another waybill is not
        // touched.
        final String _query = "DELETE FROM waybill_photo WHERE waybill_id = ? AND id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMarkingCodeScanned = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The update is not limited to one waybill. Every row whose code equals the argument gets
        // the new flag.
        final String _query = "UPDATE marking_codes SET isScanned = ? WHERE code = ?";
        return _query;
      }
    };
  }

  // Maps each TypeCode constant to its own name and maps null to null. The default branch is only
  // reached by a constant not listed here, and it throws IllegalArgumentException.
  private String __TypeCode_enumToString(TypeCode _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case INDIVIDUAL: return "INDIVIDUAL";
      case PACK: return "PACK";
      case TRANSPORT: return "TRANSPORT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }

  // The inverse of __TypeCode_enumToString. Matching is exact and case-sensitive, so "pack" or any
  // unknown text throws IllegalArgumentException, and that error fails the Single that was reading
  // the row.
  private TypeCode __TypeCode_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "INDIVIDUAL": return TypeCode.INDIVIDUAL;
      case "PACK": return TypeCode.PACK;
      case "TRANSPORT": return TypeCode.TRANSPORT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }

  @Override
  public void insertWaybillHeader(WaybillDbModel header) {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the transaction back.
      __insertionAdapterOfWaybillDbModel.insert(header);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProducts(List<WaybillProductDbModel> products) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so either every line is written or, if one
      // insert throws, none of them are.
      __insertionAdapterOfWaybillProductDbModel.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMarkingCodes(List<MarkingCodeDbModel> products) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // One conflicting code aborts the insert, and the exception skips setTransactionSuccessful,
      // so codes already inserted from the same list are rolled back too.
      __insertionAdapterOfMarkingCodeDbModel.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertPhotosAsync(final List<WaybillPhotoDbModel> photos) {
    // Nothing is written at call time. The insert runs each time the Completable is subscribed, so
    // subscribing twice inserts twice, which OR REPLACE makes overwrite the same rows.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWaybillPhotoDbModel.insert(photos);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertProductsAsync(final List<WaybillProductDbModel> products) {
    // Deferred the same way as insertPhotosAsync, using the product adapter and its nullif id
    // handling. Subscribing twice with lines whose id is 0 inserts them twice, because each run
    // gets new ids.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWaybillProductDbModel.insert(products);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertPhotos(List<WaybillPhotoDbModel> photos) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaybillPhotoDbModel.insert(photos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWaybill(WaybillWithProducts waybill) {
    // Runs the base class's insertWaybill inside one transaction, so all the writes it makes
    // commit together or roll back together if it throws. This method makes no main-thread check
    // of its own.
    __db.beginTransaction();
    try {
      super.insertWaybill(waybill);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteWaybill(final long date) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens. The release in
        // the finally block hands it back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWaybills.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the statement is free for the next call whether
          // or not the delete succeeded.
          __preparedStmtOfDeleteWaybills.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deletePhoto(final String waybillId, final int photoId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // This statement holds the photo DELETE despite its field name.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlanAmount.acquire();
        int _argIndex = 1;
        // A null waybillId binds NULL, and waybill_id = NULL never matches in SQL, so nothing is
        // deleted in that case.
        if (waybillId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, waybillId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, photoId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePlanAmount.release(_stmt);
        }
      }
    });
  }

  @Override
  public void updateSavedState(String code, boolean isScanned) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMarkingCodeScanned.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The flag is stored as 1 or 0, matching how the marking code adapter writes isScanned.
    _tmp = isScanned ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null code binds NULL, which code = ? never matches, so the update changes no rows.
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMarkingCodeScanned.release(_stmt);
    }
  }

  @Override
  public Completable deleteProducts(final String id, final List<Integer> nomenclatureIds) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The SQL is built at subscription time because the number of IN placeholders depends on
        // the list size. For nomenclatureIds [3, 7] it reads "... waybill_id = ? AND
        // nomenclature_id IN (?,?)". The id is bound at index 1, 3 at index 2 and 7 at index 3. An
        // empty list yields IN (), which SQLite treats as matching no row.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM waybill_product WHERE waybill_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND nomenclature_id IN (");
        final int _inputSize = nomenclatureIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        // Because the text varies, it is compiled as a fresh statement on each run instead of
        // coming from a shared one.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex = 2;
        // The indices continue from 2 in list order. A null element binds NULL and so matches no
        // line.
        for (Integer _item : nomenclatureIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<WaybillProductsFullDbModel>> getWaybill(final String waybillId) {
    // The inner join leaves out lines whose nomenclature_id has no matching product_id, so the
    // result can have fewer rows than the waybill has lines. Rows come back sorted by product
    // title.
    final String _sql = "SELECT w.*, p.* FROM waybill_product as w INNER JOIN products as p ON w.nomenclature_id = p.product_id WHERE w.waybill_id == ? ORDER BY p.title";
    // The argument is bound once here, outside the callable, so every subscription to the returned
    // Single reruns the query with the same waybillId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (waybillId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, waybillId);
    }
    return RxRoom.createSingle(new Callable<List<WaybillProductsFullDbModel>>() {
      @Override
      public List<WaybillProductsFullDbModel> call() throws Exception {
        // DBUtil.query runs the query without a cancellation signal, and the false flag means the
        // cursor is not copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a column missing from the result
          // makes getColumnIndexOrThrow throw and fails the Single.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWaybillId = CursorUtil.getColumnIndexOrThrow(_cursor, "waybill_id");
          final int _cursorIndexOfNomenclatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "nomenclature_id");
          final int _cursorIndexOfPlanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "planAmount");
          final int _cursorIndexOfFactAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "factAmount");
          final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "formula");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfMarkingCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "marking_codes");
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
          // The cursor count only presizes the list; an empty result gives an empty list, not an
          // error.
          final List<WaybillProductsFullDbModel> _result = new ArrayList<WaybillProductsFullDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaybillProductDbModel _tmpWaybillProductDbModel;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpWaybillId;
            if (_cursor.isNull(_cursorIndexOfWaybillId)) {
              _tmpWaybillId = null;
            } else {
              _tmpWaybillId = _cursor.getString(_cursorIndexOfWaybillId);
            }
            final int _tmpNomenclatureId;
            _tmpNomenclatureId = _cursor.getInt(_cursorIndexOfNomenclatureId);
            final Float _tmpPlanAmount;
            if (_cursor.isNull(_cursorIndexOfPlanAmount)) {
              _tmpPlanAmount = null;
            } else {
              _tmpPlanAmount = _cursor.getFloat(_cursorIndexOfPlanAmount);
            }
            final Float _tmpFactAmount;
            if (_cursor.isNull(_cursorIndexOfFactAmount)) {
              _tmpFactAmount = null;
            } else {
              _tmpFactAmount = _cursor.getFloat(_cursorIndexOfFactAmount);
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
            final String _tmpMarkingCodes;
            if (_cursor.isNull(_cursorIndexOfMarkingCodes)) {
              _tmpMarkingCodes = null;
            } else {
              _tmpMarkingCodes = _cursor.getString(_cursorIndexOfMarkingCodes);
            }
            // The first eight columns, which come from waybill_product, form the line model. The
            // rest of the same row forms the product.
            _tmpWaybillProductDbModel = new WaybillProductDbModel(_tmpId,_tmpWaybillId,_tmpNomenclatureId,_tmpPlanAmount,_tmpFactAmount,_tmpFormula,_tmpIsSaved,_tmpMarkingCodes);
            final ProductDbModel _tmpProductDbModel;
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsProduct);
            _tmpIsProduct = _tmp_1 != 0;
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhotos);
            }
            // A NULL photos column passes null to the converter, which decides what list, if any,
            // that becomes.
            _tmpPhotos = stringListConverter.fromStringToList(_tmp_2);
            final Float _tmpStep;
            if (_cursor.isNull(_cursorIndexOfStep)) {
              _tmpStep = null;
            } else {
              _tmpStep = _cursor.getFloat(_cursorIndexOfStep);
            }
            final boolean _tmpUseInWriteoff;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUseInWriteoff);
            _tmpUseInWriteoff = _tmp_3 != 0;
            final boolean _tmpUseInWaybill;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUseInWaybill);
            _tmpUseInWaybill = _tmp_4 != 0;
            final boolean _tmpUseInInventory;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUseInInventory);
            _tmpUseInInventory = _tmp_5 != 0;
            // requireMarkingCode is read as three states: NULL becomes null, 0 becomes false, and
            // any other integer becomes true.
            final Boolean _tmpRequireMarkingCode;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRequireMarkingCode)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfRequireMarkingCode);
            }
            if (_tmp_6 == null) {
              _tmpRequireMarkingCode = null;
            } else {
              _tmpRequireMarkingCode = _tmp_6 != 0;
            }
            _tmpProductDbModel = new ProductDbModel(_tmpProductId,_tmpTitle,_tmpMenuTitle,_tmpIsProduct,_tmpContractor,_tmpUnit,_tmpUnitName,_tmpPhotos,_tmpStep,_tmpUseInWriteoff,_tmpUseInWaybill,_tmpUseInInventory,_tmpRequireMarkingCode);
            // Each row becomes one pair that holds both its product and its line, in the same
            // title order.
            _result.add(new WaybillProductsFullDbModel(_tmpProductDbModel,_tmpWaybillProductDbModel));
          }
          return _result;
        } finally {
          // The cursor is closed even when a mapping step throws.
          _cursor.close();
        }
      }

      // The pooled query goes back to RoomSQLiteQuery's pool only when this callable is
      // garbage-collected. Until then it stays bound, so repeat subscriptions can reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<MarkingCodeDbModel> getMarkingCode(final String code) {
    final String _sql = "SELECT * FROM marking_codes WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return RxRoom.createSingle(new Callable<MarkingCodeDbModel>() {
      @Override
      public MarkingCodeDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfWaybillId = CursorUtil.getColumnIndexOrThrow(_cursor, "waybillId");
          final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final MarkingCodeDbModel _result;
          // Only the first row is read. If several rows share the code, the one SQLite returns
          // first is used, since the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpWaybillId;
            if (_cursor.isNull(_cursorIndexOfWaybillId)) {
              _tmpWaybillId = null;
            } else {
              _tmpWaybillId = _cursor.getString(_cursorIndexOfWaybillId);
            }
            final boolean _tmpIsScanned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsScanned);
            _tmpIsScanned = _tmp != 0;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final TypeCode _tmpType;
            // The type column is read without a null check. A NULL value reaches
            // __TypeCode_stringToEnum as null and becomes a null type, while unknown text throws.
            _tmpType = __TypeCode_stringToEnum(_cursor.getString(_cursorIndexOfType));
            _result = new MarkingCodeDbModel(_tmpUid,_tmpWaybillId,_tmpIsScanned,_tmpCode,_tmpType);
          } else {
            _result = null;
          }
          // With no matching row the Single fails with EmptyResultSetException rather than
          // succeeding with null.
          if(_result == null) {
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
  public Single<List<MarkingCodeDbModel>> getMarkingCodes(final String waybillId) {
    // Returns every code stored for the waybill in no set order. No match gives an empty list, not
    // an error.
    final String _sql = "SELECT * FROM marking_codes WHERE waybillId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (waybillId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, waybillId);
    }
    return RxRoom.createSingle(new Callable<List<MarkingCodeDbModel>>() {
      @Override
      public List<MarkingCodeDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfWaybillId = CursorUtil.getColumnIndexOrThrow(_cursor, "waybillId");
          final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<MarkingCodeDbModel> _result = new ArrayList<MarkingCodeDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MarkingCodeDbModel _item;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpWaybillId;
            if (_cursor.isNull(_cursorIndexOfWaybillId)) {
              _tmpWaybillId = null;
            } else {
              _tmpWaybillId = _cursor.getString(_cursorIndexOfWaybillId);
            }
            final boolean _tmpIsScanned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsScanned);
            _tmpIsScanned = _tmp != 0;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final TypeCode _tmpType;
            _tmpType = __TypeCode_stringToEnum(_cursor.getString(_cursorIndexOfType));
            _item = new MarkingCodeDbModel(_tmpUid,_tmpWaybillId,_tmpIsScanned,_tmpCode,_tmpType);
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
  public Single<List<WaybillPhotoDbModel>> getPhotos(final String waybillId) {
    // Photos come back in ascending id order. An unknown waybill gives an empty list.
    final String _sql = "SELECT * FROM waybill_photo WHERE waybill_id=? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (waybillId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, waybillId);
    }
    return RxRoom.createSingle(new Callable<List<WaybillPhotoDbModel>>() {
      @Override
      public List<WaybillPhotoDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWaybillId = CursorUtil.getColumnIndexOrThrow(_cursor, "waybill_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final List<WaybillPhotoDbModel> _result = new ArrayList<WaybillPhotoDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaybillPhotoDbModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpWaybillId;
            if (_cursor.isNull(_cursorIndexOfWaybillId)) {
              _tmpWaybillId = null;
            } else {
              _tmpWaybillId = _cursor.getString(_cursorIndexOfWaybillId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item = new WaybillPhotoDbModel(_tmpId,_tmpWaybillId,_tmpUrl);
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
  public Single<List<WaybillProductDbModel>> getUnsavedProducts() {
    // The columns are listed explicitly in a fixed order because the loop below reads them by
    // position, not by name. Reordering this list without changing the indices would put values
    // into the wrong fields.
    final String _sql = "SELECT `waybill_product`.`id` AS `id`, `waybill_product`.`waybill_id` AS `waybill_id`, `waybill_product`.`nomenclature_id` AS `nomenclature_id`, `waybill_product`.`planAmount` AS `planAmount`, `waybill_product`.`factAmount` AS `factAmount`, `waybill_product`.`formula` AS `formula`, `waybill_product`.`isSaved` AS `isSaved`, `waybill_product`.`marking_codes` AS `marking_codes` from waybill_product WHERE isSaved=0";
    // No arguments are bound; the filter on unsaved lines is fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<WaybillProductDbModel>>() {
      @Override
      public List<WaybillProductDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WaybillProductDbModel> _result = new ArrayList<WaybillProductDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaybillProductDbModel _item;
            final int _tmpUid;
            // Positions 0 to 7 follow the SELECT list: id, waybill_id, nomenclature_id,
            // planAmount, factAmount, formula, isSaved and marking_codes.
            _tmpUid = _cursor.getInt(0);
            final String _tmpWaybillId;
            if (_cursor.isNull(1)) {
              _tmpWaybillId = null;
            } else {
              _tmpWaybillId = _cursor.getString(1);
            }
            final int _tmpNomenclatureId;
            _tmpNomenclatureId = _cursor.getInt(2);
            final Float _tmpPlanAmount;
            if (_cursor.isNull(3)) {
              _tmpPlanAmount = null;
            } else {
              _tmpPlanAmount = _cursor.getFloat(3);
            }
            final Float _tmpFactAmount;
            if (_cursor.isNull(4)) {
              _tmpFactAmount = null;
            } else {
              _tmpFactAmount = _cursor.getFloat(4);
            }
            final String _tmpFormula;
            if (_cursor.isNull(5)) {
              _tmpFormula = null;
            } else {
              _tmpFormula = _cursor.getString(5);
            }
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(6);
            _tmpIsSaved = _tmp != 0;
            final String _tmpMarkingCodes;
            if (_cursor.isNull(7)) {
              _tmpMarkingCodes = null;
            } else {
              _tmpMarkingCodes = _cursor.getString(7);
            }
            _item = new WaybillProductDbModel(_tmpUid,_tmpWaybillId,_tmpNomenclatureId,_tmpPlanAmount,_tmpFactAmount,_tmpFormula,_tmpIsSaved,_tmpMarkingCodes);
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
  public Single<WaybillDbModel> getWaybillById(final String id) {
    // With equality on id, the ORDER BY and LIMIT 1 leave at most one row.
    final String _sql = "SELECT * FROM waybills WHERE id=? ORDER BY id DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<WaybillDbModel>() {
      @Override
      public WaybillDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfContractor = CursorUtil.getColumnIndexOrThrow(_cursor, "contractor");
          // The readOnly column is mapped into the model's isSigned field, the reverse of the
          // binding in the header adapter.
          final int _cursorIndexOfIsSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "readOnly");
          final int _cursorIndexOfIsInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "isInternal");
          final WaybillDbModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpContractor;
            if (_cursor.isNull(_cursorIndexOfContractor)) {
              _tmpContractor = null;
            } else {
              _tmpContractor = _cursor.getString(_cursorIndexOfContractor);
            }
            final boolean _tmpIsSigned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSigned);
            _tmpIsSigned = _tmp != 0;
            final boolean _tmpIsInternal;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInternal);
            _tmpIsInternal = _tmp_1 != 0;
            _result = new WaybillDbModel(_tmpId,_tmpDate,_tmpContractor,_tmpIsSigned,_tmpIsInternal);
          } else {
            _result = null;
          }
          // A missing waybill fails the Single with EmptyResultSetException rather than emitting
          // null.
          if(_result == null) {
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

  // Lists no converter classes to be supplied from outside; the string-list converter is created
  // directly in a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
