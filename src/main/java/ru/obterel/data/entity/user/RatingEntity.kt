/*
 * Gson-mapped rating statistics for a user: completed-task and assembled-order counts, an average
 * task time as a Float, and an optional Telegram link.
 */
package ru.obterel.data.entity.user

import com.google.gson.annotations.SerializedName

data class RatingEntity(
    @SerializedName("rating")
    val rating: Float,
    @SerializedName("count_tasks_complete")
    val countTask: Int,
    @SerializedName("count_assembly_orders")
    val countOrders: Int,
    @SerializedName("average_time_task")
    val timeTask: Float,
    @SerializedName("telegram_link")
    val telegram: String?
)
