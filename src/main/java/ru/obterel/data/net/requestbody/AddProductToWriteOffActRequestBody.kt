/*
 * Gson request body that adds write-off products to an act; the field product is sent under the
 * key products.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.writeoff.WriteOffProductEntity

data class AddProductToWriteOffActRequestBody(
    @SerializedName("act_id")
    private val actId: Int,
    @SerializedName("products")
    private val product: List<WriteOffProductEntity>
)
