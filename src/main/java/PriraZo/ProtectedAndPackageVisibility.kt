/*
 * Defines a protected_and_package visibility that displays as protected and normalizes to Kotlin's
 * Protected. It ranks above private visibilities only.
 */
package PriraZo

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object ProtectedAndPackageVisibility : Visibility("protected_and_package", true) {
    override fun getInternalDisplayName(): String {
        return "protected/*protected and package*/"
    }

    /**
     * Returns 0 for an equal visibility, null against Internal so that the pair stays unordered, 1
     * against any private visibility and -1 for all others, such as public.
     */
    override fun compareTo(another: Visibility): Int? {
        if (this == another) {
            return 0
        }
        if (another === Visibilities.Internal.INSTANCE) {
            return null
        }

        if (Visibilities.INSTANCE.isPrivate(another)) {
            return 1
        }

        return -1
    }

    override fun normalize(): Visibility {
        return Visibilities.Protected.INSTANCE
    }
}
