/*
 * Waybill line with planned and actual amounts, formula, save flag and marking codes; most fields
 * are mutable.
 */
package ru.obterel.domain.model.waybill

import ru.obterel.domain.model.Product

data class WaybillProduct(
    val productId: Int,
    val product: Product?,
    val planAmount: Float?,
    var factAmount: Float?,
    var formula: String,
    var isSaved: Boolean,
    var markingCodes: List<WaybillMarkingCode>
)
