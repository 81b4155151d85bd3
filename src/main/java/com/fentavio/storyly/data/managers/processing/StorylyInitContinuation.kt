/*
 * A suspending callback that, when run in any coroutine scope, stores the given init settings on
 * the manager and replaces the previous ones.
 */
package com.fentavio.storyly.data.managers.processing

import com.fentavio.storyly.StorylyInit
import kotlinx.coroutines.CoroutineScope

internal class StorylyInitContinuation(
    private val manager: StorylyDataManager,
    private val storylyInit: StorylyInit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        manager.storylyInit = storylyInit
    }
}
