/*
 * Moves one Lottie view through connection states by swapping asset files (earth, rocket) and
 * frame ranges. Connecting and disconnecting each play rocket frames 0 to 22 once. They then loop
 * a longer range (23 to 200, or 23 to 230) until another method is called. The connected state
 * plays frames 201 to 251 of whatever file is loaded, then loads the earth connected file, plays
 * it once and holds it on its last frame. The listeners are state shared by all methods, so most
 * methods start by removing them; otherwise an end listener from the previous state could push the
 * view into the wrong next step.
 */
package com.fast.vpn.common.ui;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * 首页 预连接、连入中、已连接 动画control View
 **/
@SuppressWarnings("all")
public class HomeConnectLottieView extends LottieAnimationView {
    public HomeConnectLottieView(Context context) {
        this(context, null);
    }

    public HomeConnectLottieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeConnectLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
    }
    /**
     * 已连接 动画
     */
    public void setConnectedAnimation() {
        removeAllAnimatorListeners();
        // Frames 201 to 251 come from the composition that is already loaded, for example the
        // rocket file after setConnectingAnimation.
        setMinAndMaxFrame(201, 251);
        setRepeatCount(0);
        playAnimation();
        addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This listener removes itself first, so when the new file below finishes, this
                // chain does not run again.
                HomeConnectLottieView.this.removeAllAnimatorListeners();
                if (HomeConnectLottieView.this.isAnimating()) {
                    HomeConnectLottieView.this.cancelAnimation();
                }
                setAnimation("earth/fast_animation_earth_connected.json");
                setImageAssetsFolder("earth/images");
                setRepeatCount(0);
                playAnimation();
                addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The cancel only runs if something is still playing; in either case the
                        // view ends on the last frame.
                        if (isAnimating()) {
                            cancelAnimation();
                            clearAnimation();
                        }
                        // A progress of 1 holds the earth connected file on its final frame.
                        setProgress(1F);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 连入中 动画
     */
    public void setConnectingAnimation() {
        removeAllAnimatorListeners();
        // The current playback is stopped before the rocket file replaces the loaded composition.
        if (isAnimating()) {
            cancelAnimation();
        }
        setAnimation("rocket/fast_animation_rocket.json");
        setImageAssetsFolder("rocket/images");
        /**
         * 输入 0～22 ， 预连接 升空动画
         */
        setMinAndMaxFrame(0, 22);
        setRepeatCount(0);
        playAnimation();
        addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This one-shot listener is dropped before the looping segment starts, so it
                // cannot fire again for that segment.
                removeAllAnimatorListeners();
                /**
                 * 输入 23～200 ， 预连接 升空动画
                 */
                setMinAndMaxFrame(23, 200);
                // The ascent loop repeats without end until another state method is called.
                setRepeatCount(LottieDrawable.INFINITE);
                playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 断开连接中 动画
     */
    public void setDisconnectingAnimation() {
        // Unlike setConnectingAnimation, this does not cancel a running animation before loading
        // the rocket file.
        removeAllAnimatorListeners();
        setAnimation("rocket/fast_animation_rocket.json");
        setImageAssetsFolder("rocket/images");
        /**
         * 输入 0～22 ， 预连接 升空动画
         */
        setMinAndMaxFrame(0, 22);
        setRepeatCount(0);
        playAnimation();
        addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                removeAllAnimatorListeners();
                /**
                 *      输入 23～230 ，   断开连接 升空动画
                 */
                setMinAndMaxFrame(23, 230);
                // This segment also loops until another state method replaces it.
                setRepeatCount(LottieDrawable.INFINITE);
                playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Idle loads the earth connection file and leaves it paused on its first frame.
     */
    public void setDoIdleAnimation() {
        removeAllAnimatorListeners();
        if (isAnimating()) {
            cancelAnimation();
            clearAnimation();
        }
        setAnimation("earth/fast_animation_earth_connection.json");
        setImageAssetsFolder("earth/images");
        // A progress of 0 shows frame 0; nothing plays until another method is called.
        setProgress(0f);
    }

    /**
     * This method neither removes earlier listeners nor changes the file or frame range. It plays
     * whatever is loaded once, for example the earth connection file after setDoIdleAnimation.
     */
    public void startPreConnectAnimation() {
        addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the single play ends, all listeners are cleared, including any left by an
                // earlier state.
                removeAllAnimatorListeners();
                if(isAnimating()){
                    cancelAnimation();
                    clearAnimation();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        setRepeatCount(0);
        playAnimation();
    }
}
