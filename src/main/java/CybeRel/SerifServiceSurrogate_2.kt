/*
 * Holds one product variant for kotlinx.serialization, mapping the one-letter JSON keys n, v, o
 * and k to nullable properties that default to null.
 */
package CybeRel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fentavio.storyly.data.FallbackProductVariant")
internal data class SerifServiceSurrogate_2(
    @SerialName("n") internal var name: String? = null,
    @SerialName("v") internal var value: String? = null,
    @SerialName("o") internal var order: Int? = null,
    @SerialName("k") internal var key: String? = null,
) {
    override fun toString(): String =
        "FallbackProductVariant(name=$name, value=$value, order=$order, key=$key)"
}
