/*
 * Unwraps an order-change response into the changed order, and turns a false success into an
 * ApiException.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.orders.OrderEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.orders.ChangeOrderResponse

internal object OrderMapper : Function1<ChangeOrderResponse, OrderEntity> {
    override operator fun invoke(s: ChangeOrderResponse): OrderEntity {
        if (!s.success)
            // A failed response whose error is null throws NullPointerException here instead.
            throw ApiException(s.error!!)
        return s.order
    }
}
