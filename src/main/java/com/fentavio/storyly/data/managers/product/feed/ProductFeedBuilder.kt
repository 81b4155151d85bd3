/*
 * Fills product placeholders in story template JSON text and returns one JSON object for each
 * template that gets completely filled. Each placeholder group claims the first unused product
 * whose fields all resolve. A group made only of a product-list field is filled afterwards with an
 * array of id objects for up to maxCount unused products that have images. A completed template's
 * products are removed from the caller's list, so later templates get others. The groups'
 * nonMatchingProducts sets are changed in place and keep recording failed products across calls.
 */
package com.fentavio.storyly.data.managers.product.feed

import storytemplate.ImageField
import storytemplate.ProductListField
import storytemplate.StoryTemplate
import helpers.getOrNullAt
import com.fentavio.storyly.config.StorylyProductConfig
import com.fentavio.storyly.data.managers.product.STRProductItem
import org.json.JSONObject
import kotlin.math.ceil

internal class ProductFeedBuilder(
    private val productConfig: StorylyProductConfig
) {
    /**
     * Compact id-only JSON object used as an element of product-list arrays.
     */
    private fun productJson(item: STRProductItem) =
        """{"product_group_id":"${item.productGroupId}","product_id":"${item.productId}"}"""

    /**
     * JSONObject.quote escapes the value and adds surrounding quotes; dropping the quotes lets it
     * go inside a string literal already in the template, e.g. a"b becomes a\"b.
     */
    private fun jsonText(value: String): String =
        JSONObject.quote(value).let { it.substring(1, it.length - 1) }

    fun buildFeeds(
        storyTemplateList: List<StoryTemplate>,
        // TODO Mutable way is not good, should we clone a list?
        productList: MutableList<STRProductItem>
    ): List<JSONObject> {
        val result = mutableListOf<JSONObject>()

        storyTemplateList.forEach { storyTemplate ->
            val availableItems = mutableSetOf<String>()

            // Template JSON as text; placeholders are replaced by plain string substitution.
            var x = storyTemplate.storyJSON.toString()

            val productListFields = mutableSetOf<ProductListField>()

            storyTemplate.placeholders.forEach { placeholderTemplate ->
                for (item in productList) {
                    // Each product fills at most one placeholder group per template.
                    if (availableItems.contains(item.productId)) {
                        continue
                    }

                    // Products that already failed this group, in this call or an earlier one, are
                    // not tried again.
                    if (placeholderTemplate.nonMatchingProducts.contains(item.productId)) {
                        continue
                    }

                    // The product is marked as non-matching before the attempt, so a failure
                    // leaves it recorded; a success removes the mark below.
                    placeholderTemplate.nonMatchingProducts.add(item.productId)

                    // Substitutions go into a copy, so a partly matched product leaves x
                    // untouched.
                    var clonedx = x

                    // all stops at the first field that returns false, which makes the product
                    // unusable for this group.
                    val matched = placeholderTemplate.fields.all { resolution ->
                        val placeholderKey = "@{${resolution.fieldName()}}"

                        when (resolution.kind) {
                            TemplateFieldKind.Name -> {
                                clonedx = clonedx.replace(placeholderKey, jsonText(item.title))
                                true
                            }
                            TemplateFieldKind.ImageUrl -> {
                                val imageUrl = (resolution as? ImageField)?.let {
                                    item.imageUrls?.getOrNullAt(it.imagePosition - 1)
                                } ?: return@all false

                                clonedx = clonedx.replace(placeholderKey, jsonText(imageUrl))
                                true
                            }
                            TemplateFieldKind.Url -> {
                                clonedx = clonedx.replace(placeholderKey, jsonText(item.url))
                                true
                            }
                            TemplateFieldKind.Description -> {
                                val desc = item.desc ?: return@all false

                                clonedx = clonedx.replace(placeholderKey, jsonText(desc))
                                true
                            }
                            TemplateFieldKind.Price -> {
                                // When the group also shows a sales price, this field holds the
                                // regular price; otherwise it shows the sales price if its
                                // formatting is non-null, else the regular price. A missing
                                // formatter fails the match.
                                val price = if (placeholderTemplate.hasSalesPrice) {
                                    productConfig.priceFormatter?.format(item.price, item.currency)
                                } else {
                                    productConfig.priceFormatter?.format(item.salesPrice, item.currency)
                                        ?: productConfig.priceFormatter?.format(item.price, item.currency)
                                } ?: return@all false

                                clonedx = clonedx.replace(placeholderKey, price)
                                true
                            }
                            TemplateFieldKind.SalesPrice -> {
                                val salesPrice = item.salesPrice ?: return@all false
                                val price = productConfig.priceFormatter?.format(salesPrice, item.currency) ?: return@all false
                                clonedx = clonedx.replace(placeholderKey, price)
                                true
                            }
                            TemplateFieldKind.DiscountRatio -> {
                                val salesPrice = item.salesPrice ?: return@all false
                                // No discount, or a sales price above the regular price, fails the
                                // match.
                                if (salesPrice >= item.price) {
                                    return@all false
                                }

                                // E.g. price 30 and sales price 20 give ceil(33.3...) = 34,
                                // written as "34%".
                                val discount = ceil(100 * ((item.price - salesPrice) / item.price)).toInt()
                                clonedx = clonedx.replace(placeholderKey, "$discount%")
                                true
                            }
                            TemplateFieldKind.CTAText -> {
                                val ctaVal = item.ctaText ?: return@all false
                                clonedx = clonedx.replace(placeholderKey, jsonText(ctaVal))
                                true
                            }
                            TemplateFieldKind.Products -> {
                                val requestField = resolution as? ProductListField ?: return@all false
                                // A group made only of this list field is not filled per item: the
                                // field is queued for the list pass, the product is unmarked, and
                                // the group matches no item.
                                if (placeholderTemplate.hasProductsField) {
                                    productListFields.add(requestField)
                                    placeholderTemplate.nonMatchingProducts.remove(item.productId)
                                    return@all false
                                }
                                clonedx =
                                    clonedx.replace("\"@{${requestField.fieldKey}}\"", "[${productJson(item)}]")
                                true
                            }
                            TemplateFieldKind.ProductId -> {
                                clonedx = clonedx.replace(placeholderKey, item.productId)
                                true
                            }
                            TemplateFieldKind.ProductGroupId -> {
                                clonedx = clonedx.replace(placeholderKey, item.productGroupId)
                                true
                            }
                        }
                    }

                    if (!matched) {
                        continue
                    }

                    placeholderTemplate.nonMatchingProducts.remove(item.productId)
                    x = clonedx

                    availableItems.add(item.productId)
                    break
                }
            }

            // Every group except the list-only ones must have claimed exactly one product.
            val allPlaceholdersSatisfied =
                (storyTemplate.placeholders.size - productListFields.size) == availableItems.size

            // Incomplete templates are dropped without touching productList.
            if (allPlaceholdersSatisfied.not()) {
                return@forEach
            }

            val particleRequests = productListFields.toList()
            val funnel = mutableMapOf<ProductListField, Boolean>()

            particleRequests.forEach { sliceRequest ->
                funnel[sliceRequest] = false

                val collected = mutableListOf<String>()
                val collectedProducts = mutableSetOf<String>()

                // Skips used products and ones without images, but still visits the last index so
                // the minCount check runs.
                for ((index, item) in productList.withIndex()) {
                    val skipped = availableItems.contains(item.productId) || item.imageUrls.isNullOrEmpty()
                    if (skipped && index < productList.size - 1) {
                        continue
                    }

                    if (!skipped) {
                        collected += productJson(item)
                        collectedProducts.add(item.productId)
                    }

                    // Example with maxCount 3 and minCount 2: the array is written once three
                    // products are collected; if the list ends with two, it is still written, but
                    // with one it is not and the field stays false.
                    if (collectedProducts.size == sliceRequest.maxCount) {
                        x =  x.replace(
                            "\"@{${sliceRequest.fieldKey}}\"",
                            "[${collected.joinToString(",")}]"
                        )
                        funnel[sliceRequest] = true
                        // Listed products count as used, so later list fields and the removal
                        // below skip them.
                        availableItems.addAll(collectedProducts)
                        break
                    } else if (index == productList.size - 1) {
                        if (sliceRequest.minCount <= collectedProducts.size) {
                            x =  x.replace(
                                "\"@{${sliceRequest.fieldKey}}\"",
                                "[${collected.joinToString(",")}]"
                            )
                            funnel[sliceRequest] = true
                            availableItems.addAll(collectedProducts)
                        }

                        break
                    }
                }
            }

            // Any unfilled list field drops the whole template.
            if (funnel.containsValue(false)) {
                return@forEach
            }

            result.add(JSONObject(x))

            // Mutates the caller's list, so later templates, and the caller, no longer see
            // consumed products.
            productList.removeAll { availableItems.contains(it.productId) }

            // Stops early once every product has been used.
            if (productList.isEmpty()) {
                return result
            }
        }

        return result
    }
}
