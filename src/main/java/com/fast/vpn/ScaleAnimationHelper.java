/*
 * Plays an endless pulsing scale animation on an image for new users only and stops it on request.
 * start builds the animator set and hands it to applyAndStart, which sets repeat, pivot and
 * duration; stop hides the view and cancels the set.
 */
package com.fast.vpn;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import com.bribeza.base.user.NewUserState;

public class ScaleAnimationHelper {
    private AnimatorSet animatorSet;

    /**
     * 初始化缩放动画
     *
     * @param imageView 执行动画的视图
     */
    public void start(ImageView imageView) {
        if (NewUserState.isNewUser()) {
            animatorSet = new AnimatorSet();
            // Eight keyframes over the 1500 ms duration set below, spaced about 214 ms apart,
            // giving three pulses per cycle.
            animatorSet.playTogether(ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 1.11f, 1.0f, 1.0f, 1.10f, 1.0f, 1.1f, 1.0f),
                    ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 1.11f, 1.0f, 1.0f, 1.10f, 1.0f, 1.1f, 1.0f));
            applyAndStart(imageView);
        }
    }

    public void stop(ImageView imageView) {
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    private void applyAndStart(View view) {
        if (view == null || animatorSet == null) {
            return;
        }

        // Infinite repeat is set on each child, since AnimatorSet itself has no repeat count.
        for (Animator animator : animatorSet.getChildAnimations()) {
            if (animator instanceof ValueAnimator) {
                ValueAnimator valueAnimator = (ValueAnimator) animator;
                //无限重复
                valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                //每次从头开始
                valueAnimator.setRepeatMode(ValueAnimator.RESTART);
            }
        }
        // A pivot of (0, 0) makes the view grow from its top-left corner instead of its center.
        view.setPivotX(0);
        view.setPivotY(0);
        animatorSet.setDuration(1500);
        animatorSet.start();
        view.setVisibility(View.VISIBLE);
    }

}
