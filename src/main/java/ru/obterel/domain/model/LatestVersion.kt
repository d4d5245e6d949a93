/*
 * Pairs a version string with a URL and has no logic of its own.
 */
package ru.obterel.domain.model

data class LatestVersion(
    val latestVersion: String,
    val url: String,
)
