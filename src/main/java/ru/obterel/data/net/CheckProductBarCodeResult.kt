/*
 * Checks a barcode response: any status other than true throws ApiException, so a value that is
 * returned is always true.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.CheckProductBarCodeResponse

object CheckProductBarCodeResult : (CheckProductBarCodeResponse) -> Boolean? {
    override fun invoke(response: CheckProductBarCodeResponse): Boolean? {
        // The elvis default makes a null status count as failure.
        if (!(response.status ?: false)) {
            throw ApiException(response.error)
        }
        return response.status
    }

}
