/*
 * Serializes text decoration styles as enum elements whose serial names are short codes rather
 * than the constant names. Decoding and encoding both go through the element index, so a style's
 * position in the descriptor must equal its ordinal.
 */
package com.fentavio.storyly.config.styling

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Represents possible decoration styles that could be applied to particular text.
 *
 */
enum class TextStyle {

    UNDERLINE,
    STRIKE_THROUGH,
    UNDERLINE_AND_STRIKE_THROUGH;

    internal object Serializer : KSerializer<TextStyle> {
        @OptIn(InternalSerializationApi::class)
        override val descriptor: SerialDescriptor =
            buildSerialDescriptor("com.fentavio.storyly.config.styling.StorylyTextStyle", SerialKind.ENUM) {
                // Element order must match the order in which the constants are declared; for
                // example "u+s" is index 2, which selects UNDERLINE_AND_STRIKE_THROUGH.
                element<String>("u")
                element<String>("s")
                element<String>("u+s")
            }

        override fun deserialize(decoder: Decoder): TextStyle {
            return TextStyle.values()[decoder.decodeEnum(descriptor)]
        }

        override fun serialize(encoder: Encoder, value: TextStyle) {
            encoder.encodeEnum(descriptor, value.ordinal)
        }
    }
}
