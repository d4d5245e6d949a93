/*
 * Describes a gift as JSON-mapped data, with each field bound to a key through Gson's
 * SerializedName. equals and hashCode both use all four fields, so gifts that are equal by value
 * also hash alike in sets and maps.
 */
package ru.obterel.data.entity.orders

import com.google.gson.annotations.SerializedName

class GiftEntity(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("count")
    val count: Int = 0,

    @SerializedName("group")
    val group: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftEntity) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (count != other.count) return false
        if (group != other.group) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next field's hash; Int
        // overflow simply wraps around.
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + count
        result = 31 * result + group.hashCode()
        return result
    }

    override fun toString(): String {
        return "GiftEntity(id=$id, title=$title, count=$count, group=$group)"
    }
}
