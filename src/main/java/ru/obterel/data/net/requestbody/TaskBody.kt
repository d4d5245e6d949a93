/*
 * Only task_id is required; the file ids, delayed_photos and customParams, which is sent as
 * custom_button, may be null.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class TaskBody(
    @SerializedName("task_id")
    private val taskId: Int,
    @SerializedName("file_ids")
    private val files: List<Int>?,
    @SerializedName("delayed_photos")
    private val delayedPhotos: Boolean?,
    @SerializedName("custom_button")
    private val customParams: String?
)
