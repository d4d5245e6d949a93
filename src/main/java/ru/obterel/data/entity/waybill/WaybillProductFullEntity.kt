/*
 * Gson fills a waybill line that carries the full product data (names, unit, photos, barcodes and
 * usage flags) together with the waybill amounts. Its last four fields use the same JSON keys as
 * WaybillProductEntity, so the same amount and marking data parse into either type.
 */
package ru.obterel.data.entity.waybill

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.barcode.BarcodeEntity
import ru.obterel.data.entity.product.ProductEntity
import ru.obterel.data.entity.product.UnitEntity

data class WaybillProductFullEntity(
	@SerializedName("product_id") val productId: Int,
	@SerializedName("title") val title: String,
	@SerializedName("menu_title") val menuTitle: String,
	@SerializedName("is_product") val isProduct: Boolean,
	@SerializedName("contractor") val contractor: String,
	@SerializedName("unit") val unit: UnitEntity,
	@SerializedName("unit_name") val unitName: String,
	@SerializedName("photo") val photos: List<String>?,
	@SerializedName("step") val step: Float?,
	@SerializedName("use_in") val useIn: ProductEntity.ProductsFlagsEntity,
	@SerializedName("barcodes") val barcodes: List<BarcodeEntity>,
	@SerializedName("require_marking_code") val requireMarkingCode: Boolean?,
	@SerializedName("waybill_plan_amount") val planAmount: Float?,
	@SerializedName("waybill_fact_amount") val factAmount: Float?,
	@SerializedName("waybill_fact_amount_string") val formula: String?,
	@SerializedName("marking_codes") val markingCodes: List<WaybillMarkingCodeEntity>?,
)
