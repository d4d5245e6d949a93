package ru.obterel.data.net

import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.orders.LoadGiftsResponse

internal object LoadGiftsMapper : ((LoadGiftsResponse) -> List<*>) {
    override fun invoke(s: LoadGiftsResponse): List<*> {
        // On failure the error field must be non-null, else this throws NullPointerException
        // instead of ApiException.
        if (!s.success) throw ApiException(s.error!!)
        return s.promoEvents
    }
}
