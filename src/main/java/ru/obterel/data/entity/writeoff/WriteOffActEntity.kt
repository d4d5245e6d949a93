/*
 * Gson-mapped write-off act holding an id, its date and the written-off products.
 */
package ru.obterel.data.entity.writeoff

import com.google.gson.annotations.SerializedName

import java.util.Date

data class WriteOffActEntity(
    @SerializedName("id") var id: Int,
    @SerializedName("date") var date: Date,
    @SerializedName("products") var products: List<WriteOffProductEntity>
)
