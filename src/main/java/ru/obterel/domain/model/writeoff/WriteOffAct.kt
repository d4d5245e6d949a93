/*
 * Immutable write-off act holding its id, its date and the products written off under it.
 */
package ru.obterel.domain.model.writeoff

import java.util.Date

data class WriteOffAct(
    val id: Int,
    val date: Date,
    val products: List<WriteOffProduct>
)
