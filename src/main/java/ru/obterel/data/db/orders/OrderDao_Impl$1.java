package ru.obterel.data.db.orders;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes one orders row per OrderDbModel. The column order in the SQL fixes the bind indices 1 to
 * 23 used in bind().
 */
class OrderDao_Impl$1 extends EntityInsertionAdapter<OrderDbModel> {
  OrderDao_Impl dao;

  protected OrderDao_Impl$1() {
    super(null);
  }

  @Override
  public String createQuery() {
    // With OR REPLACE, a row that clashes on a primary or unique key is replaced rather than
    // rejected.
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
    // Booleans are bound as 1 or 0, which matches the nonzero-is-true read in the queries.
    final int _tmp = value.getWhatsAppComment() ? 1 : 0;
    stmt.bindLong(4, _tmp);
    // Sum is bound as a double but read back with getFloat, so only float precision survives the
    // round trip.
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
    // Converter output is bound as text, or as NULL when the converter returns null. Phones and
    // instructions share the string list converter.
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
