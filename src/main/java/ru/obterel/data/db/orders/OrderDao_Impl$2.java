package ru.obterel.data.db.orders;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes order_product rows. The bind indices follow the column list, which is the same column
 * order the relationship fetch selects.
 */
class OrderDao_Impl$2 extends EntityInsertionAdapter<OrderProductDbModel> {
  OrderDao_Impl dao;

  protected OrderDao_Impl$2() {
    super(null);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) writes an id of 0 as NULL, so 0 is never stored as an id. Other ids, say 5, go
    // in as given, and OR REPLACE overwrites any clashing row.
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
    // Barcodes go out through toJson and come back through fromStringToList, so the two formats
    // must stay in step.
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
