/*
 * Eleven constants with no fields; ordinals follow declaration order, from Title.
 */
package com.fentavio.storyly.data.managers.product.feed

enum class TemplateFieldKind {
    Title,
    Image,
    CTA,
    Description,
    Price,
    SalesPrice,
    Discount,
    CTAText,
    Products,
    ProductID,
    ProductGroupID
}
