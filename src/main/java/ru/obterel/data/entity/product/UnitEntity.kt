/*
 * Gson reads the JSON strings pt and kg into these two units.
 */
package ru.obterel.data.entity.product

import com.google.gson.annotations.SerializedName

enum class UnitEntity {
    @SerializedName("pt") PT,
    @SerializedName("kg") KG
}
