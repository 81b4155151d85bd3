/*
 * Parses the JSON UTF-8 media type once and returns that same instance.
 */
package com.bribeza.repository.http.util

import okhttp3.MediaType.Companion.toMediaType

internal object JsonMediaType {

    private val json = "application/json; charset=UTF-8".toMediaType()

    fun mediaType() = json
}
