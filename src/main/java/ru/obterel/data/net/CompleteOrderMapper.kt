/*
 * Returns the order from a completion response, or throws ApiException with its error text when
 * success is false.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.orders.OrderEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.orders.ChangeOrderResponse

object CompleteOrderMapper : (ChangeOrderResponse) -> OrderEntity? {
    override fun invoke(response: ChangeOrderResponse): OrderEntity? {
        if (!response.success) throw ApiException(response.error!!)
        // This is null when a successful response has no order.
        return response.order
    }
}
