package ru.obterel.data.repository.waybill

import androidx.room.EmptyResultSetException
import io.reactivex.Single
import io.reactivex.functions.Function3
import ru.obterel.data.DateUtils
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.products.mapper.ProductDbMapper
import ru.obterel.data.db.waybill.MarkingCodeDbModel
import ru.obterel.data.db.waybill.TypeCode
import ru.obterel.data.db.waybill.WaybillDbMapper
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillProduct
import java.util.Date

/**
 * Room-backed store. Every Boolean result is true on success, through toSingleDefault or a fixed
 * return; failures arrive as errors, never as false.
 */
class LocalWaybillDataStoreImpl (
        private val db: AppDatabase,
        private val mapper: WaybillDbMapper,
        private val productsMapper: ProductDbMapper
) : LocalWaybillDataStore {

    override fun saveWaybillProducts(waybillId: String, products: List<WaybillProduct>): Single<Boolean> {
        return db.waybillDao().deleteProducts(mapper.toProductDbModels(products, waybillId)).toSingleDefault(true)
    }

    override fun getUnsavedProducts(): Single<Map<String, List<WaybillProduct>>> {
        return db.waybillDao().getAllWaybills()
                .map { mapper.toProductMap(it)}
    }

    override fun save(waybill: Waybill): Single<Boolean> {
        // A stored version is compared with the incoming one first: ids of dropped products go to
        // replaceMarkingCodes, then the whole waybill is written.
        return getWaybill(waybill.id)
                .flatMap { it2 ->
                    // Ids of stored products that are no longer part of the waybill
                    val massiveProductsIds = mutableListOf<Int>()

                    it2.products.forEach { it3 ->
                        val waybillProduct2 = waybill.products.find { it4 ->
                            it4.productId == it3.productId
                        }
                        if (waybillProduct2 == null) {
                            massiveProductsIds.add(it3.productId)
                        } else {
                            // With factAmount unchanged, the stored formula is copied onto the
                            // incoming product so the final write keeps it; this mutates the
                            // caller's object.
                            if (waybillProduct2.factAmount == it3.factAmount) {
                                waybillProduct2.formula = it3.formula
                            }
                        }
                    }

                    // Also runs when nothing was dropped, with an empty id array.
                    return@flatMap db.waybillDao().replaceMarkingCodes(waybill.id, massiveProductsIds).toSingleDefault(true)
                }
                .onErrorReturn { throwable ->
                    // A waybill that is not stored yet is saved as a new one
                    if (throwable is EmptyResultSetException) {
                        return@onErrorReturn true
                    }
                    // Any other error fails the whole save, and saveWaybill is never reached.
                    throw throwable
                }
                .flatMap { _ ->
                    db.waybillDao().saveWaybill(mapper.toWaybillWithProducts(waybill)).toSingleDefault(true)
                }
    }

    override fun getWaybill(waybillId: String): Single<Waybill> {
        // Room's Single fails with EmptyResultSetException when no row matches; save() relies on
        // that to detect a new waybill.
        return db.waybillDao().getWaybillById(waybillId)
                .flatMap { waybillId2 ->
                    Single.zip(
                            db.waybillDao().getWaybill(waybillId2.id),
                            db.waybillDao().getMarkingCodes(waybillId2.id),
                            db.waybillDao().getPhotos(waybillId2.id),
                            Function3 { products, photo, markingCodes ->
                                return@Function3  mapper.toWaybill(waybillId2,
                                        products, photo, markingCodes)
                            }
                    )
                }
    }

    override fun clear(): Single<Boolean> {
        // deleteWaybill receives the current moment, converted by DateUtils to a timestamp.
        val timestamp = DateUtils.toTimestamp(Date())

        return db.waybillDao()
                .deleteWaybill(timestamp)
                .toSingleDefault(true)

    }

    override fun saveProducts(list: List<Product>): Single<Boolean> {
        return db.productsDao()
                .saveProducts(productsMapper.toDbWithBarcodesList(list))
                .toSingleDefault(true)
    }

    override fun saveIndividualCodesByGroupCode(groupCode: String, codes: List<String>): Single<Boolean> {
        return db.waybillDao()
                .getProducts(groupCode)
                .map { markingCode ->
                    val individualCodes = codes.map { code ->
                        MarkingCodeDbModel(
                                isScanned = false,
                                code = code,
                                type = TypeCode.INDIVIDUAL,
                                waybillId = markingCode.waybillId
                        )
                    }

                    db.waybillDao().insertMarkingCodes(individualCodes)

                    db.waybillDao().updateSavedState(
                            codeGroupId = groupCode,
                            isSaved = true
                    )
                    return@map true
                }
    }

    override fun updateStatus(waybillId: String, status: Int): Single<Boolean> {
        return db.waybillDao().updatePlanAmount(waybillId, status)
                .toSingleDefault(true)
    }



    override fun savePhoto(waybillId: String, photo: Photo): Single<Boolean> {
        return db.waybillDao()
                .insertMarkingCodesAsync(mapper.toPhotoDbModels(listOf(photo), waybillId))
                .toSingleDefault(true)
    }
}
