package ru.obterel.data.db.orders;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.obterel.domain.model.order.Order;

/**
 * Loads every order the query returns, together with its order_product rows. Positions are fixed:
 * column 0 must be the order id, and columns 0 to 22 must follow the orders column order.
 */
class OrderDao_Impl$5 implements Callable<List<OrderWithProducts>> {
  RoomSQLiteQuery _statement;
  OrderDao_Impl dao;

  @Override
  public List<OrderWithProducts> call() {
    dao.__db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(dao.__db, _statement, true, null);
      try {
        // The first pass creates one empty product list per distinct order id. Rows that repeat an
        // id share a single list.
        final LongSparseArray<ArrayList<OrderProductDbModel>> _collectionProducts = new LongSparseArray<ArrayList<OrderProductDbModel>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(0);
          ArrayList<OrderProductDbModel> _tmpProductsCollection = _collectionProducts.get(_tmpKey);
          if (_tmpProductsCollection == null) {
            _tmpProductsCollection = new ArrayList<OrderProductDbModel>();
            _collectionProducts.put(_tmpKey, _tmpProductsCollection);
          }
        }
        // Rewinds to before the first row, so the second pass starts again at row 0.
        _cursor.moveToPosition(-1);
        // Products are loaded before any OrderWithProducts is built, so every list handed out is
        // already filled.
        dao.__fetchRelationshiporderProductAsruObterelDataDbOrderOrderProductDbModel(_collectionProducts);
        // The capacity is the row count, since each row becomes exactly one result.
        final List<OrderWithProducts> _result = new ArrayList<OrderWithProducts>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final OrderDbModel _tmpOrder;
          final int _tmpId;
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
          // The key is read again from column 0 to pick up the list filled for this order.
          _tmpKey_1 = _cursor.getLong(0);
          _tmpProductsCollection_1 = _collectionProducts.get(_tmpKey_1);
          final ArrayList<OrderProductDbModel> _tmpProducts;
          if(_tmpProductsCollection_1 != null) {
            _tmpProducts = _tmpProductsCollection_1;
          } else {
            // An order with no product rows gets an empty list, never null.
            _tmpProducts = new ArrayList<OrderProductDbModel>();
          }
          _result.add(new OrderWithProducts(_tmpOrder,_tmpProducts));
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
