/*
 * Implements the remote store as a thin layer over RestApi: each method makes one API call and,
 * where the response is an entity, maps it with the matching entity mapper. Nothing is kept
 * between calls, and API errors reach the caller unchanged inside the Single.
 */
package ru.obterel.data.repository.waybill

import io.reactivex.Single
import ru.obterel.data.entity.product.ProductEntityMapper
import ru.obterel.data.entity.waybill.mapper.InternalWaybillEntityMapper
import ru.obterel.data.entity.waybill.mapper.SupplyRequestEntityMapper
import ru.obterel.data.entity.waybill.mapper.WaybillEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.waybill.InternalWaybill
import ru.obterel.domain.model.waybill.SupplyRequest
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillProduct

class RemoteWaybillDataStoreImpl (
        private val api: RestApi,
        private val mapperEntity : WaybillEntityMapper,
        private val requestMapper: SupplyRequestEntityMapper,
        private val productsMapper: ProductEntityMapper,
        private val internalMapper: InternalWaybillEntityMapper
) : RemoteWaybillDataStore {

    /**
     * Supply-request waybills are mapped with false and internal ones with true; both take their
     * products from the waybill's product list.
     */
    override fun getWaybillBySupplyRequest(requestId: Int, inn: String): Single<Pair<Waybill, List<Product>>> {
        // Both halves of the Pair are built from the same response, so the waybill and the product
        // list describe the same request.
        return api
                .getWaybillBySupplyRequest(requestId, inn)
                .map { waybillResponse ->
                    return@map Pair(mapperEntity.toWaybill(waybillResponse, false), productsMapper.mapWaybillProducts(waybillResponse.products))
                }
    }

    override fun uploadProducts(waybillId : String, products: List<WaybillProduct>): Single<Boolean> {
        // Products are converted to entities before the upload; the Boolean is whatever
        // setWaybillProductAmount emits.
        return api.setWaybillProductAmount(waybillId, mapperEntity.toProductEntities(products))
    }

    override fun uploadPhotos(waybill: Waybill): Single<Boolean> {
        // Only the photo ids are passed to saveWaybill.
        return api.saveWaybill(waybill.id, waybill.photos.map { it.id })
    }

    override fun uploadFiles(files: List<Int>): Single<Boolean> {
        return api.sendPhotosWaybill(files)
    }

    override fun deleteWaybill(waybill: Waybill): Single<Boolean> {
        // Deleting remotely means a cancel call keyed by the waybill id; no local rows are touched
        // here.
        return api.cancelWaybill(waybill.id)
    }

    override fun getInternalWaybills(): Single<List<InternalWaybill>> {
        return api.getInternalWaybills()
                .map { internalMapper.toDomainList(it) }
    }

    override fun getInternalWaybillByRequest(requestId: Int): Single<Pair<Waybill, List<Product>>> {
        return api.getInternalWaybillByRequest(requestId)
                .map { waybillResponse ->
                    return@map Pair (mapperEntity.toWaybill(waybillResponse, true), productsMapper.mapWaybillProducts(waybillResponse.products))
                }
    }

    override fun getWaybillByCode(code: String) : Single<List<String>> {
        // The API's code list is returned as-is, with no mapping.
        return api.getIndividualCodesByGroup(code)
    }

    override fun getSupplyRequests(contractor_id_list: String?, storage_id: String?, date: String, flag: Boolean) : Single<Triple<String, String, List<SupplyRequest>>>{
        // The nullable filters, date and flag go to the API unchanged.
        return api.getSupplyRequests(contractor_id_list, storage_id, date, flag)
                .map { requestEntityResponse ->
                    return@map Triple (requestEntityResponse.first, requestEntityResponse.second, requestMapper.toDomainList(requestEntityResponse.third))
                }
    }
}
