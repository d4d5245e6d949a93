/*
 * Room converter that stores a barcode list as one JSON text column and reads it back with Gson.
 */
package ru.obterel.data.db.inventory

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.obterel.domain.model.Barcode

class BarcodeTypeConverter {
    private val gson = Gson()

    @TypeConverter
    fun toJson(list: List<Barcode>?): String? {
        return if (list == null) null else gson.toJson(list)
    }

    @TypeConverter
    fun fromStringToList(s: String?): List<Barcode> {
        // A null column reads back as an empty list, never as null.
        return if (s == null) {
            emptyList()
        } else {
            gson.fromJson(s, object : TypeToken<List<Barcode>>() {
            }.type)
        }
    }
}
