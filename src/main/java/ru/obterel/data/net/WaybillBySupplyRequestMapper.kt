/*
 * Unwraps a waybill response into its WaybillEntity; a false success throws a RetrofitException
 * from the error text, and a null waybill throws NullPointerException.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.waybill.WaybillEntity
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.WaybillResponse

internal object WaybillBySupplyRequestMapper : Function1<WaybillResponse, WaybillEntity> {
    override operator fun invoke(s: WaybillResponse): WaybillEntity {
        if (!s.success)
            throw RetrofitException.fromThrowable(Throwable(s.error))
        return s.waybill!!
    }
}
