/*
 * Builds an item animation that moves a view from one root-view width to the left of its place
 * back to 0 over 400 ms, slowing as it arrives; a 1080-px-wide root, for example, starts the item
 * at -1080.
 */
package com.chad.library.adapter.base.BrineNix

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation

class SlideInAnimation : BaseAnimation {
    override fun animators(view: View): Array<Animator> {
        val translateX = ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f)
        translateX.duration = 400
        translateX.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(translateX)
    }
}
