/*
 * Declares the network-side waybill store: fetching waybills by supply request, internal request
 * or group code, listing internal waybills and supply requests, uploading products, photos and
 * files, and cancelling a waybill.
 */
package ru.obterel.data.repository.waybill

import io.reactivex.Single
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.waybill.InternalWaybill
import ru.obterel.domain.model.waybill.SupplyRequest
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillProduct

/**
 * Network access to waybills and supply requests; methods returning Single<Boolean> hand back the
 * API result unchanged.
 */
interface RemoteWaybillDataStore {

    fun getWaybillBySupplyRequest(requestId: Int, inn: String): Single<Pair<Waybill, List<Product>>>

    fun uploadProducts(waybillId : String, products: List<WaybillProduct>): Single<Boolean>

    fun uploadPhotos(waybill: Waybill): Single<Boolean>

    fun uploadFiles(files: List<Int>): Single<Boolean>

    fun deleteWaybill(waybill: Waybill): Single<Boolean>

    fun getInternalWaybills(): Single<List<InternalWaybill>>

    fun getInternalWaybillByRequest(requestId: Int): Single<Pair<Waybill, List<Product>>>

    fun getWaybillByCode(code: String) : Single<List<String>>

    /**
     * In the Triple, the two Strings come straight from the API response; only the list is mapped
     * to domain SupplyRequest objects.
     */
    fun getSupplyRequests(contractor_id_list: String?, storage_id: String?, date: String, flag: Boolean) : Single<Triple<String, String, List<SupplyRequest>>>
}
