/*
 * Converts the rule type to and from its wire string through one shared serializer with a
 * string-kind descriptor. Decoding never rejects content, and its result is never null.
 */
package com.fentavio.storyly.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Rule type, serialized as its string value. Only `select` exists.
 */
enum class RuleType(val wireValue: String) {
    SELECT("select");

    companion object {
        internal val serializer = RuleTypeSerializer()

        private val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("RuleType", PrimitiveKind.STRING)
    }

    class RuleTypeSerializer : KSerializer<RuleType> {
        override val descriptor: SerialDescriptor
            get() = RuleType.descriptor

        override fun deserialize(decoder: Decoder): RuleType {
            val value = decoder.decodeString()
            // A string such as "multi" decodes to SELECT, so no input here leads to an error or a
            // null.
            return when (value) {
                "select" -> SELECT
                // Unknown values also map to the only existing type.
                else -> SELECT
            }
        }

        override fun serialize(encoder: Encoder, value: RuleType) {
            // Writes wireValue, so re-encoding a decoded "multi" writes back "select" and the
            // original text is lost.
            encoder.encodeString(value.wireValue)
        }
    }
}
