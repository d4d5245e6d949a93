/*
 * Gson model of a task list reply that implements BaseResponse for its success, error and
 * error-code fields, and adds a status string and an optional list of tasks.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.user.UserTaskEntity

data class GetTasksResponse(

    @SerializedName("success")
    override val isSuccess: Boolean,

    @SerializedName("error")
    override val error: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("error_code")
    override val errorCode: String?,

    @SerializedName("tasks")
    val tasks: List<UserTaskEntity>?

) : BaseResponse
