/*
 * Compound view offering two ways to earn extra connection time: a normal free-time request and a
 * premium button handed to VpnVideoAdRewardHomeView. A normal request is allowed only when
 * RolesRotorsCommunication_2.BrineNix().RolesHourlyClockwise() is true; it logs events, calls the
 * ad controller and the request with 5000L, then shows a loading dialog. initVM observes
 * activity-scoped view models: a credit result with status 0 adds the configured seconds and shows
 * a result dialog, a countdown value disables the normal button and shows the remaining seconds,
 * and a cloud-config change refreshes both button labels. The view must be inflated with an
 * AppCompatActivity context.
 */
package com.fast.vpn.gottime;

import CeFieldsDuration.VoidHellmanSettling_2;

import NorsaVo.RolesRotorsCommunication_2;

import com.fast.vpn.common.analytics.events.GetTimeEvents;

import com.bribeza.networklibrary.http.librequest.RolesHourlyClockwise;

import TotalLargestSampling.OmitSwedishNominally_2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.HomeActivity;
import com.fast.vpn.common.bean.CloudConfigResponse;
import com.fast.vpn.common.cloud.CloudViewModel;
import com.fast.vpn.common.cloud.RuleRegularAssistive;
import com.fast.vpn.common.ui.LoadingDialogFragment;
import com.fast.vpn.dialog.time.TimeResultDialogFragment;
import com.fast.vpn.gottime.vm.CreditStatusViewModel;
import com.fast.vpn.gottime.vm.CreditViewModel;
import com.fast.vpn.gottime.widget.VpnVideoAdRewardHomeView;

public class AddConnectTimeItemView extends RelativeLayout {

    private AppCompatActivity mAppCompatActivity;

    private VpnVideoAdRewardHomeView mVpnTimeVideo;
    private VpnVideoAdRewardHomeView mGetVpnTimePremiumBtn;
    private TextView mVpnTimeNormal;
    private ViewGroup mGetVpnTimeNormalBtn;
    private CreditViewModel mCreditViewModel;
    private LoadingDialogFragment mLoadingDialogFragment;
    private boolean mIsPageLoading;

    /**
     * Static, so it is shared by every instance; getNormalTimeFromNotify sets it, getNormalTime
     * leaves it unchanged, and the credit observer passes its current value to the result dialog.
     */
    public static boolean isFromNotify = false;

    public AddConnectTimeItemView(Context context) {
        super(context);
        initUI(context);
    }

