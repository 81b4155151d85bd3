/*
 * Locks an animated layer while its animation runs by marking it non-interactive and disabling its
 * start and end controls.
 */
package layer

import android.animation.Animator

import com.fentavio.storyly.storylypresenter.storylylayer.AnimatedLayer

internal class AnimatedLayerStartListener(private val layer: AnimatedLayer) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        layer.isInteractive = false
        layer.startControl.isEnabled = false
        layer.endControl.isEnabled = false
    }

    /**
     * End, cancel and repeat are ignored, so the state set at start stays.
     */
    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
