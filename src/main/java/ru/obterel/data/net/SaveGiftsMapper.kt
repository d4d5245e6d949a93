/*
 * Unwraps an order-change response into its order, throwing ApiException with the response's error
 * when success is false.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.orders.OrderEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.orders.ChangeOrderResponse

internal object SaveGiftsMapper : ((ChangeOrderResponse) -> OrderEntity) {
    override fun invoke(s: ChangeOrderResponse): OrderEntity {
        if (!s.success) throw ApiException(s.error!!)
        return s.order
    }
}
