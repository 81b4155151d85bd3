package SyriTia

/**
 * Tag interface for CTA fields.
 */
internal interface CtaFieldTag : ContentFieldTag
