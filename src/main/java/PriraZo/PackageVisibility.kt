package PriraZo

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object PackageVisibility : Visibility("package", false) {

    override fun getInternalDisplayName(): String {
        // This string is returned instead of the name passed to the constructor.
        return "public/*package*/"
    }

    /**
     * Returns 0 only for this same object, 1 when another is private, otherwise
     * -1. It never returns null.
     */
    override fun compareTo(another: Visibility): Int? {
        if (this === another) {
            return 0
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
