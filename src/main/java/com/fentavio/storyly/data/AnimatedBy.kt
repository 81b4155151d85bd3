/*
 * Converts the text animation unit to and from a lowercase string, with Box serving as the
 * fallback. The nested Serializer does the mapping, and the companion holds both it and the
 * primitive string descriptor it reports.
 */
package com.fentavio.storyly.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Defines by what the text will be animated. */
internal enum class AnimatedBy(val value: String) {

    Box("box"),
    Line("line"),
    Word("word"),
    Letter("letter");

    internal object Serializer : KSerializer<AnimatedBy> {
        override val descriptor: SerialDescriptor
            get() = AnimatedBy.descriptor

        override fun deserialize(decoder: Decoder): AnimatedBy {
            // Any unrecognized string, including different casing such as "Word", decodes to Box
            // instead of failing.
            return when (decoder.decodeString()) {
                "box" -> Box
                "line" -> Line
                "word" -> Word
                "letter" -> Letter
                else -> Box
            }
        }

        override fun serialize(encoder: Encoder, value: AnimatedBy) {
            // Every constant writes its own value string, which the decoder above maps back to the
            // same constant.
            encoder.encodeString(value.value)
        }
    }

    internal companion object {
        internal val serializer: KSerializer<AnimatedBy> = Serializer
        internal val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            "AnimatedBy", PrimitiveKind.STRING
        )
    }
}
