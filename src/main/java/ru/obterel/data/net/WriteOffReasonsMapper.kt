/*
 * Unwraps a write-off reasons response into its reason list; a false success throws a
 * RetrofitException with the error text, and a null list throws NullPointerException.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.writeoff.WriteOffReasonEntity
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.WriteOffReasonsResponse

internal object WriteOffReasonsMapper : Function1<WriteOffReasonsResponse, List<WriteOffReasonEntity>> {
    override operator fun invoke(s: WriteOffReasonsResponse): List<WriteOffReasonEntity> {
        if (!s.success) {
            throw RetrofitException.fromThrowable(Throwable(s.error))
        }
        return s.reasons!!
    }
}
