/*
 * Serializable cache metadata in which every field defaults to null, so missing keys still decode.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fentavio.storyly.data.managers.processing.InternalMetaData")
internal data class InternalMetaData (
    val eTag: String? = null,
    val cacheEndTs: Long? = null,
    val cacheHash: String? = null
)
