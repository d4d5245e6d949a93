package ru.obterel.domain.model.order

/**
 * One step of an order's completion info, shown by name in a numbered list.
 */
data class OrderStatus(
    val name: String,
)
