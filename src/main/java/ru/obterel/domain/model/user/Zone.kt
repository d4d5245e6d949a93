/*
 * Selectable zone entry that implements java.io.Serializable, so any field added later must also
 * be serializable.
 */
package ru.obterel.domain.model.user

import java.io.Serializable

data class Zone(val id: Int, val title: String, val selected: Boolean) : Serializable
