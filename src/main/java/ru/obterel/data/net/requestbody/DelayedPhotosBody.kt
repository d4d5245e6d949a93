/*
 * Gson body that pairs one task id with a list of file ids.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

class DelayedPhotosBody(
    @SerializedName("task_id")
    private val taskId: Int,
    @SerializedName("file_ids")
    private val fileIds: List<Int>
)
