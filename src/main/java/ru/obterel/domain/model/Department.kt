/*
 * A department with a code, a title and inventory types, printed as its title.
 */
package ru.obterel.domain.model

data class Department(
    val code: Int,
    val title: String,
    val inventoryTypes: List<Any>
) {
    override fun toString() = title
}
