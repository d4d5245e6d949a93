package ru.obterel.data.repository.waybill

import io.reactivex.Single
import ru.obterel.domain.model.waybill.SupplyRequest
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillProduct

/**
 * Network access to waybills and supply requests; methods returning Single<Any> hand back the raw
 * API response unchanged.
 */
interface RemoteWaybillDataStore {

    fun getWaybillBySupplyRequest(requestId: Int, inn: String): Single<Pair<Waybill, List<WaybillProduct>>>

    fun uploadProducts(waybillId : String, products: List<WaybillProduct>): Single<Any>

    fun uploadPhotos(waybill: Waybill): Single<Any>

    fun uploadFiles(files: List<Any>): Single<Any>

    fun deleteWaybill(waybill: Waybill): Single<Any>

    fun getInternalWaybills(): Single<List<Waybill>>

    fun getInternalWaybillByRequest(requestId: Int): Single<Pair<Waybill, List<WaybillProduct>>>

    fun getWaybillByCode(code: String) : Single<Any>

    /**
     * contractor_id_list and storage_id may be null; the two strings come straight from the
     * response.
     */
    fun getSupplyRequests(contractor_id_list: String?, storage_id: String?, date: String, flag: Boolean) : Single<Triple<String, String, List<SupplyRequest>>>
}
