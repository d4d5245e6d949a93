/*
 * Minimal BaseResponse reply holding only the success flag, error text, error code and a status
 * string, with no payload beyond them.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName

data class SuccessResponse(
    @SerializedName("success")
    override val isSuccess: Boolean,
    @SerializedName("error")
    override val error: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("error_code")
    override val errorCode: String?
) : BaseResponse
