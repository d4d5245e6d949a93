/*
 * Unwraps a write-off act response into its act entity, raising a RetrofitException with the error
 * text when success is false; a null act throws NullPointerException.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.writeoff.WriteOffActEntity
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.WriteOffActResponse

internal object WriteOffActMapper : Function1<WriteOffActResponse, WriteOffActEntity> {
    override operator fun invoke(s: WriteOffActResponse): WriteOffActEntity {
        if (!s.success)
            throw RetrofitException.fromThrowable(Throwable(s.error))
        return s.act!!
    }
}
