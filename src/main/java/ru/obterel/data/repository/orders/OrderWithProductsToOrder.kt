/*
 * Single-row counterpart of OrderListMapper, which turns one database row into an Order through
 * the store's mapper.
 */
package ru.obterel.data.repository.orders

import ru.obterel.data.db.orders.OrderWithProducts
import ru.obterel.domain.model.order.Order

internal class OrderWithProductsToOrder(private val store: LocalOrdersDataStoreImpl) : (OrderWithProducts) -> Order {
    override fun invoke(res: OrderWithProducts) = store.mapperDb.toOrder(res)
}
