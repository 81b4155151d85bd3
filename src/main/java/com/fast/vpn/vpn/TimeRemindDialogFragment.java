/*
 * Dialog shown once the VPN connects: it shows the remaining connect time and a button for adding
 * time. A static field keeps the most recently shown instance, and showing a new one dismisses the
 * old one first. onActivityCreated sizes the window, finds the views, wires the clicks and binds a
 * VipTimeBinder to the title. onResume refreshes the time and hides the close button for 5
 * seconds, and onStop refreshes it again. The get-time button's tag chooses between the video path
 * and the normal path.
 */
package com.fast.vpn.vpn;

import TaldaDor.AdShowController;

import MidFishingOrganize.OmitSwedishNominally_2;

import com.telsavio.telsavio.listener.AdFullListener;

import com.fast.vpn.common.analytics.events.GetTimeEvents;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.MaskStartedDisappear;
import com.fast.vpn.common.base.BaseDialogFragment;
import com.fast.vpn.common.bean.CloudConfigResponse;
import com.fast.vpn.common.cloud.RuleRegularAssistive;
import com.fast.vpn.vip.ConnectTimeManager;
import com.fast.vpn.vip.VipTimeBinder;

/**
 * 用于获取时间的的dialog，VPN链接成功以后触发
 */
public class TimeRemindDialogFragment extends BaseDialogFragment {
    /**
     * Instance used by both static methods; it is replaced on each show.
     */
    private static TimeRemindDialogFragment mRemindDialogFragment;
    private LinearLayout mVipBuyBtn;
    private TextView mBtnGetTime;
    private View mImgGetTime;
    private TextView mTvRemindTime;
    private View mIvRemindCloseBtn;

    private VipTimeBinder mVpnTimeObserver;

    /**
     * On any ad result, the listener unregisters itself from RewardedAds and resets the button to
     * the normal add-time state.
     */
    private AdFullListener mIAdVideoLoadListener = new AdFullListener() {
        @Override
        public void onAdResult(Context context, OmitSwedishNominally_2 adInfo, String s, int i) {
            TaldaDor.RewardedAds.removeLoadListener(mIAdVideoLoadListener);
            initBtnUI();
        }

        @Override
        public void onAdClosed() {

        }

        @Override
        public void onAdStatus(Context context, String s, String s1, int i, String s2, String s3) {

        }
    };

    public static void hideTimeRemindDialogFragment() {
        if (mRemindDialogFragment == null) {
            return;
        }
        try {
            // A failed dismiss, such as one after the host has saved its state, is printed instead
            // of thrown.
            mRemindDialogFragment.dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The button reads "+" followed by the normal add-time seconds from the cloud config,
     * formatted. The tag is set to false so the click handler takes the normal path, and the image
     * is hidden. Needs the views found in initUI.
     */
    private void initBtnUI() {
        CloudConfigResponse cloudConfigResponse = RuleRegularAssistive.getInstance().getConfig();

        String strAddTimeSecondText = CeFieldsDuration.VoidHellmanSettling_2.VoidHellmanSettling(cloudConfigResponse.getVpnTimeNormalSec());
        mBtnGetTime.setText("+" + strAddTimeSecondText);
        mBtnGetTime.setTag(false);
        mImgGetTime.setVisibility(View.GONE);
    }

    private void initEvent() {
        // getView is only non-null after onCreateView has returned its layout.
        mVipBuyBtn = getView().findViewById(R.id.ll_vip_get_more_time);
        mIvRemindCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                // The dialog is dismissed first, and then the reminder-scene interstitial is
                // requested on the host activity.
                AdShowController.showInterstitialWithCooldown(getActivity(), "ad_scenes_remind_get_time", null);
            }
        });

        getView().findViewById(R.id.rl_get_time_btn).setOnClickListener(v -> {

            GetTimeEvents.logClickRemind(getContext());

            // The tag is unboxed to a boolean, so initBtnUI must have set it before any click.
            // true opens the video path and false the normal path; both receive the host's class,
            // and the dialog closes afterwards.
            boolean tag = (boolean)mBtnGetTime.getTag();
            if (tag) {
                //判断是否要看广告加时间
                MaskStartedDisappear.openTargetVideo(getActivity(), getActivity().getClass());
            } else {
                MaskStartedDisappear.openTargetNormal(getActivity(), getActivity().getClass());
            }
            dismiss();

        });

        mVipBuyBtn.setVisibility(View.GONE);
    }

    private void initUI() {
        mBtnGetTime = getView().findViewById(R.id.tv_time_get_it);
        mImgGetTime = getView().findViewById(R.id.img_time_get_it);

        mTvRemindTime = getView().findViewById(R.id.tv_credit_remind_title);
        TextView tvRemindDesc = getView().findViewById(R.id.ll_update_info);
        mIvRemindCloseBtn = getView().findViewById(R.id.img_cot_time_remind_close);

        // Remaining milliseconds become whole seconds, so 5,400,000 ms is 5400 s. Above one hour
        // (3,600,000 ms), a general description is shown. Otherwise the stop-reminder text
        // includes the formatted time, for example for 1,800,000 ms.
        String timeString = CeFieldsDuration.VoidHellmanSettling_2.VoidHellmanSettling((int) (ConnectTimeManager.getInstance().remainingMillis() / 1000));
        if (ConnectTimeManager.getInstance().remainingMillis() > 60 * 60 * 1000L) {
            tvRemindDesc.setText(getResources().getString(R.string.dialog_vpn_get_time_desc));
        } else {
            tvRemindDesc.setText(getResources().getString(R.string.dialog_vpn_stop_remind_desc, timeString));
        }

        initBtnUI();
    }

    private void initVM() {
        mVpnTimeObserver = new VipTimeBinder(R.color.color_202125, R.color.color_FF0000);
        // The title view is bound to the host activity and refreshed in onResume and onStop.
        mVpnTimeObserver.bind(getActivity(), mTvRemindTime);
    }

    private void initWindowParams() {
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                // Keeps the dialog centred but moves it 200 pixels above the centre.
                params.y = -200;
                window.setAttributes(params);
            }
        }
    }

    public static void showTimeRemindDialogFragment(FragmentManager fragmentManager) {
        if (mRemindDialogFragment != null) {
            // The old dialog is dismissed only if it is still attached; the new one is then shown
            // under the simple class name as its tag.
            if (mRemindDialogFragment.isAdded()) {
                mRemindDialogFragment.dismiss();
            }
            mRemindDialogFragment = null;
        }
        mRemindDialogFragment = new TimeRemindDialogFragment();
        mRemindDialogFragment.show(fragmentManager, TimeRemindDialogFragment.class.getSimpleName());
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initEvent uses mIvRemindCloseBtn and initVM uses mTvRemindTime, and both
        // are found in initUI.
        initWindowParams();
        initUI();
        initEvent();
        initVM();
        initEvent();
        GetTimeEvents.logShowRemind(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window gets a transparent background and no title before the layout is inflated,
        // since a window feature must be requested before content is added.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_time_cot, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        mVpnTimeObserver.refreshForced();

        // The close button is hidden on each resume and shown again 5000 ms later by a Handler on
        // the current thread's looper.
        mIvRemindCloseBtn.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mIvRemindCloseBtn.setVisibility(View.VISIBLE);
            }
        }, 5000);
    }

    @Override
    public void onStop() {
        super.onStop();
        mVpnTimeObserver.refresh();
    }
}
