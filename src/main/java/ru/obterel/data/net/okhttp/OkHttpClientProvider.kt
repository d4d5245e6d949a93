/*
 * Declares no members, so callers need the concrete type to reach a client.
 */
package ru.obterel.data.net.okhttp

interface OkHttpClientProvider
