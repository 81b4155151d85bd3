package com.fentavio.storyly.data.managers.ad

import kotlinx.serialization.json.JsonBuilder

/**
 * Builder settings for the ad JSON parser.
 */
internal object AdJsonConfig : (JsonBuilder) -> Unit {
    /**
     * Runs as the builder action when AdPlaceholders creates its Json.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
