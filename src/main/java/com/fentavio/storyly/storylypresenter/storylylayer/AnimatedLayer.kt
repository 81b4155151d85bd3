/*
 * Implementers expose a mutable isInteractive flag plus start and end control views.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.view.View

internal interface AnimatedLayer {
    var isInteractive: Boolean
    val startControl: View
    val endControl: View
}
