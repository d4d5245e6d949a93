/*
 * Holds one grouped marking code and whether it was scanned.
 */
package ru.obterel.domain.model.waybill

data class GroupCode(
    val code: String,
    val isScanned: Boolean = false
)
