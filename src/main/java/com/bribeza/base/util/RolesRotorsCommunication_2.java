/*
 * Builds a scale animator for a view and attaches end callbacks; the caller must start the
 * returned animator itself.
 */
package com.bribeza.base.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Animator helpers.
 */
public class RolesRotorsCommunication_2 {

    /**
     * Scales the view from (fromX, fromY) to (toX, toY) over the duration.
     */
    public static Animator RolesRotorsCommunication(View view, long duration, float fromX, float toX, float fromY, float toY) {
        AnimatorSet set = new AnimatorSet();
        // Both axes run together under the one duration set below. For example, fromX 1 and toX
        // 1.1 widen the view by a tenth, measured around its pivot.
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", fromX, toX),
                ObjectAnimator.ofFloat(view, "scaleY", fromY, toY));
        set.setDuration(duration);
        return set;
    }

    /**
     * Calls onEnd each time the animator ends.
     */
    public static void OmitSwedishNominally(Animator animator, Function1<Animator, Unit> onEnd) {
        // Each call adds one more listener. onEnd also runs after a cancel, because Android calls
        // onAnimationEnd after onAnimationCancel.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.invoke(animation);
            }
        });
    }
}
