/*
 * Summary of an internal waybill with price, sending department and dispatch date.
 */
package ru.obterel.domain.model.waybill

import java.util.Date
import ru.obterel.domain.model.Department

data class InternalWaybill(
    val id: Int,
    val totalPrice: Float,
    val departmentFrom: Department,
    val dateDispatch: Date
)
