/*
 * Unwraps a get-orders response into its order list; a false success throws ApiException with the
 * error, which must then be non-null or NullPointerException is thrown.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.orders.OrderEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.orders.GetOrdersResponse

internal object OrdersMapper : Function1<GetOrdersResponse, List<OrderEntity>> {
    override operator fun invoke(s: GetOrdersResponse): List<OrderEntity> {
        if (!s.success)
            throw ApiException(s.error!!)
        return s.orders
    }
}
