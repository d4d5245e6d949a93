/*
 * Pairs an id with a display title; toString shows the title, and equality and hashing use both
 * fields.
 */
package ru.obterel.domain.model.inventory

class InventoryType(
        val id: Int,
        val title: String
) {
    override fun toString() = title

    override fun equals(other: Any?): Boolean {
        return if (other is InventoryType) id == other.id && title == other.title else false
    }

    override fun hashCode(): Int {
        return id * 31 + title.hashCode()
    }
}
