/*
 * Maps the nine placement names to and from their snake_case strings for kotlinx.serialization.
 * The companion holds one shared serializer and a string-kind descriptor, which that serializer
 * exposes. Decoding reads one string and returns the matching entry, or null for any other text.
 * Encoding writes the entry's value and makes no encoder call for null.
 */
package com.fentavio.storyly.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal enum class Position(val value: String) {
    TopLeft(value = "top_left"),
    TopCenter(value = "top_center"),
    TopRight(value = "top_right"),
    Left(value = "left"),
    Center(value = "center"),
    Right(value = "right"),
    BottomLeft(value = "bottom_left"),
    BottomCenter(value = "bottom_center"),
    BottomRight(value = "bottom_right");

    companion object {
        internal val serializer = PositionSerializer()

        private val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("Position", PrimitiveKind.STRING)
    }

    class PositionSerializer : KSerializer<Position?> {
        override val descriptor: SerialDescriptor
            get() = Position.descriptor

        override fun deserialize(decoder: Decoder): Position? {
            // Matching is exact and case-sensitive, so "Top_Left" or "top-left" decode to null.
            // These literals repeat each entry's value, so a new entry needs its own branch here
            // as well.
            return when (decoder.decodeString()) {
                "top_left" -> TopLeft
                "top_center" -> TopCenter
                "top_right" -> TopRight
                "left" -> Left
                "center" -> Center
                "right" -> Right
                "bottom_left" -> BottomLeft
                "bottom_center" -> BottomCenter
                "bottom_right" -> BottomRight
                else -> null
            }
        }

        override fun serialize(encoder: Encoder, value: Position?) {
            // For a null position this makes no encode call, and for TopCenter it writes
            // "top_center".
            value?.value?.let { encoder.encodeString(it) }
        }
    }
}
