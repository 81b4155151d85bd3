/*
 * Shows a loading dialog that counts down while a rewarded ad loads, then dismisses itself if the
 * ad is ready or turns its label into a tap-to-retry prompt. The countdown chains one-second
 * Handler posts, each incrementing count and rescheduling until count reaches
 * WAITING_VIDEO_MAX_TIME. An optional dismiss listener, set through a constructor, the setter or
 * showDialog, is forwarded from onDismiss, and isShow tracks visibility. A VIP button, shown when
 * MountCookiePublishing_2.VoidHellmanSettling returns true, stops the countdown, drops the
 * listener and finishes the host activity.
 */
package com.fast.vpn.regions;

import TaldaDor.RewardedAds;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.ui.AbstractCustomDialogFragment;
import com.bribeza.base.util.MountCookiePublishing_2;

public class VipGetLoadingDialogFragment extends AbstractCustomDialogFragment {

    /**
     * Countdown length in seconds: the label reads 5 at start, then 4, 3, 2, 1, 0 after each tick.
     */
    private static final int WAITING_VIDEO_MAX_TIME = 5;

    private LottieAnimationView mAnimationView;
    private TextView mTvTimeCount;
    private LinearLayout mVipBtn;

    /**
     * Once set, the next pending tick returns without rescheduling, which ends the countdown.
     */
    private boolean isVipGuideClick;
    private boolean isShow;

    /**
     * Ticks elapsed in the current countdown; reset to 0 when the user retries.
     */
    private int count;
    private DialogInterface.OnDismissListener mOnDismissListener;

    public VipGetLoadingDialogFragment() {
    }

    public VipGetLoadingDialogFragment(DialogInterface.OnDismissListener mOnDismissListener) {
        this.mOnDismissListener = mOnDismissListener;
    }

    /**
     * Runs when the countdown ends: a ready ad dismisses the dialog, which fires the forwarded
     * listener; otherwise the label becomes a retry button that requests a new load and restarts
     * the countdown from zero.
     */
    private void doSth() {
        if (RewardedAds.isRewardedAdReady(getContext())) {
            dismiss();
        } else {
            mTvTimeCount.setText("Loading Failed!\nTry Again!");
            mTvTimeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RewardedAds.loadRewardedAd(getActivity(), "");
                    // Clearing the listener keeps a second tap from starting a parallel countdown.
                    mTvTimeCount.setOnClickListener(null);
                    count = 0;
                    startTimeCount();
                }
            });
        }
    }

    /**
     * No listener is set here, so dismissal notifies nobody.
     */
    public static VipGetLoadingDialogFragment showDialog(FragmentActivity activity) {
        VipGetLoadingDialogFragment dialogFragment = new VipGetLoadingDialogFragment();
        dialogFragment.showNow(activity.getSupportFragmentManager(), "Loading");
        return dialogFragment;
    }

    /**
     * Trace: count 0 posts a tick; after 1s count becomes 1 and the label shows 4; after the fifth
     * tick count is 5, the label shows 0, and this call runs doSth.
     */
    private void startTimeCount() {
        if (count >= WAITING_VIDEO_MAX_TIME) {
            doSth();
        } else {
            // The no-argument Handler binds to the calling thread's looper, the thread that ran
            // initDialogView.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isVipGuideClick) {
                        return;
                    }
                    count++;
                    mTvTimeCount.setText("Loading Ads(" + (WAITING_VIDEO_MAX_TIME - count) + ")...");
                    startTimeCount();
                }
            }, 1000L);
        }
    }

    /**
     * Clears isShow for direct dismiss calls; onDismiss clears it as well for cancels.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        isShow = false;
    }

    @Override
    public void initDialogView() {
        mAnimationView = (LottieAnimationView) findViewById(R.id.loading_animation);
        mTvTimeCount = (TextView) findViewById(R.id.tv_loading_video_ads);
        mTvTimeCount.setText("Loading Ads(" + WAITING_VIDEO_MAX_TIME + ")...");
        mVipBtn = (LinearLayout) findViewById(R.id.ll_vip_get_server);

        // The countdown starts before the VIP button is set up, so it runs whether or not that
        // button is visible.
        startTimeCount();

        if (MountCookiePublishing_2.VoidHellmanSettling(getContext())) {
            mVipBtn.setVisibility(View.VISIBLE);
        } else {
            mVipBtn.setVisibility(View.GONE);
        }
        mVipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag stops the countdown, and removing the listener before dismiss
                // means onDismiss forwards nothing to the caller.
                isVipGuideClick = true;
                setOnDismissListener(null);
                dismiss();
                getActivity().finish();
            }
        });
    }

    /**
     * This flag changes only through showNow, dismiss and onDismiss in this class.
     */
    public boolean isShow() {
        return isShow;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back or an outside touch can cancel the dialog, and that path still reaches onDismiss.
        setCancelable(true);
    }

    @Override
    public View onCreateDialogView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vip_get_loading_dialog, null);
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        isShow = false;
        if (mAnimationView != null) {
            mAnimationView.cancelAnimation();
        }
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener mOnDismissListener) {
        this.mOnDismissListener = mOnDismissListener;
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        super.showNow(manager, tag);
        // Set only after super returns, so a throwing showNow leaves the flag false.
        isShow = true;
    }

    public static VipGetLoadingDialogFragment showDialog(FragmentActivity activity, DialogInterface.OnDismissListener listener) {
        VipGetLoadingDialogFragment dialogFragment = new VipGetLoadingDialogFragment();
        // The listener is set before showNow so it is in place for any dismissal.
        dialogFragment.setOnDismissListener(listener);
        dialogFragment.showNow(activity.getSupportFragmentManager(), "Loading");
        return dialogFragment;
    }
}
