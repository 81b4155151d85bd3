/*
 * Describes one animation as serializable data: enter and exit key frames, a cubic Bezier float
 * list, duration, animator, direction and name, each stored under a short serial key.
 */
package model

import CybeRel.KeyFrameScheme
import com.fentavio.storyly.data.AnimatedBy
import com.fentavio.storyly.data.AnimationDirection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key decodes to its default: duration 600, animatedBy Box, all others null.
 */
@Serializable
internal data class AnimationScheme(
    @SerialName("en") val enterKeyFrames: List<KeyFrameScheme>? = null,
    @SerialName("ex") val exitKeyFrames: List<KeyFrameScheme>? = null,
    @SerialName("ea") val cubicBezier: List<Float>? = null,
    @SerialName("du") val duration: Long? = 600,
    @SerialName("by") @Serializable(with = AnimatedBy.Serializer::class) val animatedBy: AnimatedBy? = AnimatedBy.Box,
    @SerialName("dir") @Serializable(with = AnimationDirection.Serializer::class) val direction: AnimationDirection? = null,
    @SerialName("n") val name: String? = null
)
