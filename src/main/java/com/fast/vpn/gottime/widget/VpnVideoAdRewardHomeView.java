/*
 * Drives the home reward-video button through ready, loading and retry layouts and turns a watched
 * video into added VPN time. A click either shows a loaded rewarded ad, or requests one, registers
 * iAdVideoLoadListener and polls readiness every second. mCheckingCache and DELAY_CHECK_COUNT are
 * shared by the load callback and the poll. After the ad, requestVideoResultReward shows loading
 * and either opens the unfinished-video dialog after a delay or forwards the request. initVM must
 * be called so the CreditViewModel result can add the configured seconds.
 */
package com.fast.vpn.gottime.widget;

import com.fast.vpn.common.analytics.events.AccessEvents;

import TaldaDor.RewardedAds;

import HindiTrafficEnclosing.RolesRotorsCommunication_2;

import MidFishingOrganize.OmitSwedishNominally_2;

import com.bribeza.networklibrary.http.librequest.RolesHourlyClockwise;

import com.telsavio.telsavio.listener.AdFullListener;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.HomeActivity;
import com.fast.vpn.common.cloud.RuleRegularAssistive;
import com.fast.vpn.common.ui.CommonActivity;
import com.fast.vpn.dialog.time.TimeResultDialogFragment;
import com.fast.vpn.dialog.time.TimeUnFinishVideoDialogFragment;
import com.fast.vpn.gottime.vm.CreditViewModel;
import com.bribeza.base.util.TintScalingModification_2;

/**
 * Home widget for the reward-video flow. Three layouts (ready, retry, loading) are switched by the
 * shared helper with a state code: 1 while a load is requested, 2 once isRewardedAdReady reports
 * the ad ready, 3 when polling gives up.
 */
public class VpnVideoAdRewardHomeView extends FrameLayout {

    private LinearLayout mLlGetVipReadyStatus;
    private LinearLayout mLlGetVipRetryStatus;
    private LinearLayout mLlGetVipLoadingStatus;
    private TextView mTvRewardVideoTime;


    /**
     * Counts poll ticks in the current run. It is reset to 0 whenever clickToUpdateVipBtnStatus
     * starts polling, and the sixth tick ends the run.
     */
    private int DELAY_CHECK_COUNT = 0;

    /**
     * True while a polling run may still show the ad; cleared once the ad is handled.
     */
    private boolean mCheckingCache = false;

    /**
     * Receives the load result registered in clickToUpdateVipBtnStatus. It unregisters itself and
     * stops polling before acting.
     */
    private AdFullListener iAdVideoLoadListener = new AdFullListener() {
        @Override
        public void onAdResult(Context context, OmitSwedishNominally_2 adSource, String placementId, int placementType) {
            RewardedAds.removeLoadListener(iAdVideoLoadListener);
            mCheckingCache = false;

            // A visible retry layout means polling already gave up with state 3, so a late load
            // only switches to ready without opening the ad.
            if (mLlGetVipRetryStatus.getVisibility() != VISIBLE) {
                showRewardAd();
            }
            // State 2 is applied after showRewardAd has been called, whichever branch ran above.
            com.fast.vpn.common.ad.ViewStateSwitcher.setViewState(
                    mLlGetVipReadyStatus,
                    mLlGetVipRetryStatus,
                    mLlGetVipLoadingStatus,
                    2
            );
        }

        @Override
        public void onAdStatus(Context arg0, String arg1, String arg2, int status, String arg4, String buyerPrice) {
        }

        @Override
        public void onAdClosed() {
        }
    };

    public VpnVideoAdRewardHomeView(@NonNull Context context) {
        this(context, null);

    }

    public VpnVideoAdRewardHomeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VpnVideoAdRewardHomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors end here. The layout is inflated and child views are looked up
     * before initEvent attaches click listeners to them.
     */
    public VpnVideoAdRewardHomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI();
        initEvent();
        initData();
    }


    private void initUI() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_vpn_time_home_container, this);
        mLlGetVipReadyStatus = findViewById(R.id.ll_get_vip_video);
        mLlGetVipRetryStatus = findViewById(R.id.ll_get_vip_video_retry);
        mLlGetVipLoadingStatus = findViewById(R.id.ll_get_vip_video_loading);
        mTvRewardVideoTime = findViewById(R.id.tv_get_vip_video_reward);
    }

    private void initEvent() {
        mLlGetVipReadyStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof HomeActivity) {
                    ((HomeActivity) getContext()).hideHomeGuideTimeView();
                }

                // While the loading layout shows, a click only passes the loading message to the
                // helper and returns, so repeated taps do not start another load.
                if (mLlGetVipLoadingStatus.getVisibility() == View.VISIBLE) {
                    TintScalingModification_2.BrineNix(v.getContext(), "Video is loading...");
                    return;
                }
                // getContext() must be an Activity or the cast throws. With no ad ready, a load is
                // requested and clickToUpdateVipBtnStatus rechecks and starts polling. Otherwise
                // the ad is shown at once and the event logged.
                if (!RewardedAds.isRewardedAdReady((Activity) getContext())) {
                    RewardedAds.loadRewardedAd((Activity) getContext(), "ad_scenes_get_reward_time");
                    clickToUpdateVipBtnStatus((Activity) getContext());
                } else {
                    showRewardAd();
                    AccessEvents.logGetVipTime(getContext());
                }
            }
        });
        // Retry skips the immediate show branch and goes straight to clickToUpdateVipBtnStatus,
        // which either shows the ready state or begins a new polling run.
        mLlGetVipRetryStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof HomeActivity) {
                    ((HomeActivity) getContext()).hideHomeGuideTimeView();
                }
                clickToUpdateVipBtnStatus((Activity) getContext());
            }
        });
    }

    private void initData() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag makes any pending poll tick return at its first check, so nothing is
        // shown after the view leaves the window.
        RewardedAds.removeLoadListener(iAdVideoLoadListener);
        mCheckingCache = false;
    }

    /**
     * When an ad is already cached this only switches to the ready layout. Otherwise it starts a
     * polling run in the loading state.
     */
    private void clickToUpdateVipBtnStatus(Activity context) {
        if (RewardedAds.isRewardedAdReady(context)) {
            com.fast.vpn.common.ad.ViewStateSwitcher.setViewState(mLlGetVipReadyStatus, mLlGetVipRetryStatus, mLlGetVipLoadingStatus, 2);
            setClickable(false);
        } else {
            com.fast.vpn.common.ad.ViewStateSwitcher.setViewState(mLlGetVipReadyStatus, mLlGetVipRetryStatus, mLlGetVipLoadingStatus, 1);
            setClickable(true);
            // The listener is registered before the load request is issued. The counter is reset
            // so each run gets its own five readiness checks.
            RewardedAds.setLoadListener(iAdVideoLoadListener);
            RewardedAds.loadRewardedAd(context, "ad_scenes_get_reward_time");
            // 没有请求过
            DELAY_CHECK_COUNT = 0;
            mCheckingCache = true;
            startDelayCheckCache(context);
        }
    }


    private void requestVideoResultReward(boolean isFinish, long beginShow, long endShow, Activity context) {
        RolesRotorsCommunication_2.BrineNix(getContext().getApplicationContext());
        // Example: with both the rewarded ad ready and a fallback cached, the delay becomes 2000
        // ms. Otherwise both loads are requested again and the delay stays 5000 ms.
        long delayTime = 5000L;
        if (RewardedAds.isRewardedAdReady(context) && TaldaDor.AdShowController.hasCachedAd(context)) {
            delayTime = 2000L;
        } else {
            RewardedAds.loadRewardedAd(context, "ad_scenes_get_reward_time");
            TaldaDor.AdShowController.loadFallback(context, "video_result");
        }
        // This loading indicator is hidden by the delayed unfinished branch below or by initVM's
        // observer when the credit result arrives.
        if (getContext() instanceof CommonActivity) {
            ((CommonActivity) getContext()).myShowLoading();
        }
        // 领取激励
        if (!isFinish) {
            // 没有完整的播放视频
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getContext() instanceof CommonActivity) {
                        TimeUnFinishVideoDialogFragment.showUnFinishVideoDialogFragment((CommonActivity) getContext());
                        ((CommonActivity) getContext()).myHideLoading();
                    }
                }
            }, delayTime);
            return;
        }
        // Only a finished video reaches this call, which passes on the finish flag and the chosen
        // delay.
        NorsaVo.RolesRotorsCommunication_2.BrineNix().RuleRegularAssistive(context, isFinish, delayTime);
    }

    /**
     * Observation is tied to owner, so updates stop when it is destroyed. getContext() must be an
     * AppCompatActivity for the cast below.
     */
    public void initVM(CreditViewModel creditViewModel, @NonNull LifecycleOwner owner) {
        // 观察视频回调，处理结果
        creditViewModel.getVideoCatCreditLiveData().observe(owner, new Observer<RolesHourlyClockwise<TotalLargestSampling.BrineNix>>() {
            @Override
            public void onChanged(RolesHourlyClockwise<TotalLargestSampling.BrineNix> data) {
                if (getContext() instanceof CommonActivity) {
                    ((CommonActivity) getContext()).myHideLoading();
                }
                // Loading is hidden before this check, so even a null or incomplete result ends
                // the indicator without granting time.
                if (data == null || !data.isComplete()) {
                    return;
                }
                TotalLargestSampling.BrineNix follows = data.getResult();
                FragmentActivity context = (AppCompatActivity) getContext();
                // On a true result the configured video seconds are added and shown in the dialog.
                // A new result with status -1 is then handed to PartCompactReduction.
                if (follows.OmitSwedishNominally()) {

                    com.fast.vpn.vip.ConnectTimeManager.getInstance().addSeconds(RuleRegularAssistive.getInstance().getConfig().getVpnTimeVideoSec());
                    TimeResultDialogFragment.showTimeResultDialogFragment(context.getSupportFragmentManager(), RuleRegularAssistive.getInstance().getConfig().getVpnTimeVideoSec());
                    AlbeTix.PendingResult<TotalLargestSampling.BrineNix> failResult = new RolesHourlyClockwise<>();
                    failResult.setStatus(-1);
                    NorsaVo.RolesRotorsCommunication_2.BrineNix().PartCompactReduction(failResult);
                } else {
                    TimeUnFinishVideoDialogFragment.showUnFinishVideoDialogFragment(context);
                }
            }
        });
    }

    public void setVideoText(String content) {
        mTvRewardVideoTime.setText(content);
    }

    /**
     * Records the source flag before clicking, then clicks whichever layout is visible, checking
     * ready, loading and retry in that order. The loading layout gets no listener in initEvent, so
     * its click has only the default handling.
     */
    public void setClickListenerFromSource(boolean isConnect) {
        com.fast.vpn.common.analytics.events.GetTimeEvents.fromGuide = isConnect;
        if (mLlGetVipReadyStatus.getVisibility() == VISIBLE) {
            mLlGetVipReadyStatus.performClick();
        } else if (mLlGetVipLoadingStatus.getVisibility() == VISIBLE) {
            mLlGetVipLoadingStatus.performClick();
        } else if (mLlGetVipRetryStatus.getVisibility() == VISIBLE) {
            mLlGetVipRetryStatus.performClick();
        }
    }

    /**
     * Shows the ad under the ad_scenes_get_more_time placement. Its completion callback logs the
     * second event and passes the finish flag and context to requestVideoResultReward.
     */
    private void showRewardAd() {
        com.fast.vpn.common.analytics.events.GetTimeEvents.logGetVideoOne(getContext());
        RewardedAds.showRewardedAd(
                (AppCompatActivity) getContext(),
                "ad_scenes_get_more_time",
                (isFinish, beginShow, endShow, context) -> {
                    com.fast.vpn.common.analytics.events.GetTimeEvents.logGetVideoTwo(getContext());
                    requestVideoResultReward(isFinish, beginShow, endShow, context);
                },
                null);
    }

    /**
     * Each tick runs 1000 ms after scheduling and reschedules itself while the ad is not ready.
     * Trace: ticks 1 to 5 give 1000 to 5000, none above 5000, so they check readiness. Tick 6
     * gives 6000 and shows the retry layout, about six seconds after the click.
     */
    private void startDelayCheckCache(Activity context) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mCheckingCache) {
                    return;
                }
                DELAY_CHECK_COUNT += 1;
                if (DELAY_CHECK_COUNT * 1000L > 5000) {
                    com.fast.vpn.common.ad.ViewStateSwitcher.setViewState(mLlGetVipReadyStatus, mLlGetVipRetryStatus, mLlGetVipLoadingStatus, 3);
                    return;
                }
                // While waiting, this view stays non-clickable. A ready ad ends the run: the flag
                // is cleared and the load listener removed before the ad is shown and clicks are
                // re-enabled.
                if (!RewardedAds.isRewardedAdReady(context)) {
                    startDelayCheckCache(context);
                    setClickable(false);
                } else {
                    mCheckingCache = false;
                    RewardedAds.removeLoadListener(iAdVideoLoadListener);
                    com.fast.vpn.common.ad.ViewStateSwitcher.setViewState(mLlGetVipReadyStatus, mLlGetVipRetryStatus, mLlGetVipLoadingStatus, 2);
                    showRewardAd();
                    setClickable(true);
                }
            }
        }, 1000L);
    }
}
