/*
 * Returns the completion statuses inside the response's info block, with no success check.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.orders.OrderStatusEntity
import ru.obterel.data.net.response.orders.OrderStatusesResponse

object GetCompleteStatusesList : (OrderStatusesResponse) -> List<OrderStatusEntity>? {
    override fun invoke(response: OrderStatusesResponse): List<OrderStatusEntity>? {
        // info must be non-null, or !! throws NullPointerException.
        return response.info!!.statuses
    }

}
