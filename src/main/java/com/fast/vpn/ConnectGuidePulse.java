/*
 * Draws attention to the connect logo with a looping scale pulse, but only for new users. start
 * builds an AnimatorSet that scales X and Y together through the same keyframes and hands it to
 * startPulse, which makes it loop and runs it. stop hides the logo and cancels the set kept in the
 * single field.
 */
package com.fast.vpn;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import com.bribeza.base.user.NewUserState;

import java.util.List;

public class ConnectGuidePulse {

    private AnimatorSet animatorSet;

    /**
     * 缩放脉冲动画
     */
    private void startPulse(View view) {
        if (view != null && animatorSet != null) {
            List<Animator> animations = animatorSet.getChildAnimations();
            for (Animator a : animations) {
                if (a instanceof ValueAnimator) {
                    ValueAnimator va = (ValueAnimator) a;
                    // AnimatorSet has no repeat count of its own, so each child is made to repeat
                    // forever; the pulse runs until stop cancels the set.
                    va.setRepeatCount(ValueAnimator.INFINITE);
                    va.setRepeatMode(ValueAnimator.RESTART);
                }
            }
            view.setPivotX(0);
            view.setPivotY(0);
            animatorSet.setDuration(1500);
            animatorSet.start();
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开始播放缩放动画
     */
    public void start(ImageView mConnectLogo) {
        if (!NewUserState.isNewUser()) {
            return;
        }

        animatorSet = new AnimatorSet();
        // The eight keyframes are spread evenly over the 1500 ms set in startPulse, so each of the
        // seven steps takes about 214 ms.
        animatorSet.playTogether(ObjectAnimator.ofFloat(mConnectLogo, "scaleY", 1.0F, 1.11F, 1F, 1F, 1.1F, 1F, 1.1F, 1F),
                ObjectAnimator.ofFloat(mConnectLogo, "scaleX", 1.0F, 1.11F, 1F, 1F, 1.1F, 1F, 1.1F, 1F));

        startPulse(mConnectLogo);
    }

    /**
     * 关闭动画
     */
    public void stop(ImageView mConnectLogo) {
        if (mConnectLogo != null) {
            mConnectLogo.setVisibility(View.GONE);
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

}
