/*
 * Gson model of a departments reply with a nullable success flag, error text and department list;
 * it does not implement BaseResponse.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.department.DepartmentEntity

data class DepartmentsResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("error")
    val error: String?,
    @SerializedName("departments")
    val departments: List<DepartmentEntity>?
)
