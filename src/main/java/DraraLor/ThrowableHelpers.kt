/*
 * Exposes the ThrowableUtils helpers again as JVM static methods on a subclass. Each helper passes
 * its arguments through unchanged and returns the same result.
 */
package DraraLor

import java.lang.reflect.InvocationTargetException

class ThrowableHelpers : ThrowableUtils() {

    companion object {
        @JvmStatic
        fun suppress(e: Throwable, suppressed: Throwable) {
            // Does nothing when suppressed is the same object as e.
            ThrowableUtils.suppress(e, suppressed)
        }

        @JvmStatic
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        fun suppressedExceptions(e: Throwable): List<Throwable> {
            return ThrowableUtils.suppressedExceptions(e)
        }

        @JvmStatic
        fun stackTraceString(e: Throwable): String {
            // Prints the whole stack trace, causes included, into a string.
            return ThrowableUtils.stackTraceString(e)
        }
    }
}
