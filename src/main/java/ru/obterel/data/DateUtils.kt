package ru.obterel.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as the app shows them ("dd.MM.yyyy", like the waybill screens) and as the database keeps
 * them (milliseconds).
 */
object DateUtils {

    /**
     * For example "31.01.2024".
     */
    fun formatDate(date: Date): String =
        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)

    /**
     * For example "31.01.2024 18:00".
     */
    fun formatDateTime(date: Date): String =
        SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(date)

    /**
     * Milliseconds since the epoch, the unit the waybills table stores its date in.
     */
    fun toTimestamp(date: Date): Long = date.time
}
