/*
 * One product line of a write-off act: the product's details, the chosen reason, the entered
 * formula, and an amount and isSaved flag that stay mutable.
 */
package ru.obterel.domain.model.writeoff

import java.util.Date

import ru.obterel.domain.model.Product

data class WriteOffProduct(
        val localDbId: Int,
        val productId: Int,
        val suId: Int?,
        val productTitle: String,
        val productContractor: String,
        val productUnit: Product.Unit,
        val productUnitName: String,
        val reasonId: Int,
        val reasonTitle: String,
        var amount: Float?,
        val date: Date,
        val formula: String,
        var isSaved: Boolean
)
