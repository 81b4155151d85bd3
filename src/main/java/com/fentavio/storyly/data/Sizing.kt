/*
 * Converts the two sizing modes to and from their lowercase strings using one shared serializer
 * whose descriptor is a string primitive named Sizing.
 */
package com.fentavio.storyly.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal enum class Sizing(val value: String) {
    Fit(value = "fit"),
    Fill(value = "fill");

    companion object {
        internal val serializer = SizingSerializer()

        private val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("Sizing", PrimitiveKind.STRING)
    }

    class SizingSerializer : KSerializer<Sizing?> {
        override val descriptor: SerialDescriptor
            get() = Sizing.descriptor

        override fun deserialize(decoder: Decoder): Sizing? {
            // Matching is exact: "fit" gives Fit, while "FIT" or "stretch" give null rather than
            // an exception.
            return when (decoder.decodeString()) {
                "fit" -> Fit
                "fill" -> Fill
                else -> null
            }
        }

        override fun serialize(encoder: Encoder, value: Sizing?) {
            // A null sizing writes nothing, and Fill writes "fill".
            value?.value?.let { encoder.encodeString(it) }
        }
    }
}
