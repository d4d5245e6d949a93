/*
 * Carries a catalogue product as Gson reads it from JSON, including its unit, barcodes and where
 * it may be used. ProductEntityMapper.mapProduct converts it to the domain Product, resolving the
 * unit through mapUnit and the barcodes through BarcodeEntityMapper.
 */
package ru.obterel.data.entity.product

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.barcode.BarcodeEntity

open class ProductEntity(
    @SerializedName("id") open var id: Int,
    @SerializedName("title") open var title: String,
    @SerializedName("menu_title") open var menuTitle: String,
    @SerializedName("is_product") open var isProduct: Boolean,
    @SerializedName("contractor") open var contractor: String,
    @SerializedName("unit") open var unit: UnitEntity,
    @SerializedName("unit_name") open var unitName: String,
    @SerializedName("photo") open var photos: List<String>?,
    @SerializedName("step") open var step: Float?,
    @SerializedName("use_in") open var useIn: ProductsFlagsEntity?,
    @SerializedName("barcodes") open var barcodes: List<BarcodeEntity>,
    @SerializedName("require_marking_code") open var requireMarkingCode: Boolean?
) {
    /**
     * The JSON key revision fills the inventory property, and the mapper reads any null flag here
     * as false.
     */
    data class ProductsFlagsEntity (
        @SerializedName("writeoff") var writeoff: Boolean?,
        @SerializedName("waybill") var waybill: Boolean?,
        @SerializedName("revision") var inventory: Boolean?
    )
}
