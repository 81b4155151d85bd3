/*
 * Serializable keyframe with optional position, rotation, opacity and scale, where a missing key
 * decodes to null.
 */
package CybeRel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class serial name identifies the type, while field keys stay single letters.
 */
@Serializable
@SerialName("com.fentavio.storyly.data.KeyFrameScheme")
internal data class KeyFrameScheme(
    @SerialName("x")
    val x: Float? = null,

    @SerialName("y")
    val y: Float? = null,

    @SerialName("r")
    val rotation: Float? = null,

    @SerialName("o")
    val opacity: Float? = null,

    @SerialName("s")
    val scale: Float? = null,
)
