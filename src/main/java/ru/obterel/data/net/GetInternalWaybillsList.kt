/*
 * Returns the internal waybills from a response, or throws ApiException with the error when
 * success is false.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.waybill.InternalWaybillEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.InternalWaybillsResponse

object GetInternalWaybillsList : (InternalWaybillsResponse) -> List<InternalWaybillEntity> {
    override fun invoke(response: InternalWaybillsResponse): List<InternalWaybillEntity> {
        // Failure here raises ApiException, whereas GetInternalWaybillByRequestMapper raises
        // RetrofitException.
        if (!response.success) throw ApiException(response.error)
        return response.waybills
    }

}
