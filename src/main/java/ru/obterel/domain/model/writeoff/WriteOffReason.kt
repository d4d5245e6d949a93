/*
 * Reason for writing a product off, with equality on its id, title and active flag together;
 * toString returns the title, so the reason can be shown directly as text.
 */
package ru.obterel.domain.model.writeoff

class WriteOffReason(
    val id: Int,
    val title: String,
    active: Boolean
) {
    /**
     * The constructor's active flag is stored under this name and takes part in equals and
     * hashCode.
     */
    val isActive: Boolean = active

    override fun toString(): String {
        return title
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is WriteOffReason) return false

        if (this.id != other.id) return false
        if (this.title != other.title) return false
        if (this.isActive != other.isActive) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, using the usual 31 multiplier, so equal
     * reasons hash alike.
     */
    override fun hashCode(): Int {
        var result: Int = id
        result = 31 * result + title.hashCode()
        result = 31 * result + isActive.hashCode()
        return result
    }
}
