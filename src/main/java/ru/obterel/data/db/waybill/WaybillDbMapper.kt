/*
 * Converts a waybill between its domain model and its Room rows, in both directions. toWaybill
 * rebuilds a Waybill from the header, the joined product rows, the photos and the marking code
 * rows, sorting the codes into three lists by TypeCode. toWaybillWithProducts does the reverse and
 * builds the bundle that the DAO saves. Each product's marking codes are stored as JSON text
 * through one Gson instance, and ProductDbMapper supplies the details of joined products.
 */
package ru.obterel.data.db.waybill

import com.google.gson.Gson
import java.util.Date
import javax.inject.Singleton
import ru.obterel.data.db.products.mapper.ProductDbMapper
import ru.obterel.domain.model.waybill.GroupCode
import ru.obterel.domain.model.waybill.MarkingCodes
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.Waybill.Type
import ru.obterel.domain.model.waybill.WaybillMarkingCode
import ru.obterel.domain.model.waybill.WaybillProduct

@Singleton
class WaybillDbMapper(
        private val productDbMapper: ProductDbMapper
) {

    /**
     * One Gson instance, used by fromJson and toJson below for the marking codes held in each
     * product row.
     */
    private val gson = Gson()

    fun toWaybill(
        waybill: WaybillDbModel,
        list: List<WaybillProductsFullDbModel>,
        photos: List<WaybillPhotoDbModel>,
        markingCodes: List<MarkingCodeDbModel>
    ): Waybill {
        // Individual codes keep only their text, so their scanned flag is dropped here; pack and
        // transport codes keep it inside GroupCode.
        val individualCodes = mutableListOf<String>()
        val packCodes = mutableListOf<GroupCode>()
        val transportCodes = mutableListOf<GroupCode>()

        markingCodes.forEach { codeDb ->
            when (codeDb.type) {
                TypeCode.INDIVIDUAL -> individualCodes.add(codeDb.code)
                TypeCode.PACK -> packCodes.add(GroupCode(codeDb.code, codeDb.isScanned))
                TypeCode.TRANSPORT -> transportCodes.add(GroupCode(codeDb.code, codeDb.isScanned))
            }
        }

        // isSigned becomes isReadOnly, and isInternal picks INTERNAL, otherwise USUAL; the date
        // column holds epoch milliseconds and is turned back into a Date.
        return Waybill(
                id = waybill.id,
                date = Date(waybill.date),
                contractor = waybill.contractor,
                isReadOnly = waybill.isSigned,
                products = toProductsFull(list),
                photos = toPhotos(photos),
                type = if (waybill.isInternal) Type.INTERNAL else Type.USUAL,
                markingCodes = MarkingCodes(
                        individualCodes.toList(),
                        packCodes.toList(),
                        transportCodes.toList()
                )
        )
    }

    fun toProductDbModels(entities: List<WaybillProduct>, waybillId: String) =
            entities.map { (toProductDbModel(it, waybillId)) }.toList()

    fun toPhotoDbModels(entities: List<Photo>, waybillId: String) =
            entities.map { toPhotoDbModel(it, waybillId) }.toList()

    fun toWaybillWithProducts(entity: Waybill): WaybillWithProducts {
        // Codes are added pack first, then transport, then individual; individual codes are stored
        // as not scanned, since the domain keeps only their text.
        val codes = mutableListOf<MarkingCodeDbModel>()

        entity.markingCodes.packCodes.forEach {
            codes.add(
                MarkingCodeDbModel(
                    waybillId = entity.id,
                    isScanned = it.isScanned,
                    code = it.code,
                    type = TypeCode.PACK
                )
            )
        }

        entity.markingCodes.transportCodes.forEach {
            codes.add(
                MarkingCodeDbModel(
                    waybillId = entity.id,
                    isScanned = it.isScanned,
                    code = it.code,
                    type = TypeCode.TRANSPORT
                )
            )
        }

        entity.markingCodes.individualCodes.forEach {
            codes.add(
                MarkingCodeDbModel(
                    waybillId = entity.id,
                    isScanned = false,
                    code = it,
                    type = TypeCode.INDIVIDUAL
                )
            )
        }

        // Mirrors toWaybill: isReadOnly becomes isSigned, INTERNAL becomes isInternal true, and
        // the Date is stored as its millisecond time.
        return WaybillWithProducts(
                act = WaybillDbModel(
                    id = entity.id,
                    date = entity.date.time,
                    contractor = entity.contractor,
                    isSigned = entity.isReadOnly,
                    isInternal = entity.type == Type.INTERNAL
                ),
                products = toProductDbModels(entity.products, entity.id),
                photos = toPhotoDbModels(entity.photos, entity.id),
                markingCode = codes
        )
    }

    /**
     * Each waybill id gets the list of its own products; with ids "a" and "b" and 3 products, each
     * maps to the products that carry its id.
     */
    fun toProductMap(entities: List<WaybillProductDbModel>): Map<String, List<WaybillProduct>> =
            entities
                    .map { it.waybillId }
                    .distinct()
                    .map { it to entities.filter { product -> product.waybillId == it }.map { product -> toProduct(product) }.toList() }
                    .toMap()

    /**
     * Expects rows from the products join and keeps their order.
     */
    fun toProductsFull(entities: List<WaybillProductsFullDbModel>) =
            entities.map { toProductFull(it) }

    private fun toPhotos(photos: List<WaybillPhotoDbModel>) =
            photos.map { toPhoto(it) }

    fun toPhoto(entity: WaybillPhotoDbModel) =
            Photo(entity.id, entity.url)

    /**
     * Builds a full product from a joined row: product details come from ProductDbMapper, and a
     * null marking code JSON gives an empty list.
     */
    fun toProductFull(entity: WaybillProductsFullDbModel) =
            WaybillProduct(
                    entity.waybillProductDbModel.nomenclatureId,
                    productDbMapper.toDomain(entity.product),
                    entity.waybillProductDbModel.planAmount,
                    entity.waybillProductDbModel.factAmount,
                    entity.waybillProductDbModel.formula,
                    entity.waybillProductDbModel.isSaved,
                    entity.waybillProductDbModel.markingCodes.fromJson() ?: listOf()
            )

    /**
     * Same as toProductFull for a bare product row; that row has no joined product data, so the
     * product is null.
     */
    fun toProduct(entity: WaybillProductDbModel) =
        WaybillProduct(
            entity.nomenclatureId,
            null,
            entity.planAmount,
            entity.factAmount,
            entity.formula,
            entity.isSaved,
            entity.markingCodes.fromJson() ?: listOf()
        )

    fun toProductDbModel(entity: WaybillProduct, waybillId: String) =
            WaybillProductDbModel(
                    id = 0,
                    waybillId = waybillId,
                    nomenclatureId = entity.productId,
                    planAmount = entity.planAmount,
                    factAmount = entity.factAmount,
                    formula = entity.formula,
                    isSaved = entity.isSaved,
                    markingCodes = entity.markingCodes.toJson()
            )

    /**
     * A photo without a url is stored with an empty string, because the url column is non-null;
     * the photo id is kept as given.
     */
    fun toPhotoDbModel(entity: Photo, waybillId: String) =
            WaybillPhotoDbModel(entity.id, waybillId, entity.url ?: "")

    /**
     * Reads the JSON through the type token so that Gson builds a list of WaybillMarkingCode; a
     * null string gives null, which callers turn into an empty list.
     */
    private fun String?.fromJson(): List<WaybillMarkingCode>? = gson.fromJson(this, WaybillMarkingCodeListToken().type)
    private fun List<WaybillMarkingCode>?.toJson(): String = gson.toJson(this)
}
