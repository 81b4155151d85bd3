/*
 * Serializes AnimationDirection as a plain string through its companion serializer, which writes
 * each constant's wireName and maps strings back to constants.
 */
package com.fentavio.storyly.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

enum class AnimationDirection(val wireName: String) {
    Ascending("asc"),
    Descending("desc");

    companion object Serializer : KSerializer<AnimationDirection> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AnimationDirection", PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: AnimationDirection) {
            encoder.encodeString(value.wireName)
        }

        /**
         * Only the exact, case-sensitive string "asc" yields Ascending; "desc", "ASC", an empty
         * string or any unknown value all decode to Descending without throwing.
         */
        override fun deserialize(decoder: Decoder): AnimationDirection = when (decoder.decodeString()) {
            "asc" -> Ascending
            else -> Descending
        }
    }
}
