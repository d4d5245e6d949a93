/*
 * Gson fills a full waybill with its product lines, its optional photos and its marking codes.
 */
package ru.obterel.data.entity.waybill

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.FileEntity
import java.util.Date

/**
 * readOnly, photos and markingCodes are nullable and may be absent, while products must be present
 * as a list.
 */
data class WaybillEntity(
	@SerializedName("id") val id: String,
	@SerializedName("date") val date: Date,
	@SerializedName("contractor") val contractor: String,
	@SerializedName("read_only") val readOnly: Boolean?,
	@SerializedName("products") val products: List<WaybillProductFullEntity>,
	@SerializedName("photos") val photos: List<FileEntity>?,
	@SerializedName("marking_codes") val markingCodes: Map<String, MarkingCodesEntity>?,
)
