/*
 * Returns true when isSuccess holds; otherwise throws through RetrofitException.fromThrowable with
 * a fixed message rather than the response's error.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.SuccessResponse

internal object SelectZonesMapper : ((SuccessResponse) -> Boolean) {
    override fun invoke(response: SuccessResponse): Boolean {
        if (!response.isSuccess) throw RetrofitException.fromThrowable(Throwable("success is false"))
        return true
    }
}
