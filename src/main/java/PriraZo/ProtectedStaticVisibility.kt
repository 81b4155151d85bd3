package PriraZo

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

/**
 * Does not override compareTo, so comparisons use the base Visibility
 * behaviour.
 */
object ProtectedStaticVisibility : Visibility("protected_static", true) {
    override fun getInternalDisplayName(): String {
        return "protected/*protected static*/"
    }

    override fun normalize(): Visibility {
        return Visibilities.Protected.INSTANCE
    }
}
