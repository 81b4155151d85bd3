/*
 * Fans each debug and error call out to every tree in the companion's trees array; because Forest
 * is itself a Tree, callers log through AppLog directly, and with an empty array every call does
 * nothing.
 */
package NortaTor

import org.jetbrains.annotations.NonNls

/**
 * <p>AppLog forwards log calls to every tree in its tree array.</p>
 */
class AppLog {
    abstract class Tree {
        private val explicitTag = ThreadLocal<String>()
        abstract fun debug(message: String?, vararg args: Any)
        abstract fun debug(t: Throwable?)
        abstract fun error(message: String?, vararg args: Any)
        abstract fun error(t: Throwable?)
    }

    companion object Forest : Tree() {
        private val treeList = ArrayList<Tree>()

        /**
         * Volatile, so a loop on any thread sees the latest array reference, and each loop walks
         * the array it read when it started.
         */
        @Volatile
        private var trees = emptyArray<Tree>()

        override fun debug(@NonNls message: String?, vararg args: Any) {
            for (tree in trees) {
                // The spread operator passes args on as separate elements rather than as one
                // nested array.
                tree.debug(message, *args)
            }
        }

        override fun debug(t: Throwable?) {
            for (tree in trees) {
                tree.debug(t)
            }
        }

        override fun error(@NonNls message: String?, vararg args: Any) {
            for (tree in trees) {
                tree.error(message, *args)
            }
        }

        override fun error(t: Throwable?) {
            for (tree in trees) {
                tree.error(t)
            }
        }
    }
}
