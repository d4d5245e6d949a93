/*
 * Stores a list of nullable User objects as Gson JSON text. A null column and a stored empty list,
 * written as "[]", both read back as empty lists.
 */
package ru.obterel.data.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.obterel.domain.model.user.User

class UsersTypeConverter {

    private var gson: Gson = Gson()

    fun convertToString(data: List<User?>?): String? {
        return if (data == null) {
            null
        } else gson.toJson(data)
    }

    fun fromStringToList(data: String?): List<User?> {
        return if (data == null) {
            emptyList()
        } else gson.fromJson(data, object : TypeToken<List<User?>?>() {}.type)
    }
}
