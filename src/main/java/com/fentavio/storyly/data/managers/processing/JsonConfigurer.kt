/*
 * Sets up a JSON builder so that unknown keys are ignored when decoding.
 */
package com.fentavio.storyly.data.managers.processing

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigurer {
    operator fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
    }
}