    public AddConnectTimeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public AddConnectTimeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    public AddConnectTimeItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context);
    }

    private void initUI(Context context) {

        // Throws ClassCastException if the context is not an AppCompatActivity; the activity is
        // needed as the ViewModel owner, LiveData lifecycle owner and source of the fragment
        // manager.
        mAppCompatActivity = (AppCompatActivity) context;
        LayoutInflater.from(context).inflate(R.layout.view_add_connect_time_item, this);
        mGetVpnTimePremiumBtn = findViewById(R.id.add_connect_time_premium_btn);
        mVpnTimeNormal = findViewById(R.id.add_connect_time_normal_btn);
        mGetVpnTimeNormalBtn = findViewById(R.id.ll_add_connect_time_normal_btn);

        initOnClickListener();
        initVM();
    }

    private void initOnClickListener() {
        mGetVpnTimeNormalBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // On HomeActivity the guide overlay is hidden first, then a normal request runs
                // with isPremium false.
                if (getContext() instanceof AppCompatActivity) {
                    if (getContext() instanceof HomeActivity) {
                        ((HomeActivity) getContext()).hideHomeGuideTimeView();
                    }
                    getNormalTime((AppCompatActivity) getContext(), false);
                }
            }
        });

        mGetVpnTimePremiumBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof HomeActivity) {
                    ((HomeActivity) getContext()).hideHomeGuideTimeView();
                }
                // Premium clicks are delegated to the video view, with false passed as its source
                // flag.
                mGetVpnTimePremiumBtn.setClickListenerFromSource(false);
            }
        });
    }

    /**
     * isPremium only sets GetTimeEvents.fromGuide. When the readiness check fails, a toast is
     * shown and nothing else happens, so no loading dialog appears.
     */
    public void getNormalTime(AppCompatActivity context, boolean isPremium) {
        // The application context serves the toast, logging and request calls, while the activity
        // itself is kept for the loading dialog's fragment manager.
        Context mContext = context.getApplicationContext();
        GetTimeEvents.fromGuide = isPremium;
        if (!RolesRotorsCommunication_2.BrineNix().RolesHourlyClockwise()) {
            Toast.makeText(mContext, "Wait a moment please", Toast.LENGTH_SHORT).show();
            return;
        }
        GetTimeEvents.logGetFreeOne(mContext);
        TaldaDor.AdShowController.loadFallback(mContext, "ad_scenes_credit_request");
        RolesRotorsCommunication_2.BrineNix().RolesRotorsCommunication(mContext, 5000L);


        myShowLoading(context);
        com.fast.vpn.common.analytics.events.AccessEvents.logGetNormalTime(mContext);
    }

    /**
     * Same request path as getNormalTime, except that fromGuide is always false and the static
     * isFromNotify flag is stored first.
     */
    public void getNormalTimeFromNotify(AppCompatActivity context, boolean isFromNotify) {
        Context mContext = context.getApplicationContext();
        GetTimeEvents.fromGuide = false;
        AddConnectTimeItemView.isFromNotify = isFromNotify;
        if (!RolesRotorsCommunication_2.BrineNix().RolesHourlyClockwise()) {
            Toast.makeText(mContext, "Wait a moment please", Toast.LENGTH_SHORT).show();
            return;
        }
        GetTimeEvents.logGetFreeOne(mContext);
        TaldaDor.AdShowController.loadFallback(mContext, "ad_scenes_credit_request");
        RolesRotorsCommunication_2.BrineNix().RolesRotorsCommunication(mContext, 5000L);


        myShowLoading(context);
        com.fast.vpn.common.analytics.events.AccessEvents.logGetNormalTime(mContext);
    }

    public void initVM() {
        // Scoped to the activity, so this is the same CreditViewModel instance that is handed to
        // the premium button below.
        mCreditViewModel = (new ViewModelProvider(mAppCompatActivity)).get(CreditViewModel.class);
        mCreditViewModel.getBoxCreditLiveData().observe(mAppCompatActivity, new Observer<RolesHourlyClockwise<OmitSwedishNominally_2>>() {
            @Override
            public void onChanged(RolesHourlyClockwise<OmitSwedishNominally_2> response) {
                // Loading is hidden on every emission, whatever the status; only status 0 grants
                // time.
                myHideLoading();
                if (response.getStatus() == 0) {
                    GetTimeEvents.logGetFreeTwo(mAppCompatActivity);
                    // The same configured normal-time seconds are added to the connect time and
                    // shown in the dialog.
                    com.fast.vpn.vip.ConnectTimeManager.getInstance().addSeconds(RuleRegularAssistive.getInstance().getConfig().getVpnTimeNormalSec());
                    TimeResultDialogFragment.showTimeResultDialogFragment(mAppCompatActivity.getSupportFragmentManager(),
                            RuleRegularAssistive.getInstance().getConfig().getVpnTimeNormalSec(), isFromNotify);
                    AlbeTix.PendingResult<OmitSwedishNominally_2> reset = new RolesHourlyClockwise<>();
                    // Status -1 differs from the 0 this observer checks, so if this value comes
                    // back here no time is granted a second time.
                    reset.setStatus(-1);
                    RolesRotorsCommunication_2.BrineNix().MixEnteredSequential(reset);
                }
            }
        });

        mGetVpnTimePremiumBtn.initVM(mCreditViewModel, mAppCompatActivity);

        CreditStatusViewModel statusViewModel = new ViewModelProvider(mAppCompatActivity).get(CreditStatusViewModel.class);
        statusViewModel.getBoxStatusLiveData().observe(mAppCompatActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // This observer only ever makes the label clickable, never unclickable.
                if (RolesRotorsCommunication_2.BrineNix().RolesHourlyClockwise()) {
                    mVpnTimeNormal.setClickable(true);
                }
            }
        });

        statusViewModel.getBoxCountDownLiveData().observe(mAppCompatActivity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The emitted integer is ignored and the countdown is read fresh. Example: a
                // countdown of 0 counts as ready, so the label shows the normal-time amount and
                // the button is clickable; a countdown of 12 disables the button and shows the
                // converted 12 followed by " s".
                long boxCountDown = RolesRotorsCommunication_2.BrineNix().VoidHellmanSettling();
                updateBoxStatus(boxCountDown <= 0, VoidHellmanSettling_2.RuleRegularAssistive(boxCountDown) + " s");
            }
        });

        ViewModelProvider cloudModelProvider = new ViewModelProvider(mAppCompatActivity);
        CloudViewModel cloudViewModel = cloudModelProvider.get(CloudViewModel.class);
        cloudViewModel.getCloudStatusLiveData().observe(mAppCompatActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                CloudConfigResponse cloudConfigResponse = RuleRegularAssistive.getInstance().getConfig();
                // The empty string makes updateBoxStatus return at once, so here the labels are
                // set only by the next two lines.
                updateBoxStatus(RolesRotorsCommunication_2.BrineNix().RolesHourlyClockwise(), "");
                mVpnTimeNormal.setText("+" + VoidHellmanSettling_2.VoidHellmanSettling(cloudConfigResponse.getVpnTimeNormalSec()));
                mGetVpnTimePremiumBtn.setVideoText("+" + VoidHellmanSettling_2.VoidHellmanSettling(cloudConfigResponse.getVpnTimeVideoSec()));
            }
        });
    }

    public ViewGroup getGetNormal() {
        return mGetVpnTimeNormalBtn;
    }

    public VpnVideoAdRewardHomeView getGetPremiumBtn() {
        return mGetVpnTimePremiumBtn;
    }

    public void myHideLoading() {
        // The isShow check keeps a dialog that is not showing from being dismissed.
        if (mLoadingDialogFragment != null && mLoadingDialogFragment.isShow()) {
            mLoadingDialogFragment.dismiss();
        }
        // Cleared so that the next myShowLoading call can show the dialog again.
        mIsPageLoading = false;
    }

    public void myShowLoading(AppCompatActivity activity) {
        // Prevents a second show while a request is still loading.
        if (mIsPageLoading) {
            return;
        }
        if (mLoadingDialogFragment == null) {
            mLoadingDialogFragment = new LoadingDialogFragment();
            // Also clears the flag when the dialog is dismissed some other way than myHideLoading.
            mLoadingDialogFragment.setOnDismissListener(dialog -> mIsPageLoading = false);
        }
        if (activity != null) {
            // If showNow throws, the flag stays false, so a later call tries again.
            try {
                mLoadingDialogFragment.showNow(activity.getSupportFragmentManager(), "");
                mIsPageLoading = true;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    private void updateBoxStatus(boolean isReady, String timeLast) {
        // An empty string means no update; only the cloud-config observer passes one.
        if (TextUtils.isEmpty(timeLast))
            return;
        if (isReady) {
            String vpnTime = "+ " + VoidHellmanSettling_2.VoidHellmanSettling(RuleRegularAssistive.getInstance().getConfig().getVpnTimeNormalSec());
            mVpnTimeNormal.setText(vpnTime);
            mGetVpnTimeNormalBtn.setClickable(true);
        } else {
            mGetVpnTimeNormalBtn.setClickable(false);
            mVpnTimeNormal.setText(timeLast);
        }
    }

    /**
     * Repeats the countdown observer's update, so the button state and label match a countdown
     * that may have advanced while the view was not being updated.
     */
    public void onResume() {
        long boxCountDown = RolesRotorsCommunication_2.BrineNix().VoidHellmanSettling();
        updateBoxStatus(boxCountDown <= 0, VoidHellmanSettling_2.RuleRegularAssistive(boxCountDown) + " s");
    }
}
