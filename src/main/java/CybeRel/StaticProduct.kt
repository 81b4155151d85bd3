/*
 * Holds optional product data decoded by kotlinx.serialization.
 */
package CybeRel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input missing any key still decodes; two fields read snake_case
 * keys.
 */
@Serializable
@SerialName("com.fentavio.storyly.data.StaticProduct")
data class StaticProduct(
    val title: String? = null,
    val price: String? = null,
    @SerialName("sales_price") val salesPrice: String? = null,
    val url: String? = null,
    @SerialName("image_urls") val imageUrls: List<String>? = null,
)
