package WelsaTor

import com.fentavio.storyly.data.managers.product.feed.TemplateFieldKind

/**
 * Specialized [ProductField] data class for products fields
 * @param minProductCount Minimum product count for template field
 * @param maxProductCount Maximum product count for template field
 */
data class ProductsField(
    override val field: String,
    val minProductCount: Int,
    val maxProductCount: Int
) : ProductField(field, TemplateFieldKind.Products)
