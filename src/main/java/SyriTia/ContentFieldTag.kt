package SyriTia

/**
 * Tag interface for field types under the product content.
 */
internal interface ContentFieldTag : ProductFieldTag
