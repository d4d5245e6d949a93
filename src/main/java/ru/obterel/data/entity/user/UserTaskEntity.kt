/*
 * Gson-mapped task assigned to a user, with an id, type, timestamp, title and sort order; info and
 * url are optional strings. The nested ScheduleTaskInfoEntity and its ButtonEntity describe
 * schedule task details and are not referenced by the outer class's fields.
 */
package ru.obterel.data.entity.user

import com.google.gson.annotations.SerializedName

data class UserTaskEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("sort_order")
    val sort: Int,
    @SerializedName("info")
    val info: String?,
    @SerializedName("url")
    val url: String?
) {

    /**
     * buttons stays null when "custom_button" is missing, and requirePhoto reads a camel-case JSON
     * key, unlike the snake-case keys elsewhere.
     */
    data class ScheduleTaskInfoEntity(
        @SerializedName("id")
        val scheduleTaskId: Int,
        @SerializedName("description")
        val description: String,
        @SerializedName("requirePhoto")
        val requirePhoto: Boolean,
        @SerializedName("custom_button")
        val buttons: List<ButtonEntity>?
    ) {

        /**
         * label and color are declared as non-null strings, while action may be null.
         */
        data class ButtonEntity(
            @SerializedName("label")
            val label: String,
            @SerializedName("action")
            val action: String?,
            @SerializedName("color")
            val color: String
        )
    }
}
