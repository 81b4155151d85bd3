/*
 * Mutable request holding a resolution state, source type, optional callback and fallback, plus an
 * optional parent request for chaining.
 */
package model

import com.fentavio.storyly.data.managers.processing.DataSource2
import com.fentavio.storyly.data.managers.processing.ResolutionState

internal class StatusRequest(
        var status: ResolutionState,
        var type: DataSource2,
        var callback: (() -> Unit)?,
        var fallbackCallback: (() -> Unit)?,
        var parent: StatusRequest?
)
