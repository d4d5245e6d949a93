/*
 * Unwraps a suggest response into its suggestion list; a false success throws ApiException with
 * the error text, which must then be non-null.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.orders.SuggestEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.orders.SuggestResponse

internal object SuggestsMapper : Function1<SuggestResponse, List<SuggestEntity>> {
    override operator fun invoke(s: SuggestResponse): List<SuggestEntity> {
        if (!s.success)
            throw ApiException(s.error!!)
        return s.suggests
    }
}
