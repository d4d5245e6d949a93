/*
 * Gson target for one inventory: creation date, type and department (each as id plus title),
 * status, saved flag and an optional list of storages.
 */
package ru.obterel.data.entity.inventory

import com.google.gson.annotations.SerializedName

import java.util.Date

data class InventoryEntity(
        @SerializedName("id") var id: Int,
        @SerializedName("create_date") var createDate: Date,
        @SerializedName("type_id") var typeId: Int,
        @SerializedName("type_title") var typeTitle: String,
        @SerializedName("department_id") var departmentId: Int,
        @SerializedName("department_title") var departmentTitle: String,
        @SerializedName("status") var status: InventoryStatus,
        @SerializedName("is_saved") var isSaved: Boolean,
        @SerializedName("storages") var storages: List<StorageEntity>?
) {
    /**
     * Each constant is bound to the upper-case string it must match in the JSON status field.
     */
    enum class InventoryStatus {
        @SerializedName("NEW")       NEW,
        @SerializedName("CURRENT")   CURRENT,
        @SerializedName("CONFIRMED") CONFIRMED
    }
}
