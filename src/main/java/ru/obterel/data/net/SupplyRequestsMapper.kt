/*
 * Unwraps a supply-requests response into Triple(contractor, contractorInn, requests); a false
 * success raises a RetrofitException with the error text, and any null field throws
 * NullPointerException.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.waybill.SupplyRequestEntity
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.SupplyRequestsResponse

internal object SupplyRequestsMapper : Function1<SupplyRequestsResponse, Triple<String, String, List<SupplyRequestEntity>>> {
    override operator fun invoke(s: SupplyRequestsResponse): Triple<String, String, List<SupplyRequestEntity>> {
        if (!s.success)
            throw RetrofitException.fromThrowable(Throwable(s.error))
        return Triple(s.contractor!!, s.contractorInn!!, s.requests!!)
    }
}
