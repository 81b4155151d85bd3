/*
 * Implementers expose one read-only View, previewView, and nothing else.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.view.View

internal interface AnimatedPreviewLayer {
    val previewView: View
}
