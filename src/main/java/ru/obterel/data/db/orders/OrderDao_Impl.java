package ru.obterel.data.db.orders;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.obterel.data.db.PresentDataTypeConverter;
import ru.obterel.data.db.StringListTypeConverter;
import ru.obterel.data.db.UsersTypeConverter;
import ru.obterel.data.db.inventory.BarcodeTypeConverter;

/**
 * Holds the database, the type converters and the shared delete statement. The fields are
 * package-private because the adapter and callable classes in this package reach them through
 * their dao field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl extends OrderDao {
  RoomDatabase __db;

  StringListTypeConverter __stringListTypeConverter;

  UsersTypeConverter __usersTypeConverter;

  PresentDataTypeConverter __presentDataTypeConverter;

  BarcodeTypeConverter __barcodeTypeConverter;

  SharedSQLiteStatement __preparedStmtOfDeleteOrders;

  // Fills each list in _map with the order_product rows whose order_id equals that list's key. The
  // lists must already be in the map. Rows are only appended, so calling this twice for the same
  // keys adds every product twice.
  final void __fetchRelationshiporderProductAsruObterelDataDbOrderOrderProductDbModel(
      final LongSparseArray<ArrayList<OrderProductDbModel>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks of 999 bound arguments.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<OrderProductDbModel>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderProductDbModel>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk goes through a recursive call. That call sees at most 999 entries and so
        // takes the single-query path below.
        if (_tmpIndex == 999) {
          __fetchRelationshiporderProductAsruObterelDataDbOrderOrderProductDbModel(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<OrderProductDbModel>>(999);
          _tmpIndex = 0;
        }
      }
      // This flushes the entries left after the last full chunk. With _limit at 2500, the calls
      // carry 999, 999 and then 502 entries.
      if (_tmpIndex > 0) {
        __fetchRelationshiporderProductAsruObterelDataDbOrderOrderProductDbModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`order_id`,`orderProductId`,`productId`,`nomenclatureId`,`title`,`imageUrl`,`storage`,`storageId`,`storageSort`,`count`,`countComplete`,`discountQuantity`,`isCompleted`,`isChanged`,`isDeleted`,`isGift`,`barcodes`,`completeByBarcode`,`additionalIngredients`,`uncountable`,`step`,`isZhivchiki` FROM `order_product` WHERE `order_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bound argument per key, so the parameter count equals the number of
    // placeholders appended.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite numbers bound parameters from 1.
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
      // These fixed positions follow the column order of the SELECT above. Adding, removing or
      // reordering a column there means renumbering all of these.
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
        // The key is read as a long to match the map, while the model itself keeps the order id as
        // an int.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<OrderProductDbModel> _tmpRelation = _map.get(_tmpKey);
        // A row whose order_id has no list in the map is skipped.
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
          // Nullable text columns are tested first, so SQL NULL becomes a Java null.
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
          // Booleans are stored as integers, and any nonzero value reads as true.
          final boolean _tmpIsCompleted;
          final int _tmp;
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
          // The converter receives null for a NULL column. The stored text must be in the format
          // toJson writes on insert.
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
          _item_1 = new OrderProductDbModel(_tmpId,_tmpOrderId,_tmpOrderProductId,_tmpProductId,_tmpNomenclatureId,_tmpTitle,_tmpImageUrl,_tmpStorage,_tmpStorageId,_tmpStorageSort,_tmpCount,_tmpCountComplete,_tmpDiscountQuantity,_tmpIsCompleted,_tmpIsChanged,_tmpIsDeleted,_tmpIsGift,_tmpBarcodes,_tmpCompleteByBarcode,_tmpAdditionalIngredients,_tmpUncountable,_tmpStep,_tmpIsZhivchiki);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed in finally, so a failing converter or constructor still releases it.
      _cursor.close();
    }
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
