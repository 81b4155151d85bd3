/*
 * Scans a story's serialized JSON for @{...} placeholders and groups the product feed fields they
 * name by content key. parseStory finds each placeholder and passes its inner name to parseField,
 * which tests the suffix regexes top to bottom and builds a ProductField, ImageProductField or
 * ProductsField, or returns null when none match.
 */
package WelsaTor

import com.fentavio.storyly.data.managers.product.feed.TemplateFieldKind

import org.json.JSONObject

/**
 * Parser class to parse product feed fields from story model.
 */
internal class ProductFeedParser {

    /**
     * Matches product feed placeholders in the story JSON.
     */
    @Suppress("RegExpRedundantEscape")
    private val placeholderRegex = "@\\{(p_([:alnum:]+).+?)\\}".toRegex()

    /**
     * Product feed field regex variations.
     */
    private val titleRegex = "p_[:alnum:]+_title".toRegex()
    /**
     * Group 1 captures the trailing digits that parseField turns into the image id, so a name
     * ending in _image_12 gives id 12.
     */
    private val imageRegex = "p_[:alnum:]+_image_(\\d+)".toRegex()
    private val ctaRegex = "p_[:alnum:]+_cta".toRegex()
    private val descRegex = "p_[:alnum:]+_desc".toRegex()
    private val priceRegex = "p_[:alnum:]+_price".toRegex()
    private val salesPriceRegex = "p_[:alnum:]+_s_price".toRegex()
    private val discountRegex = "p_[:alnum:]+_discount".toRegex()
    private val ctaTextRegex = "p_[:alnum:]+_cta_text".toRegex()
    private val productsRegex = "p_[:alnum:]+_products".toRegex()
    private val productGroupIdRegex = "p_[:alnum:]+_pgid".toRegex()
    private val productIdRegex = "p_[:alnum:]+_pid".toRegex()

    /**
     * Find corresponding product type for the targeted field.
     * @param field Targeted field value
     * @return Corresponding product field information.
     */
    @Suppress("ComplexCondition", "ReturnCount")
    private fun parseField(field: String): ProductField? {
        // matches needs the whole name to fit a pattern, so the first branch that fits decides the
        // kind.
        return when {
            field.matches(titleRegex) -> ProductField(field, TemplateFieldKind.Title)
            // toInt throws on a digit run too large for Int, and parseStory's catch then returns
            // an empty map for the whole story.
            field.matches(imageRegex) -> ImageProductField(
                field,
                imageRegex.matchEntire(field)?.groupValues?.get(1)?.toInt() ?: return null
            )
            field.matches(ctaRegex) -> ProductField(field, TemplateFieldKind.CTA)
            field.matches(descRegex) -> ProductField(field, TemplateFieldKind.Description)
            field.matches(priceRegex) -> ProductField(field, TemplateFieldKind.Price)
            field.matches(salesPriceRegex) -> ProductField(field, TemplateFieldKind.SalesPrice)
            field.matches(discountRegex) -> ProductField(field, TemplateFieldKind.Discount)
            field.matches(ctaTextRegex) -> ProductField(field, TemplateFieldKind.CTAText)
            // Products fields always get a fixed range of 1 to 5 products.
            field.matches(productsRegex) -> ProductsField(
                field,
                1,
                5
            )
            field.matches(productIdRegex) -> ProductField(field, TemplateFieldKind.ProductID)
            field.matches(productGroupIdRegex) -> ProductField(field, TemplateFieldKind.ProductGroupID)
            else -> null
        }
    }

    /**
     * Find and parse product feed fields from story model.
     * @param story Parses product feed fields
     * @return Map of  fields types and it's values.
     */
    fun parseStory(story: JSONObject): Map<String, List<ProductField>> {
        return try {
            val fieldsMap = mutableMapOf<String, MutableList<ProductField>>()
            // Placeholders are found anywhere in the serialized text, whether in keys or values.
            val storyJSON = story.toString()
            // For @{p_a_title}, group 1 is p_a_title and group 2, the content key, is a.
            placeholderRegex.findAll(storyJSON).forEach { matchResult ->
                val contentKey = matchResult.groupValues[2]

                // The key is added before parsing, so a key whose fields are all unrecognized
                // still maps to an empty list.
                if (!fieldsMap.containsKey(contentKey)) {
                    fieldsMap[contentKey] = mutableListOf()
                }

                val parsedField = parseField(matchResult.groupValues[1]) ?: return@forEach
                fieldsMap[contentKey]?.add(parsedField)
            }
            fieldsMap
        } catch (e: Exception) {
            // Any exception discards the fields gathered so far rather than returning a partial
            // map.
            emptyMap()
        }
    }
}
