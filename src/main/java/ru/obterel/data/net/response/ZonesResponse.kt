/*
 * Data class whose zones list comes from the JSON key task_zones. Unlike the other replies here,
 * it has no error field.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.zone.ZoneEntity

data class ZonesResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("task_zones")
    val zones: List<ZoneEntity>
)
