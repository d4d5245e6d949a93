/*
 * Gson-deserialized holder of an integer id and a nullable url string.
 */
package ru.obterel.data.entity

import com.google.gson.annotations.SerializedName

data class FileEntity (
    @SerializedName("id") val id: Int,
    @SerializedName("url") val url: String?
)
