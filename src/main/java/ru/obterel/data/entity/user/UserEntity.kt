/*
 * Gson-mapped user: the JSON key "fio" fills name, and the optional integer "code_mess" becomes
 * flags.
 */
package ru.obterel.data.entity.user

import com.google.gson.annotations.SerializedName

data class UserEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("fio")
    val name: String,
    @SerializedName("token")
    val token: String?,
    @SerializedName("code_mess")
    val flags: Int?
)
