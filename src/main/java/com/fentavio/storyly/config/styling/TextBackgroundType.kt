/*
 * Maps text background types to and from their lowercase string form, with null standing for no
 * background. The enum's value strings feed the nested Serializer, which the companion exposes as
 * serializer alongside the shared primitive string descriptor.
 */
package com.fentavio.storyly.config.styling

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Represents possible Background Types that could be applied to particular text with background mode.
 *
 */
internal enum class TextBackgroundType(val value: String) {
    SHARP("sharp"),
    SOFT("soft"),
    ROUND("round"),
    RETRO("retro");

    internal object Serializer : KSerializer<TextBackgroundType?> {
        override val descriptor: SerialDescriptor
            get() = TextBackgroundType.descriptor

        override fun deserialize(decoder: Decoder): TextBackgroundType? {
            // Matching is exact and case-sensitive, so "Retro", "none" or any other unknown string
            // decodes to null rather than failing.
            return when (decoder.decodeString()) {
                "retro" -> RETRO
                "sharp" -> SHARP
                "soft" -> SOFT
                "round" -> ROUND
                else -> null
            }
        }

        override fun serialize(encoder: Encoder, value: TextBackgroundType?) {
            // Null is written as "none", which the deserializer above turns back into null, so a
            // missing background survives a round trip.
            encoder.encodeString(value?.value ?: "none")
        }
    }

    internal companion object {
        internal val serializer: KSerializer<TextBackgroundType?> = Serializer
        internal val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            "StorylyTextBackgroundType", PrimitiveKind.STRING
        )
    }
}
