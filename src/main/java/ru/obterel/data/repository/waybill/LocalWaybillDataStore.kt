/*
 * Declares the local, database-side store for waybills: saving and reading a waybill with its
 * products, photos and marking codes, clearing stored waybills, and saving a product catalogue.
 * Every method reports its outcome through an RxJava Single.
 */
package ru.obterel.data.repository.waybill

import io.reactivex.Single
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillProduct

interface LocalWaybillDataStore {

    fun saveWaybillProducts(waybillId: String, products: List<WaybillProduct>): Single<Boolean>

    fun getUnsavedProducts(): Single<Map<String, List<WaybillProduct>>>

    fun save(waybill: Waybill): Single<Boolean>

    fun getWaybill(waybillId: String): Single<Waybill>

    fun clear(): Single<Boolean>

    fun saveProducts(list: List<Product>): Single<Boolean>

    fun saveIndividualCodesByGroupCode(groupCode: String, codes: List<String>): Single<Boolean>

    fun deletePhoto(waybillId: String, photoId: Int): Single<Boolean>

    fun savePhoto(waybillId: String, photo: Photo): Single<Boolean>
}
