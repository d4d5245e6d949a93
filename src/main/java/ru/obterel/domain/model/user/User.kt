/*
 * Immutable user record whose id and name are required, while token and flags may be null.
 */
package ru.obterel.domain.model.user

data class User(val id: Int,
                val name: String,
                val token: String?,
                val flags: Int?,)
