/*
 * Immutable profile record in which only name is required and every other field may be null.
 */
package ru.obterel.domain.model.user

data class Profile(
    val id: Int?,
    val name: String,
    val token: String?,
    val post: String?,
    val department: String?,
    val photo: String?
)
