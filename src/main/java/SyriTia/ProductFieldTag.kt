package SyriTia

/**
 * Tag interface for product fields.
 */
internal interface ProductFieldTag : FieldTag
