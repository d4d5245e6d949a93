/*
 * Returns isSuccess directly, so a failure yields false instead of an exception.
 */
package ru.obterel.data.net

import ru.obterel.data.net.response.SuccessResponse

internal object SetProductsMapper : ((SuccessResponse) -> Boolean) {
    override fun invoke(s: SuccessResponse): Boolean {
        return s.isSuccess
    }
}
