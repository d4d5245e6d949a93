/*
 * Returns true when isSuccess holds; otherwise wraps the error text in a Throwable and throws
 * RetrofitException.fromThrowable's result.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.SuccessResponse

internal object SendPhotosWaybillMapper : ((SuccessResponse) -> Boolean) {
    override fun invoke(s: SuccessResponse): Boolean {
        if (!s.isSuccess) throw RetrofitException.fromThrowable(Throwable(s.error))
        return true
    }
}
