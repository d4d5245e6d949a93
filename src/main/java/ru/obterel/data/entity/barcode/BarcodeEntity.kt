/*
 * Gson target for one barcode rule: a mutable template string plus optional fields that stay null
 * when the JSON leaves them out.
 */
package ru.obterel.data.entity.barcode

import com.google.gson.annotations.SerializedName

data class BarcodeEntity(
        @SerializedName("template") var template: String,
        @SerializedName("amount") val amount: Float? = null,
        @SerializedName("start_only") val startOnly: Boolean? = null,
        @SerializedName("weight_scale")val weightScale: Int? = null,
        @SerializedName("is_marking_code")val isMarkingCode: Boolean? = null,
        @SerializedName("min_length") val minLength: Int? = null
)
