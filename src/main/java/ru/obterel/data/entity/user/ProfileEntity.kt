/*
 * Gson-mapped user profile: the JSON key "fio" fills name, id and token are mutable and may be
 * null, and post, department and photo are optional.
 */
package ru.obterel.data.entity.user

import com.google.gson.annotations.SerializedName

data class ProfileEntity(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("fio")
    val name: String,
    @SerializedName("token")
    var token: String?,
    @SerializedName("post")
    val post: String? = null,
    @SerializedName("department")
    val department: String? = null,
    @SerializedName("photo")
    val photo: String? = null
)
