/*
 * Gson maps the snake_case JSON keys onto the camelCase fields of a summary of an internal waybill
 * and its sending department.
 */
package ru.obterel.data.entity.waybill

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.department.DepartmentEntity
import java.util.Date

data class InternalWaybillEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("total_price") val totalPrice: Float,
    @SerializedName("department_from") val departmentFrom: DepartmentEntity,
    @SerializedName("date_dispatch") val dateDispatch: Date,
)
