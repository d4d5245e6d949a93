/*
 * A promotion holding its gift list and an allowed quantity.
 */
package ru.obterel.domain.model.order

data class PromoEvent(
    val id: String,
    val title: String,
    val gifts: List<Gift>,
    val allowedQuantity: Int,
)
