/*
 * Confirms a waybill cancellation by returning true, or throws ApiException with the error text
 * when isSuccess is false.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.SuccessResponse

object CancelWaybillSuccess : (SuccessResponse) -> Boolean {
    override fun invoke(response: SuccessResponse): Boolean {
        // error must be non-null whenever isSuccess is false.
        if (!response.isSuccess) throw ApiException(response.error!!)
        return true
    }
}
