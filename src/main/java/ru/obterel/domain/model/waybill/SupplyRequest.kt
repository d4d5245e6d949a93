/*
 * Supply request header with dates, contractor, and an optional sum and delivery date.
 */
package ru.obterel.domain.model.waybill

import java.util.Date

data class SupplyRequest(
    val id: Int,
    val date: Date,
    val deliveryDate: Date?,
    val contractor: String,
    val sum: Float?
) {
    private val notes = ""
}
