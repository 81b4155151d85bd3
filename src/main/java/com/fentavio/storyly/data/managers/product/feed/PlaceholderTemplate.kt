/*
 * Describes one placeholder group of product fields and records products already found not to
 * match it.
 */
package com.fentavio.storyly.data.managers.product.feed

import WelsaTor.ProductField

internal data class PlaceholderTemplate(
    val fields: List<ProductField>,
    val nonMatchingProducts: MutableSet<String>
) {
    val hasSalesPrice: Boolean by lazy { fields.any { it.type == TemplateFieldKind.SalesPrice } }
    /**
     * True only when the group's single field is a product list.
     */
    val hasProductsField: Boolean by lazy { fields.size == 1 && fields.all { it.type == TemplateFieldKind.Products } }

    override fun toString(): String {
        return "ProductPlaceholder(fields=$fields, nonMatchingProducts=$nonMatchingProducts)"
    }
}
