/*
 * Throws RetrofitException.fromThrowable's result, built from the error text, when isSuccess is
 * false; otherwise returns isSuccess itself.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.SuccessResponse

internal object SetPrintPriceTagsMapper : ((SuccessResponse) -> Boolean) {
    override fun invoke(s: SuccessResponse): Boolean {
        if (!s.isSuccess) throw RetrofitException.fromThrowable(Throwable(s.error))
        return s.isSuccess
    }
}
