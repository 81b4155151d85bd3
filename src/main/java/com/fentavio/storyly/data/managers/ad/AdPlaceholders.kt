package com.fentavio.storyly.data.managers.ad

import kotlinx.serialization.json.Json

internal object AdPlaceholders {
    /**
     * Built on first access; every later use shares this instance.
     */
    internal val json by lazy { Json(builderAction = AdJsonConfig) }

    // Matches `@{ad_<key>}` placeholders; group 1 holds the key.
    internal val placeholderRegex = "@\\{ad_(.+?)\\}".toRegex()
}
