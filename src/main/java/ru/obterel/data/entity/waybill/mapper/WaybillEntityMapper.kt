/*
 * Converts waybills between storage records and domain models. toWaybill builds a Waybill from a
 * record, sending products through toProduct, files through toPhoto and the per-key marking code
 * groups through one merge, with isInternal choosing the type. Going back, only products become
 * records, via toProductEntities, with their marking codes. Null lists in a record become empty
 * lists.
 */
package ru.obterel.data.entity.waybill.mapper

import javax.inject.Singleton

import ru.obterel.data.entity.FileEntity
import ru.obterel.data.entity.product.ProductEntityMapper
import ru.obterel.data.entity.waybill.MarkingCodesEntity
import ru.obterel.data.entity.waybill.WaybillEntity
import ru.obterel.data.entity.waybill.WaybillMarkingCodeEntity
import ru.obterel.data.entity.waybill.WaybillProductEntity
import ru.obterel.data.entity.waybill.WaybillProductFullEntity
import ru.obterel.domain.model.waybill.GroupCode
import ru.obterel.domain.model.waybill.MarkingCodes
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillMarkingCode
import ru.obterel.domain.model.waybill.WaybillProduct

@Singleton
class WaybillEntityMapper(
    private val productMapper: ProductEntityMapper
) {

    /**
     * A null input yields an empty list rather than null; otherwise each item goes through
     * toProduct in order.
     */
    fun toProducts(list: List<WaybillProductFullEntity>?): List<WaybillProduct> {
        val result = mutableListOf<WaybillProduct>()
        list?.let {
            it.map { toProduct(it) }
        }?.let {
           result.addAll(it)
        }

        return result
    }

    fun toProductEntities(entities: List<WaybillProduct>) = entities.map { toProductEntity(it) }

    fun toProductEntity(entity: WaybillProduct): WaybillProductEntity {
        return with(entity) {
            WaybillProductEntity(
                productId = productId,
                planAmount = planAmount,
                factAmount = factAmount,
                formula = formula,
                markingCodes = markingCodes.map{ it.toEntity() }
            )
        }
    }

    /**
     * The second constructor argument is always null here; isSaved is always true for products
     * read from an entity.
     */
    fun toProduct(entity: WaybillProductFullEntity) = with(entity) {
        // The formula falls back to factAmount as text, then to an empty string: factAmount 2.5
        // with no formula gives "2.5", and both null gives "". Missing marking codes become an
        // empty list.
        WaybillProduct(
            productId,
            null,
            planAmount = planAmount,
            factAmount = factAmount,
            formula = formula ?: factAmount?.toString() ?: "",
            isSaved = true,
            markingCodes = markingCodes?.map { it.toMarkingCode() } ?: emptyList()
        )
    }

    private fun WaybillMarkingCodeEntity.toMarkingCode() = with(this) {
        WaybillMarkingCode(
            markingCode = markingCode,
            amount = amount
        )
    }

    private fun WaybillMarkingCode.toEntity() = with(this) {
        WaybillMarkingCodeEntity(
            markingCode = markingCode,
            amount = amount
        )
    }

    /**
     * Same null handling as toProducts: null gives an empty list.
     */
    fun toPhotos(list: List<FileEntity>?): List<Photo> {
        val result = mutableListOf<Photo>()
        list?.let {
            it.map { toPhoto(it) }
        }?.let {
            result.addAll(it)
        }

        return result
    }

    fun toPhoto(entity: FileEntity) = with(entity) {
        Photo(id, url)
    }

    /**
     * A null readOnly counts as not read-only; isInternal true gives Type.INTERNAL and false gives
     * Type.USUAL.
     */
    fun toWaybill(entity: WaybillEntity, isInternal: Boolean) = with(entity) {
        Waybill(
            id = id,
            date = date,
            contractor = contractor,
            isReadOnly = readOnly ?: false,
            products = toProducts(products),
            photos = toPhotos(photos),
            type = if (isInternal) Waybill.Type.INTERNAL else Waybill.Type.USUAL,
            markingCodes = entity.markingCodes.toMarkingCodes()
        )
    }

    /**
     * Merges every group's individual, pack and transport codes into three sets, so a code listed
     * under two keys appears once. A null map or null lists add nothing. Pack and transport codes
     * are wrapped in GroupCode.
     */
    private fun Map<String, MarkingCodesEntity>?.toMarkingCodes(): MarkingCodes {
        val individualCodes = mutableSetOf<String>()
        val packCodes = mutableSetOf<String>()
        val transportCodes = mutableSetOf<String>()

        // mutableSetOf keeps insertion order, so each output list holds codes in first-seen order.
        this?.values?.toList()?.forEach {
            it.individualCodes?.let { individual -> individualCodes.addAll(individual) }
            it.packCodes?.let { pack -> packCodes.addAll(pack) }
            it.transportCodes?.let { transport -> transportCodes.addAll(transport) }
        }

        return MarkingCodes(individualCodes.toList(), packCodes.map { GroupCode(it) }, transportCodes.map { GroupCode(it) })
    }
}
