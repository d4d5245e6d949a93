/*
 * Inserts a batch of product rows through the DAO's product insertion adapter inside one database
 * transaction, so the batch commits together or rolls back together. The dao and items fields must
 * be set before call().
 */
package ru.obterel.data.db.inventory;

import java.util.List;
import java.util.concurrent.Callable;

import ru.obterel.data.db.inventory.model.InventoryProductDbModel;

class InsertProductsCallable implements Callable<Void> {

    InventoryDao_Impl dao;
    List<InventoryProductDbModel> items;

    @Override
    public Void call() {
        dao.__db.beginTransaction();
        try {
            dao.inventoryProductInsertionAdapter.insert(items);
            dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
