package ru.obterel.domain.repository

import io.reactivex.Single

import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.Waybill

/**
 * Most methods return nullable or wildcard Singles.
 */
interface WaybillRepository {

    fun getSubject(): io.reactivex.subjects.Subject<*>

    /**
     * Returns synchronously and may be null when no waybill is current.
     */
    fun getCurrentWaybill(): Waybill?

    fun getWaybills(): io.reactivex.Single<*>

    fun getItems(): Single<*>?

    fun getStatus(): Single<*>?

    /**
     * Отмена процесса отправки ЭТТН
     */
    fun cancel(): Single<*>?

    fun createWaybill(title: String?, contractorId: String?, approvedBy: String?, isSend: Boolean): io.reactivex.Single<*>

    fun findWaybill(query: String?): Single<*>

    fun deleteWaybill(id: Int): Single<*>?

    fun updateWaybill(id: Int, title: String?): Single<*>?

    fun saveWaybillItems(list: List<*>?): Single<*>?

    fun getWaybillById(id: Int): Single<*>?

    fun getWaybillInformation(idOrder: Int): Single<*>?

    fun setReceiver(id: Int, receiver: String): Single<*>

    fun addPhoto(photo: Photo): Single<*>

    /**
     * The comment is required, and photos is an untyped list.
     */
    fun uploadPhotos(waybillId: Int, comment: String, photos: List<*>): Single<*>

    fun getPhotos(): Single<*>

    fun sendWaybill(id: Int): Single<*>
}
