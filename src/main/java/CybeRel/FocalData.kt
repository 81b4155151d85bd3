/*
 * Three nullable floats serialized together; missing fields default to 50, 50 and 1.
 */
package CybeRel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized data uses the annotation's name for this class, not its own qualified name.
 */
@Serializable
@SerialName("com.fentavio.storyly.data.FocalData")
internal data class FocalData(
    val x: Float? = 50f,
    val y: Float? = 50f,
    val z: Float? = 1f
)
