/*
 * Immutable rating summary with counts and a time value, where only telegram may be null.
 */
package ru.obterel.domain.model.user

data class Rating(
    val rating: Float,
    val countTask: Int,
    val countOrders: Int,
    val timeTask: Long,
    val telegram: String?
)
