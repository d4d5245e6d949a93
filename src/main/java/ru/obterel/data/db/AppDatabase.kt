/*
 * Room database with one table for each of the sixteen listed entities, at schema version 1. The
 * DAO getters are abstract, and Room's generated subclass implements them. Callers reach every
 * table through one of the five DAOs. Changing any entity's columns means the version number must
 * change. If Room then rebuilds the database destructively, RoomDatabaseCallback resets the cached
 * products update time.
 */
package ru.obterel.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.obterel.data.db.file.UploadFileDao
import ru.obterel.data.db.file.UploadFileDbModel
import ru.obterel.data.db.file.UploadTaskDbModel
import ru.obterel.data.db.inventory.InventoryDao
import ru.obterel.data.db.inventory.model.InventoryDbModel
import ru.obterel.data.db.inventory.model.InventoryProductDbModel
import ru.obterel.data.db.inventory.model.InventoryStorageDbModel
import ru.obterel.data.db.orders.OrderDbModel
import ru.obterel.data.db.orders.OrderProductDbModel
import ru.obterel.data.db.products.ProductsDao
import ru.obterel.data.db.products.model.BarcodeDbModel
import ru.obterel.data.db.products.model.ProductDbModel
import ru.obterel.data.db.waybill.MarkingCodeDbModel
import ru.obterel.data.db.waybill.WaybillDao
import ru.obterel.data.db.waybill.WaybillDbModel
import ru.obterel.data.db.waybill.WaybillPhotoDbModel
import ru.obterel.data.db.waybill.WaybillProductDbModel
import ru.obterel.data.db.writeoff.WriteOffActDbModel
import ru.obterel.data.db.writeoff.WriteOffDao
import ru.obterel.data.db.writeoff.WriteOffProductDbModel
import ru.obterel.data.db.writeoff.WriteOffReasonDbModel

/**
 * Every table of the schema that AppDatabase_Impl builds is listed as an entity.
 */
@Database(
    entities = [
        InventoryDbModel::class, InventoryStorageDbModel::class, InventoryProductDbModel::class,
        ProductDbModel::class, BarcodeDbModel::class,
        WaybillDbModel::class, WaybillProductDbModel::class, WaybillPhotoDbModel::class, MarkingCodeDbModel::class,
        WriteOffActDbModel::class, WriteOffProductDbModel::class, WriteOffReasonDbModel::class,
        OrderDbModel::class, OrderProductDbModel::class,
        UploadTaskDbModel::class, UploadFileDbModel::class
    ], version = 1
)
/**
 * Instances come from Room's builder, never from direct construction, because the class is
 * abstract and Room supplies the implementation.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Each getter returns a DAO that works on this database's tables.
     */
    abstract fun productsDao(): ProductsDao

    abstract fun inventoryDao(): InventoryDao

    abstract fun writeOffDao(): WriteOffDao

    abstract fun uploadFileDao(): UploadFileDao

    abstract fun waybillDao(): WaybillDao

}
