/*
 * Unwraps a gifts response into its list of promo events, or throws ApiException when success is
 * false.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.orders.PromoEventEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.orders.LoadGiftsResponse

internal object LoadGiftsMapper : ((LoadGiftsResponse) -> List<PromoEventEntity>) {
    override fun invoke(s: LoadGiftsResponse): List<PromoEventEntity> {
        // A failed response needs a non-null error, since !! on null throws NullPointerException.
        if (!s.success) throw ApiException(s.error!!)
        return s.promoEvents
    }
}
