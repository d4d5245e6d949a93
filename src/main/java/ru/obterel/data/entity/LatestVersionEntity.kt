/*
 * Gson-deserialized pair of a latestVersion string and a url string, both mutable.
 */
package ru.obterel.data.entity

import com.google.gson.annotations.SerializedName

data class LatestVersionEntity(
    @SerializedName("latestVersion") var latestVersion: String,
    @SerializedName("url") var url: String
)
