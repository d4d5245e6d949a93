/*
 * Zone ids are held in an IntArray, which Gson writes as a JSON array.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class SelectZonesBody(
    @SerializedName("zone_ids")
    private val zoneIds: IntArray
)
