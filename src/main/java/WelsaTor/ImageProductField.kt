package WelsaTor

import com.fentavio.storyly.data.managers.product.feed.TemplateFieldKind

/**
 * Specialized [ProductField] data class for image fields
 * @param id Id value of product image view
 */
data class ImageProductField(
    override val field: String,
    val id: Int,
) : ProductField(field, TemplateFieldKind.Image)
