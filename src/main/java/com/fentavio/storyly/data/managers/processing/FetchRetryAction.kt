/*
 * A callback that, when run, starts a manager fetch tagged ClientAutomatedShoppableUpdate.
 */
package com.fentavio.storyly.data.managers.processing

internal class FetchRetryAction(private val manager: StorylyDataManager) : () -> Unit {

    override fun invoke() {
        manager.fetch(source = DataSource2.ClientAutomatedShoppableUpdate)
    }
}
