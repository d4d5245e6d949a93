package ru.obterel.data.net

/**
 * The one setting that points every URL the code names at another server: the JVM property "tsd.server"
 * (e.g. http://127.0.0.1:8080) replaces the URL's scheme and host. Without it the URL stands.
 */
fun serverUrl(url: String): String =
    System.getProperty("tsd.server")?.let { url.replaceFirst(Regex("^[a-z]+://[^/]+"), it.trimEnd('/')) } ?: url
