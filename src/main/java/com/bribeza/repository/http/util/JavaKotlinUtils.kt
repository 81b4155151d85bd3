/*
 * Launches a Runnable on a chosen dispatcher without blocking the caller. The shared SupervisorJob
 * and runCatching keep one failing task from cancelling the scope or later runs.
 */
package com.bribeza.repository.http.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal object JavaKotlinUtils {

        private val scope = CoroutineScope(SupervisorJob())

        fun run(runnable: Runnable?, flowOnDispatcher: CoroutineDispatcher) {
                scope.launch(flowOnDispatcher) {
                        runCatching {
                                // A null runnable still launches a coroutine, which does nothing.
                                runnable?.run()
                        }
                }
        }

}
