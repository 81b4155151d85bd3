/*
 * Shows a full-screen dialog that offers a rewarded video for unlocking VIP servers before
 * connecting. The static show() keeps one instance: any earlier one still added is dismissed
 * before a new one is created and shown. onCreateView inflates the layout into mView, and
 * onActivityCreated then looks up views and wires clicks. Tapping the action area either plays a
 * ready rewarded ad and records its outcome in static fields of MaskStartedDisappear, or requests
 * an ad load and shows a loading message; the close icon dismisses.
 */
package com.fast.vpn.dialog;

import com.fast.vpn.common.analytics.events.AccessEvents;

import TaldaDor.RewardedAds;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.MaskStartedDisappear;
import com.fast.vpn.dialog.base.BaseFullScreenDialogFragment;
import com.bribeza.base.util.TintScalingModification_2;

public class PreConnectVipServerDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {
    /**
     * Root view from onCreateView; initView and initEvent look up children in it, so they work
     * only after inflation.
     */
    private View mView;
    /**
     * Filled from the inflater's context on the first onCreateView and kept across later calls.
     */
    private Context mContext;
    private ConstraintLayout mTvActionBtn;

    private void initEvent() {
        mView.findViewById(R.id.iv_un_finish_close).setOnClickListener(this);
        mTvActionBtn.setOnClickListener(this);
    }

    private void initView() {
        // The clickable action area is a ConstraintLayout, and onClick matches clicks against this
        // same id.
        mTvActionBtn = mView.findViewById(R.id.dialog_watch_video_now_again_desc);
        TextView mTvVipPreConnectInfo = mView.findViewById(R.id.tv_vip_pre_connect_info);
        // The string resource is passed through Html.fromHtml, so its markup is rendered as
        // formatted text.
        mTvVipPreConnectInfo.setText(Html.fromHtml(getString(R.string.dialog_result_ads_watch_pre_connect_vip)));
    }

    /**
     * Latest instance created by show(), kept so the next call can dismiss it first.
     */
    private static PreConnectVipServerDialogFragment fragment;

    /**
     * An old instance is dismissed only when isAdded() is true; a detached one is just dropped.
     * The new fragment is shown under the class's simple name as tag.
     */
    public static PreConnectVipServerDialogFragment show(FragmentManager fm) {
        if (fragment != null) {
            if (fragment.isAdded()) {
                fragment.dismiss();
            }
            fragment = null;
        }
        fragment = new PreConnectVipServerDialogFragment();
        fragment.show(fm, PreConnectVipServerDialogFragment.class.getSimpleName());
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initEvent, because initEvent sets a listener on mTvActionBtn,
        // which stays null until initView assigns it.
        initView();
        initEvent();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_watch_video_now_again_desc) {
            if (RewardedAds.isRewardedAdReady(getContext())) {
                RewardedAds.showRewardedAd((AppCompatActivity) getActivity(),
                        "ad_scenes_unblock_vip_server", (isRewarded, adType, realAdType, activity) -> {
                            if (isRewarded) {
                                AccessEvents.logUnlockedVipServers(getContext());
                            }
                            // vipUnlocked takes isRewarded as given, so an ad closed without a
                            // reward sets it to false even if it was true before.
                            MaskStartedDisappear.vipUnlocked = isRewarded;

                        }, null);
                // Set right after the show request, before the ad callback has run.
                MaskStartedDisappear.pendingAdResult = Boolean.TRUE;
            } else {
                // No ad ready: a load is requested under a different scene name and a loading
                // message is shown, so the user has to tap again once the ad has loaded.
                RewardedAds.loadRewardedAd(getActivity(), "ad_scenes_pre_connect");
                TintScalingModification_2.OmitSwedishNominally(R.string.video_ads_is_loading_txt);
            }
        } else if (id == R.id.iv_un_finish_close) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (mContext == null) {
            mContext = inflater.getContext();
        }

        mView = inflater.inflate(R.layout.dialog_pre_connect_vip_video, container);

        return mView;
    }
}
