/*
 * Holds one zone read from JSON by Gson, which fills the privately settable fields by reflection;
 * equality, hashing and toString all use the same three fields.
 */
package ru.obterel.data.entity.zone

import com.google.gson.annotations.SerializedName

class ZoneEntity
{
    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("title")
    var title: String = ""
        private set

    @SerializedName("is_selected")
    var isSelected: Boolean = false
        private set

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is ZoneEntity) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int
    {
        // Standard 31-multiplier hash; for example, id 2, an empty title (hash 0) and isSelected
        // false (hash 1237) give (2*31+0)*31+1237 = 3159.
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "ZoneEntity(id=$id, title=$title, isSelected=$isSelected)"
    }
}
