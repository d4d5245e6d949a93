/*
 * Stores a list of nullable strings as Gson JSON text. A null list is written as null, but a null
 * column reads back as an empty list.
 */
package ru.obterel.data.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListTypeConverter {

    private val gson = Gson()

    fun convertToString(data: List<String?>?): String? {
        return if (data == null) {
            null
        } else gson.toJson(data)
    }

    fun fromStringToList(data: String?): List<String?> {
        return if (data == null) {
            emptyList()
        } else gson.fromJson(data, object : TypeToken<List<String?>?>() {}.type)
    }
}
