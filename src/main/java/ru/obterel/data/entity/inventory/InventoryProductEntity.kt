/*
 * Gson target for a product inside an inventory storage, with its unit, photos, barcode rules and
 * the inventory amount recorded for it.
 */
package ru.obterel.data.entity.inventory

import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.obterel.data.entity.barcode.BarcodeEntity
import ru.obterel.data.entity.product.UnitEntity

data class InventoryProductEntity (
        @SerializedName("id") val id: Int,
        @SerializedName("storage_id") val storageId: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("contractor") val contractor: String?,
        @SerializedName("unit") val unit: UnitEntity?,
        @SerializedName("unit_name") val unitName: String,
        @SerializedName("photo") val photos: List<String>?,
        @SerializedName("barcodes") val barcodes: List<BarcodeEntity>?,
        @SerializedName("inventory_amount") val amount: Float?,
        @SerializedName("inventory_amount_string") val formula: String?,
        @SerializedName("inventory_time") val time: Date?
)
