/*
 * Room row for one inventory product; barcodes are stored as JSON text through
 * BarcodeTypeConverter.
 */
package ru.obterel.data.db.inventory.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.obterel.data.db.inventory.BarcodeTypeConverter
import ru.obterel.domain.model.Barcode

/**
 * storageDbId is mutable so it can be set to the parent storage's generated row id after the
 * storages are inserted; StorageWithProducts joins on it.
 */
@Entity(tableName = "inventory_product")
@TypeConverters(BarcodeTypeConverter::class)
data class InventoryProductDbModel(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val inventoryId: Int,
    val productId: Int,
    val storageId: Int,
    var storageDbId: Long,
    val title: String,
    val contractor: String,
    val unit: Int,
    val unitName: String,
    val photos: List<String>?,
    val amount: Float?,
    val formula: String,
    val time: Long?,
    val isSaved: Boolean,
    val barcodes: List<Barcode>
) {
    companion object
}
