package com.fentavio.storyly.data.managers.processing

import model.RequestTask

internal class ResolutionQueue {
    var currentTask: RequestTask? = null
    var tasks: MutableList<RequestTask> = mutableListOf()

    // Removes every task chained after the given one
    fun removeChain(newResolution: RequestTask?) {
        // The given task itself stays queued; only its successors are removed, following next
        // links recursively.
        newResolution?.next?.let {
            tasks.remove(it)
            removeChain(it.next)
        }
    }

    fun startNext(): RequestTask? {
        // The head is marked Processing but not removed; an empty list leaves currentTask null.
        val task = tasks.firstOrNull()?.apply {
            state = ResolutionState.Processing
            onStart?.let { it() }
        }
        currentTask = task
        return task
    }

    // Drops queued tasks, only those of the given source when one is passed
    fun clearQueued(source: DataSource2?) {
        if (source != null) {
            tasks.removeAll { it.source == source && it.state == ResolutionState.InQueue }
        } else {
            tasks.removeAll { it.state == ResolutionState.InQueue }
        }
    }
}
