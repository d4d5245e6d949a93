/*
 * Gson-mapped user settings that hold department and company ids, the department title and
 * inventory types. The "ws" object becomes an optional SocketConfigEntity, and "service_url"
 * becomes an optional URL kept as javaSocketUrl.
 */
package ru.obterel.data.entity.user

import com.google.gson.annotations.SerializedName

import ru.obterel.data.entity.inventory.InventoryTypeEntity

data class SettingsEntity(
    @SerializedName("department_id")
    val departmentId: Int,
    @SerializedName("department")
    val departmentTitle: String,
    @SerializedName("inventory_types")
    val inventoryTypes: List<InventoryTypeEntity>,
    @SerializedName("ws")
    val socketConfig: SocketConfigEntity?,
    @SerializedName("service_url")
    val javaSocketUrl: String?,
    @SerializedName("company_id")
    val companyId: Int
)
