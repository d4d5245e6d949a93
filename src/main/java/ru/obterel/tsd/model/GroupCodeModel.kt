/*
 * Holds one code with scanned and skipped flags, both false by default.
 */
package ru.obterel.tsd.model

data class GroupCodeModel (val code: String,
                           val isScanned: Boolean = false,
                           val isSkipped: Boolean = false)
