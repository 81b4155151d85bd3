package WelsaTor

import com.fentavio.storyly.data.managers.product.feed.TemplateFieldKind

/**
 * Class to contain property values of a place holder. (e.g image_1, title etc.)
 * @param field Property name
 * @param type Property type value
 */
open class ProductField(
    open val field: String,
    val type: TemplateFieldKind
)
