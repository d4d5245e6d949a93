package ru.obterel.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.obterel.data.db.file.UploadFileDao
import ru.obterel.data.db.inventory.InventoryDao
import ru.obterel.data.db.products.ProductsDao
import ru.obterel.data.db.waybill.WaybillDao
import ru.obterel.data.db.writeoff.WriteOffDao

/**
 * No entities are listed: the schema is built by AppDatabase_Impl.
 */
@Database(
    entities = [

    ], version = 1
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun productsDao(): ProductsDao

    abstract fun inventoryDao(): InventoryDao

    abstract fun writeOffDao(): WriteOffDao

    abstract fun uploadFileDao(): UploadFileDao

    abstract fun waybillDao(): WaybillDao

}
