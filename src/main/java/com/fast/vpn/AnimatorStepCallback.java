/*
 * Adapts a Kotlin one-argument function into a call on the home activity, passing along the
 * animator set fixed at construction.
 */
package com.fast.vpn;

import android.animation.Animator;
import android.animation.AnimatorSet;

import kotlin.jvm.functions.Function1;

public final class AnimatorStepCallback implements Function1 {
    public final AnimatorSet animatorSet;
    public final HomeActivity activity;

    public AnimatorStepCallback(HomeActivity homeActivity, AnimatorSet animatorSet) {
        super();
        this.activity = homeActivity;
        this.animatorSet = animatorSet;
    }

    @Override
    public final Object invoke(Object it$) {
        // The argument must be an Animator or null, or the cast throws ClassCastException; null is
        // then returned as the function result.
        this.activity.onAnimatorCallback(this.animatorSet, (Animator) it$);
        return null;
    }
}
