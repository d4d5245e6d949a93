/*
 * Gson reply for order completion info; the three overrides supply the success flag and error
 * fields that BaseResponse declares.
 */
package ru.obterel.data.net.response.orders

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.orders.OrderStatusEntity
import ru.obterel.data.net.response.BaseResponse

/**
 * Completion info of an order; the statuses come nested under "info".
 */
data class OrderStatusesResponse(

    @SerializedName("success")
    override val isSuccess: Boolean,

    @SerializedName("error")
    override val error: String?,

    @SerializedName("error_code")
    override val errorCode: String?,

    @SerializedName("info")
    val info: Info?

) : BaseResponse {

    /**
     * Both info and statuses may be absent, so a reader has to check each level for null.
     */
    data class Info(
        @SerializedName("statuses")
        val statuses: List<OrderStatusEntity>?
    )
}
