package ru.obterel.data.db.orders;

import androidx.room.SharedSQLiteStatement;

class OrderDao_Impl$3 extends SharedSQLiteStatement {
  protected OrderDao_Impl$3() {
    super(null);
  }

  @Override
  public String createQuery() {
    // There is no WHERE clause, so every row in orders is removed.
    final String _query = "DELETE FROM orders";
    return _query;
  }
}
