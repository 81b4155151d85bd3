/*
 * Makes the preview view of an animated preview layer visible as soon as the attached animation
 * starts; other events keep the adapter's empty defaults.
 */
package layer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.fentavio.storyly.storylypresenter.storylylayer.AnimatedPreviewLayer

internal class PreviewVisibilityListener(
    private val layer: AnimatedPreviewLayer
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        layer.previewView.visibility = View.VISIBLE
    }
}
