/*
 * Enumerates where a response came from, each with a string key.
 */
package com.fentavio.storyly.data.managers.network

internal enum class CacheSource(val key: String) {
    Network("network"),
    Local("local"),
    ETag("etag"),
    Cache("cache")
}
