package ru.obterel.data.db.orders;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.obterel.domain.model.order.Order;

/**
 * Loads a single order with its products. Unlike the list query, columns are located by name, so
 * the query may select them in any order.
 */
class OrderDao_Impl$6 implements Callable<OrderWithProducts> {
  RoomSQLiteQuery _statement;
  OrderDao_Impl dao;

  @Override
  public OrderWithProducts call() {
    dao.__db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(dao.__db, _statement, true, null);
      try {
        // Each column is looked up by name once, before any row is read.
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
        // The key pass gives every returned row's id its own product list before products are
        // fetched. Repeated ids share one list.
        final LongSparseArray<ArrayList<OrderProductDbModel>> _collectionProducts = new LongSparseArray<ArrayList<OrderProductDbModel>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OrderProductDbModel> _tmpProductsCollection = _collectionProducts.get(_tmpKey);
          if (_tmpProductsCollection == null) {
            _tmpProductsCollection = new ArrayList<OrderProductDbModel>();
            _collectionProducts.put(_tmpKey, _tmpProductsCollection);
          }
        }
        // Rewinds after the key pass; the result row is then taken with moveToFirst.
        _cursor.moveToPosition(-1);
        dao.__fetchRelationshiporderProductAsruObterelDataDbOrderOrderProductDbModel(_collectionProducts);
        final OrderWithProducts _result;
        // Only the first row is turned into a result, and any further rows are ignored.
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
          // An empty list stands in when no product list exists for the id.
          if(_tmpProductsCollection_1 != null) {
            _tmpProducts = _tmpProductsCollection_1;
          } else {
            _tmpProducts = new ArrayList<OrderProductDbModel>();
          }
          _result = new OrderWithProducts(_tmpOrder,_tmpProducts);
        } else {
          _result = null;
        }
        // An empty result is raised as an EmptyResultSetException, never returned as null. Its
        // message is built from the statement, which helps tell which lookup failed.
        if (_result == null) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        dao.__db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed even when the empty-result exception is thrown.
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
