/*
 * Unwraps the updated order after a product-count change, or throws ApiException that carries both
 * the error text and a code.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.orders.OrderEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.orders.ChangeOrderResponse

object ChangeProductCountOrder : (ChangeOrderResponse) -> OrderEntity? {
    override fun invoke(response: ChangeOrderResponse): OrderEntity? {
        if (!response.success) {
            // Codes.fromValue converts the raw errorCode into an ApiException.Codes value.
            throw ApiException(response.error!!, ApiException.Codes.fromValue(response.errorCode))
        }
        return response.order
    }
}
