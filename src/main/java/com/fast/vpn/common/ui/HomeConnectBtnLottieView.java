/*
 * Plays two frame ranges of one Lottie file, which is loaded from assets when the view is built.
 * Frames 0 to 120 form a looping idle state, and frames 121 to 139 form a single pre-connect pass.
 * Both play methods first remove every animator listener, so the end listener that
 * startPreConnectAnimation adds does not stay attached into the next state.
 */
package com.fast.vpn.common.ui;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bribeza.base.util.MountCookiePublishing_2;

/**
 * 首页连接/断开按钮 动画View
 **/
@SuppressWarnings("all")
public class HomeConnectBtnLottieView extends LottieAnimationView {
    public HomeConnectBtnLottieView(Context context) {
        this(context, null);
    }

    public HomeConnectBtnLottieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeConnectBtnLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setAnimation("button/fast_animation_button.json");
        setImageAssetsFolder("button/images");
    }

    public void setDoIdleAnimation () {
        // Listeners are cleared before cancelling, so a pre-connect end listener is gone once the
        // view is back in the idle loop.
        removeAllAnimatorListeners();
        if (this.isAnimating()) {
            this.cancelAnimation();
        }
        MountCookiePublishing_2.RuleRegularAssistive(this);
        setMinAndMaxFrame(0, 120);
        // With infinite repeat, frames 0 to 120 keep looping until another play method changes the
        // range.
        setRepeatCount(LottieDrawable.INFINITE);
        playAnimation();
    }

    public void startPreConnectAnimation() {
        removeAllAnimatorListeners();
        /**
         *  121,139 预连接 动画序列帧
         */
        setMinAndMaxFrame(121, 139);
        // A repeat count of 0 plays frames 121 to 139 once, so onAnimationEnd below fires after
        // frame 139.
        setRepeatCount(0);
        playAnimation();
        // The listener is added after playAnimation, but it still catches the end because that
        // comes later.
        addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the pre-connect segment has finished, this view is passed to the helper.
                MountCookiePublishing_2.BrineNix(HomeConnectBtnLottieView.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
