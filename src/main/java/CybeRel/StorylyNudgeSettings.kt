/*
 * Holds three optional integers for kotlinx.serialization, each null when absent from the input.
 */
package CybeRel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized data identifies this type by the SerialName string, not the class name.
 */
@Serializable
@SerialName("com.fentavio.storyly.data.StorylyNudgeSettings")
data class StorylyNudgeSettings(
    val frequency: Int? = null,
    val max: Int? = null,
    val start: Int? = null,
)
