/*
 * Formats durations and timestamps as short display strings. Both SimpleDateFormat instances use
 * the default locale. They are created on first use and then shared by every caller.
 */
package ru.obterel.tsd.view.util

import android.text.format.DateUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    private val timeFormatLazy = lazy {
        SimpleDateFormat("HH:mm", Locale.getDefault())
    }

    private val dateFormatLazy = lazy {
        SimpleDateFormat("dd.MM", Locale.getDefault())
    }

    private val dateFormat by dateFormatLazy

    private val timeFormat by timeFormatLazy

    /**
     * For 3725 seconds: 1 hour, 125 seconds left, 2 minutes, 5 seconds, giving "1:02:05". For 125
     * seconds the hour field is dropped, giving "02:05".
     */
    fun formatDuration(durationSeconds: Long): String {
        var seconds = durationSeconds
        val hours: Long = seconds / 3600
        seconds -= hours * 3600
        val minutes: Long = seconds / 60
        seconds -= minutes * 60

        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Returns an empty string for null. A timestamp from the current day shows only the time; any
     * other timestamp shows day.month followed by the time.
     */
    fun formatDateTime(dateTime: Date?): String {
        if (dateTime == null) {
            return ""
        }
        return if (DateUtils.isToday(dateTime.time)) {
            String.format("%s", timeFormat.format(dateTime))
        } else {
            String.format("%s %s", dateFormat.format(dateTime), timeFormat.format(dateTime))
        }
    }
}
