/*
 * One marking code on a waybill product, with its amount.
 */
package ru.obterel.domain.model.waybill

data class WaybillMarkingCode(
    val markingCode: String,
    val amount: Float
)
