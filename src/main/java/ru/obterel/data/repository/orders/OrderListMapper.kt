/*
 * Function object that converts a list of database order rows with their products into domain
 * orders through the store's mapper.
 */
package ru.obterel.data.repository.orders

import ru.obterel.data.db.orders.OrderWithProducts
import ru.obterel.domain.model.order.Order

internal class OrderListMapper(private val store: LocalOrdersDataStoreImpl) :
    (List<OrderWithProducts>) -> List<Order> {
    override fun invoke(res: List<OrderWithProducts>) = store.mapperDb.toOrders(res)
}
