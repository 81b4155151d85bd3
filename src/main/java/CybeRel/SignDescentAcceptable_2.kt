/*
 * Turns a JSON object into a holder of layers. The custom Serializer needs a JSON decoder and
 * reads the object's media.layers array. It decodes each element with m0.SignDescentAcceptable and
 * stores the results in the layers property. Decoding never sets text or items.
 */
package CybeRel

import com.fentavio.storyly.data.m0
import com.fentavio.storyly.data.managers.product.STRProductItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject

@Serializable(with = SignDescentAcceptable_2.Serializer::class)
internal data class SignDescentAcceptable_2(
    internal var layers: List<m0>? = null
) {
    /**
     * Body properties like these are left out of the data class's generated equals, hashCode, copy
     * and toString, which only cover layers.
     */
    internal var text: String? = null
    internal var items: List<STRProductItem>? = null

    override fun toString(): String = "StorylyItemMedia(layers=$layers)"

    object Serializer : KSerializer<SignDescentAcceptable_2> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor(
                serialName = "StorylyItemMedia",
                kind = PrimitiveKind.STRING
            )

        override fun deserialize(decoder: Decoder): SignDescentAcceptable_2 {
            try {
                // Formats other than JSON fail here, because the JSON tree is required to reach
                // the nested fields.
                val jsonDecoder =
                    decoder as? JsonDecoder ?: throw Exception("No JsonDecoder found")
                val jsonObject =
                    jsonDecoder.decodeJsonElement() as? JsonObject ?: throw Exception("No jsonObject found")
                // For example, {"media":{"layers":[x,y]}} gives two decoded layers. A missing
                // media object, a missing layers array or a layers value that is not an array
                // throws "No layers found" instead of yielding null layers.
                return SignDescentAcceptable_2(
                    ((jsonObject["media"] as? JsonObject)?.get("layers") as? JsonArray)?.mapNotNull {
                        jsonDecoder.json.decodeFromJsonElement(
                            deserializer = m0.SignDescentAcceptable,
                            element = it
                        )
                    } ?: throw Exception("No layers found"))
            } catch (e: Exception) {
                throw e
            }
        }

        override fun serialize(encoder: Encoder, value: SignDescentAcceptable_2) {
        }
    }
}
