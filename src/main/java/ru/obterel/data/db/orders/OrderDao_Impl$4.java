package ru.obterel.data.db.orders;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs the shared delete-all-orders statement.
 */
class OrderDao_Impl$4 implements Callable<Void> {
  OrderDao_Impl dao;

  @Override
  public Void call() {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteOrders.acquire();
    dao.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
    } finally {
      dao.__db.endTransaction();
      // The statement is released in finally even when execution throws, so it can be handed out
      // again.
      dao.__preparedStmtOfDeleteOrders.release(_stmt);
    }
    return null;
  }
}
