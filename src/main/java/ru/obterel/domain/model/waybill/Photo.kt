/*
 * Waybill photo reference; the url may be null.
 */
package ru.obterel.domain.model.waybill

data class Photo(
    val id: Int,
    val url: String?
)
