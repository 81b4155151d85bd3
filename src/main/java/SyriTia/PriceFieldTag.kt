package SyriTia

/**
 * Tag interface for price fields.
 */
internal interface PriceFieldTag : ContentFieldTag
