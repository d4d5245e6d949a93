package ru.obterel.domain.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject

import ru.obterel.domain.model.waybill.InternalWaybill
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.SupplyRequest
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillMarkingCode
import ru.obterel.domain.model.waybill.WaybillProduct

/**
 * The current waybill: loading it from a supply request or an internal waybill, editing its
 * products and photos, syncing, saving and cancelling it.
 */
interface WaybillRepository {

    fun getWaybillSubject(): Subject<List<WaybillProduct>>

    /**
     * Returns synchronously and may be null when no waybill is current.
     */
    fun getWaybill(): Waybill?

    fun getInternalWaybills(): Single<List<InternalWaybill>>

    fun syncWaybill(): Single<Boolean>

    fun save(): Single<Boolean>

    /**
     * Отмена процесса отправки ЭТТН
     */
    fun cancel(): Single<Boolean>

    fun clearStorage(): Single<Boolean>

    fun getSupplyRequests(inn: String?, barcode: String?, date: String, nearDates: Boolean): Single<Triple<String, String, List<SupplyRequest>>>

    fun getWaybillBySupplyRequest(i: Int, inn: String): Single<Waybill>

    fun getInternalWaybillByRequest(id: Int): Single<Waybill>

    fun loadIndividualCodesByGroup(code: String): Single<Unit>

    fun addNewWaybillProduct(id: Int): Single<Boolean>

    fun editProduct(id: Int, formula: String, markingCodes: List<WaybillMarkingCode>?): Single<Boolean>

    fun setWaybillProductAmount(id: Int, formula: String): Single<Boolean>

    fun getWaybillById(id: Int): Single<WaybillProduct>

    fun addPhoto(data: Photo): Single<Boolean>

    fun deletePhoto(id: Int): Single<Boolean>

    /**
     * Only the ids of the uploaded photos are sent.
     */
    fun saveItems(ids: List<Int>): Single<Boolean>
}
