/*
 * Status reply implementing BaseResponse, where the JSON key pause_status is mapped onto isPause.
 * Because isPause is a nullable Boolean, true, false and null stay three distinct states.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName

data class StatusZoneResponse(

    @SerializedName("success")
    override val isSuccess: Boolean,

    @SerializedName("error")
    override val error: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("error_code")
    override val errorCode: String?,

    @SerializedName("pause_status")
    val isPause: Boolean?
) : BaseResponse
