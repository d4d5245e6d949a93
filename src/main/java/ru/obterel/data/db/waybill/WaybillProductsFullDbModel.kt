/*
 * Joined row from getWaybill holding the products and waybill_product columns embedded side by
 * side.
 */
package ru.obterel.data.db.waybill

import androidx.room.Embedded
import ru.obterel.data.db.products.model.ProductDbModel

class WaybillProductsFullDbModel(
    @Embedded
    val product: ProductDbModel,
    @Embedded
    val waybillProductDbModel: WaybillProductDbModel
)
