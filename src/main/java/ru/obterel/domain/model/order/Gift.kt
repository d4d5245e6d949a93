/*
 * A gift entry whose count can change, tagged with a group.
 */
package ru.obterel.domain.model.order

data class Gift(
    val id: Int,
    val title: String,
    var count: Int,
    val group: String,
)
