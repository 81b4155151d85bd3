/*
 * Serializes CTAType as a plain string through its companion serializer, which writes each
 * constant's wireName and maps strings back to constants.
 */
package com.fentavio.storyly.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

enum class CTAType(val wireName: String) {
    CTA("cta"),
    Sheet("sheet");

    companion object Serializer : KSerializer<CTAType> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CTAType", PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: CTAType) {
            encoder.encodeString(value.wireName)
        }

        /**
         * Only the exact string "cta" yields CTA; "sheet", an empty string or any other value,
         * such as "CTA", decode to Sheet rather than raising an error.
         */
        override fun deserialize(decoder: Decoder): CTAType = when (decoder.decodeString()) {
            "cta" -> CTA
            else -> Sheet
        }
    }
}
