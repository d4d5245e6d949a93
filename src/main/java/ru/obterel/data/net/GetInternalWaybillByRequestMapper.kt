/*
 * Takes the waybill out of a successful response, or throws RetrofitException carrying the error
 * text.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.waybill.WaybillEntity
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.WaybillResponse

object GetInternalWaybillByRequestMapper : (WaybillResponse) -> WaybillEntity {
    override fun invoke(response: WaybillResponse): WaybillEntity {
        if (!response.success) {
            throw RetrofitException.fromThrowable(Throwable(response.error))
        }
        // A successful response must include a waybill, or !! throws NullPointerException.
        return response.waybill!!
    }
}
