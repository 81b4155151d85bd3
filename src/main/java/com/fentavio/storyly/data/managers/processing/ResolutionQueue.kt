package com.fentavio.storyly.data.managers.processing

import model.StatusRequest

internal class ResolutionQueue {
    var currentTask: StatusRequest? = null
    var tasks: MutableList<StatusRequest> = mutableListOf()

    // Removes every task chained after the given one
    fun removeChain(newResolution: StatusRequest?) {
        // The given task itself stays queued; only its successors are removed, following parent
        // links recursively.
        newResolution?.parent?.let {
            tasks.remove(it)
            removeChain(it)
        }
    }

    fun startNext(): StatusRequest? {
        // The head is marked Processing but not removed; an empty list leaves currentTask null.
        val task = tasks.firstOrNull()?.apply {
            status = ResolutionState.Processing
            callback?.let { it() }
        }
        currentTask = task
        return task
    }

    // Drops queued tasks, only those of the given source when one is passed
    fun clearQueued(source: DataSource2?) {
        if (source != null) {
            tasks.removeAll { it.type == source && it.status == ResolutionState.InQueue }
        } else {
            tasks.removeAll { it.status == ResolutionState.InQueue }
        }
    }
}
