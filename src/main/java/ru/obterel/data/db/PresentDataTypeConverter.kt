/*
 * Converts PresentData to and from Gson JSON text so it fits in one column. A null value passes
 * through as null in both directions.
 */
package ru.obterel.data.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.obterel.domain.model.order.Order.PresentData

class PresentDataTypeConverter {

    private var gson: Gson = Gson()

    fun convertToString(data: PresentData?): String? {
        return data?.let { gson.toJson(it) }
    }

    fun fromStringToModel(data: String?): PresentData? {
        return data?.let { gson.fromJson<PresentData>(it, object : TypeToken<PresentData>() {}.type) }
    }
}
