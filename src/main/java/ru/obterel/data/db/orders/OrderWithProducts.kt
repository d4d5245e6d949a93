/*
 * Room fills this when it loads an order row together with every order_product row whose orderId
 * matches its id.
 */
package ru.obterel.data.db.orders

import androidx.room.Embedded
import androidx.room.Relation

data class OrderWithProducts(
    @Embedded
    var order: OrderDbModel,
    @Relation(
        parentColumn = "id",
        entityColumn = "orderId"
    )
    var products: List<OrderProductDbModel>
)
