/*
 * Gson model of a rating reply that implements BaseResponse for its success, error and error-code
 * fields, and adds a status string and an optional rating entity.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.user.RatingEntity

data class GetRatingResponse(

    @SerializedName("success")
    override val isSuccess: Boolean,

    @SerializedName("error")
    override val error: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("error_code")
    override val errorCode: String?,

    @SerializedName("rating")
    val rating: RatingEntity?

) : BaseResponse
