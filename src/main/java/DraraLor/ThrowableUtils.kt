package DraraLor

import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException

open class ThrowableUtils {
    companion object {

        /**
         * Adds an exception to the suppressed exceptions of another one.
         *
         * @param e the exception that receives the suppressed exception.
         * @param suppressed the exception to suppress. Ignored if it is [e] itself.
         */
        @JvmStatic
        fun suppress(e: Throwable, suppressed: Throwable) {
            // Skips the case where e and suppressed are the same object, so an exception is never
            // recorded as suppressing itself.
            if (e !== suppressed) {
                e.addSuppressed(suppressed)
            }
        }

        /**
         * Returns the exceptions suppressed by an exception.
         *
         * @param e the exception whose suppressed exceptions are returned.
         * @return The suppressed exceptions.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        fun suppressedExceptions(e: Throwable): List<Throwable> {
            return e.suppressed.toList()
        }

        /**
         * The stack trace of an exception as a string.
         */
        @JvmStatic
        fun stackTraceString(e: Throwable): String {
            val writer = StringWriter()
            val pw = PrintWriter(writer)
            // printStackTrace writes the whole trace, including causes and suppressed exceptions,
            // into the in-memory writer.
            e.printStackTrace(pw)
            // PrintWriter may buffer, so flush before reading the text, or the string can come
            // back cut short.
            pw.flush()
            return writer.toString()
        }
    }
}
