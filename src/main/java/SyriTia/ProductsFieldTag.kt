package SyriTia

/**
 * Tag interface for products fields.
 */
internal interface ProductsFieldTag : FieldTag
