/*
 * Implements the local waybill store on AppDatabase, converting between domain and database models
 * with WaybillDbMapper and ProductDbMapper. Most writes are DAO Completables turned into Singles
 * by toSingleDefault(true), so they emit true on success and pass errors on instead of emitting
 * false. save reads through getWaybill first and depends on it failing with
 * EmptyResultSetException when no waybill row exists. The class holds no state of its own;
 * everything lives in the database.
 */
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

class LocalWaybillDataStoreImpl (
        private val db: AppDatabase,
        private val mapper: WaybillDbMapper,
        private val productsMapper: ProductDbMapper
) : LocalWaybillDataStore {

    override fun saveWaybillProducts(waybillId: String, products: List<WaybillProduct>): Single<Boolean> {
        return db.waybillDao().insertProductsAsync(mapper.toProductDbModels(products, waybillId)).toSingleDefault(true)
    }

    override fun getUnsavedProducts(): Single<Map<String, List<WaybillProduct>>> {
        return db.waybillDao().getUnsavedProducts()
                .map { mapper.toProductMap(it)}
    }

    override fun save(waybill: Waybill): Single<Boolean> {
        // A stored version is compared with the incoming one first: ids of dropped products go to
        // deleteProducts, then the whole waybill is written.
        return getWaybill(waybill.id)
                .flatMap { stored ->
                    // Ids of stored products that are no longer part of the waybill
                    val droppedProductIds = mutableListOf<Int>()

                    // Example: stored products 1, 2, 3 and incoming products 1, 3 give
                    // droppedProductIds = [2]. find returns the first incoming match, so if an id
                    // repeats, only its first occurrence is examined.
                    stored.products.forEach { storedProduct ->
                        val incomingProduct = waybill.products.find { product ->
                            product.productId == storedProduct.productId
                        }
                        if (incomingProduct == null) {
                            droppedProductIds.add(storedProduct.productId)
                        } else {
                            // When the counted amount is unchanged, the stored formula is copied
                            // onto the incoming product object itself, so the caller's Waybill is
                            // changed and the formula reaches the later saveWaybill; a changed
                            // amount keeps the incoming formula.
                            if (incomingProduct.factAmount == storedProduct.factAmount) {
                                incomingProduct.formula = storedProduct.formula
                            }
                        }
                    }

                    // This runs even when nothing was dropped, with an empty id list.
                    return@flatMap db.waybillDao().deleteProducts(waybill.id, droppedProductIds).toSingleDefault(true)
                }
                .onErrorReturn { throwable ->
                    // A waybill that is not stored yet is saved as a new one
                    if (throwable is EmptyResultSetException) {
                        // Returning true lets the last flatMap save a waybill that is not stored
                        // yet. Because this sits after the delete step, an EmptyResultSetException
                        // from there is absorbed too; any other error ends the chain without
                        // saving.
                        return@onErrorReturn true
                    }
                    throw throwable
                }
                .flatMap { _ ->
                    db.waybillDao().saveWaybill(mapper.toWaybillWithProducts(waybill)).toSingleDefault(true)
                }
    }

    override fun getWaybill(waybillId: String): Single<Waybill> {
        // Room fails this Single with EmptyResultSetException when no waybill matches, which save
        // relies on. zip emits once all three child queries succeed and fails if any one fails.
        return db.waybillDao().getWaybillById(waybillId)
                .flatMap { waybill ->
                    Single.zip(
                            db.waybillDao().getWaybill(waybill.id),
                            db.waybillDao().getPhotos(waybill.id),
                            db.waybillDao().getMarkingCodes(waybill.id),
                            Function3 { products, photo, markingCodes ->
                                return@Function3  mapper.toWaybill(waybill,
                                        products, photo, markingCodes)
                            }
                    )
                }
    }

    override fun clear(): Single<Boolean> {
        // The current time is the only argument; which waybills deleteWaybill removes is decided
        // by the DAO query.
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
        // Fails when getMarkingCode finds no row for groupCode, before anything is inserted. The
        // new codes take the group's waybillId, are of type INDIVIDUAL and start unscanned.
        return db.waybillDao()
                .getMarkingCode(groupCode)
                .map { markingCode ->
                    val individualCodes = codes.map { code ->
                        MarkingCodeDbModel(
                                isScanned = false,
                                code = code,
                                type = TypeCode.INDIVIDUAL,
                                waybillId = markingCode.waybillId
                        )
                    }

                    // Both DAO calls run synchronously inside map, on the thread the Single runs
                    // on. The group is marked saved only after the insert returns, and with an
                    // empty codes list it is still marked saved.
                    db.waybillDao().insertMarkingCodes(individualCodes)

                    db.waybillDao().updateSavedState(
                            codeGroupId = groupCode,
                            isSaved = true
                    )
                    return@map true
                }
    }

    override fun deletePhoto(waybillId: String, photoId: Int): Single<Boolean> {
        return db.waybillDao().deletePhoto(waybillId, photoId)
                .toSingleDefault(true)
    }



    override fun savePhoto(waybillId: String, photo: Photo): Single<Boolean> {
        return db.waybillDao()
                .insertPhotosAsync(mapper.toPhotoDbModels(listOf(photo), waybillId))
                .toSingleDefault(true)
    }
}
