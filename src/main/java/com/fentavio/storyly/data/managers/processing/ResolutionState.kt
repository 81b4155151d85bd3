/*
 * Two constants, InQueue then Processing; their ordinals follow declaration order.
 */
package com.fentavio.storyly.data.managers.processing

internal enum class ResolutionState {
    InQueue,
    Processing
}
