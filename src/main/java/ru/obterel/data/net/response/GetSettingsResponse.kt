/*
 * Gson model of a settings reply holding a success flag, error text and optional settings; it
 * reads "error_code" into code and implements no shared interface.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.user.SettingsEntity

data class GetSettingsResponse(

    @SerializedName("success")
    val isSuccess: Boolean,

    @SerializedName("error")
    val error: String?,

    @SerializedName("error_code")
    val code: String?,

    @SerializedName("settings")
    val settings: SettingsEntity?

)
