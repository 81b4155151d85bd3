package SyriTia

/**
 * Tag marker interface.
 */
internal interface FieldTag
