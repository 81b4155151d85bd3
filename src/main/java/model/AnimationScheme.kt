package model

import com.fentavio.storyly.data.b
import com.fentavio.storyly.data.c
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Short serial keys map to these fields; a missing key falls back to its default, such as 600 for
 * duration.
 */
@Serializable
data class AnimationScheme(
    @SerialName("en") val enterKeyFrames: List<KeyFrame>? = null,
    @SerialName("ex") val exitKeyFrames: List<KeyFrame>? = null,
    @SerialName("ea") val cubicBezier: List<Float>? = null,
    @SerialName("du") val duration: Long? = 600,
    @SerialName("by") val animatedBy: b? = b.Box,
    @SerialName("dir") val direction: c? = null,
    @SerialName("n") val name: String? = null
)
