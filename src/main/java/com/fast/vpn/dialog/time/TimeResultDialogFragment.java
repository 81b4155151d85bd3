/*
 * Shows the result after connection time was granted: the added amount (mOnceDuration) and the
 * total still remaining from ConnectTimeManager. The static factory stores the duration and the
 * notification flag both in fields and in the argument bundle. onViewCreated reads the bundle back
 * so the values survive recreation, then calls initUI to find views before initData fills them.
 * The dialog is not cancelable, so its button is the only way out; tapping it shows an
 * interstitial whose scene depends on which configured duration the amount matches, unless the
 * dialog came from a notification. onViewCreated also requests a fallback ad load unless
 * RolesRotorsCommunication_2.BrineNix() returns true.
 */
package com.fast.vpn.dialog.time;

import CeFieldsDuration.VoidHellmanSettling_2;

import BrandPressedLanguage.RolesRotorsCommunication_2;

import TaldaDor.AdShowController;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.cloud.RuleRegularAssistive;
import com.fast.vpn.dialog.base.BaseFullScreenDialogFragment;
import com.fast.vpn.vip.ConnectTimeManager;

public class TimeResultDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {
    /**
     * Seconds granted; onClick compares it exactly with the configured normal and video second
     * values.
     */
    private long mOnceDuration;
    /**
     * True when opened from a notification; in that case closing the dialog shows no interstitial.
     */
    private boolean isFromNotify;
    private TextView mPointBtnTv;
    private TextView mPointTv;
    private TextView mTvTimeDesc;

    private void initData() {
        mPointBtnTv.setText(R.string.dialog_credit_get_it);
        // The long is cast to int before formatting, e.g. 1800 becomes "+" followed by
        // VoidHellmanSettling(1800).
        mPointTv.setText("+" + VoidHellmanSettling_2.VoidHellmanSettling((int) mOnceDuration));
        // Milliseconds are turned into whole seconds by integer division, e.g. 95500 ms gives 95,
        // then cast to int and formatted.
        String time = VoidHellmanSettling_2.OmitSwedishNominally((int) (ConnectTimeManager.getInstance().remainingMillis() / 1000L));
        mTvTimeDesc.setText(Html.fromHtml(getResources().getString(R.string.dialog_vpn_get_result_time_desc, time)));
    }

    private void initUI() {
        // getView() is non-null only after onCreateView has returned a view, which is why initUI
        // runs from onViewCreated.
        mPointBtnTv = getView().findViewById(R.id.tv_point_btn);
        mPointTv = getView().findViewById(R.id.tv_get_time);
        mTvTimeDesc = getView().findViewById(R.id.tv_vip_reward_desc);
        mPointBtnTv.setOnClickListener(this);
    }

    private static TimeResultDialogFragment fragment;
    private static final String ARG_ONCE_DURATION = "once_duration";
    private static final String ARG_FROM_NOTIFY = "is_from_notify";

    public static TimeResultDialogFragment showTimeResultDialogFragment(FragmentManager fm, long onceDuration) {
        // The two-argument form treats the call as not coming from a notification.
        return showTimeResultDialogFragment(fm, onceDuration, false);
    }

    public static TimeResultDialogFragment showTimeResultDialogFragment(FragmentManager fm,
                                                                        long onceDuration, boolean isFromNotify) {
        // dismiss last show
        if (fragment != null) {
            if (fragment.isAdded()) {
                fragment.dismiss();
            }
            fragment = null;
        }
        fragment = new TimeResultDialogFragment();
        // Fields are set directly so they hold values at once; the bundle copies are what restore
        // them after recreation.
        fragment.mOnceDuration = onceDuration;
        fragment.isFromNotify = isFromNotify;
        Bundle args = new Bundle();
        args.putLong(ARG_ONCE_DURATION, onceDuration);
        args.putBoolean(ARG_FROM_NOTIFY, isFromNotify);
        fragment.setArguments(args);
        fragment.show(fm, TimeResultDialogFragment.class.getSimpleName());
        // Called after show(), so back and outside taps can't close the dialog and tv_point_btn is
        // the only exit.
        fragment.setCancelable(false);
        return fragment;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_point_btn) {
            dismiss();
            if (!isFromNotify) {
                // Exact match only: a duration equal to neither config value shows no
                // interstitial, and if both config values are equal the normal branch wins.
                if (mOnceDuration == RuleRegularAssistive.getInstance().getConfig().getVpnTimeNormalSec()) {
                    AdShowController.showInterstitialWithCooldown(getActivity(),
                            "ad_scenes_get_free", null);
                } else if (mOnceDuration == RuleRegularAssistive.getInstance().getConfig().getVpnTimeVideoSec()) {
                    AdShowController.showInterstitialWithCooldown(getActivity(), "ad_scenes_get_video", null);
                }

            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_get_time_result, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The current field values serve as defaults, so a missing key leaves what the factory
            // set.
            mOnceDuration = args.getLong(ARG_ONCE_DURATION, mOnceDuration);
            isFromNotify = args.getBoolean(ARG_FROM_NOTIFY, isFromNotify);
        }
        initUI();
        initData();
        // Returns early, skipping the fallback ad load below.
        if (RolesRotorsCommunication_2.BrineNix()) {
            return;
        }
        //showAd
        AdShowController.loadFallback(getContext(), "ad_scene_credit_dialog");
    }


}
