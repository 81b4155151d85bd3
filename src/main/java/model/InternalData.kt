/*
 * Pairs a data string with its CacheSource and optional cache metadata.
 */
package model

import com.fentavio.storyly.data.managers.network.CacheSource

internal data class InternalData(val data: String, val source: CacheSource, val metaData: InternalMetaData?)
