package ru.obterel.data.net

import ru.obterel.data.net.response.orders.OrderStatusesResponse

object GetCompleteStatusesList : (OrderStatusesResponse) -> List<*>? {
    override fun invoke(response: OrderStatusesResponse): List<*>? {
        // Throws NullPointerException when info is null; statuses itself may still be null.
        return response.info!!.statuses
    }

}
