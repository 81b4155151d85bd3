/*
 * Runs the main screen of a VPN client: it mirrors the service's connection state in the UI,
 * starts and stops connections, and holds connect and disconnect results back for ad checks.
 * Service events arrive through the VpnStateVM observers set up in initVM and all pass through
 * changeVpnState, which picks one of the vpnDo*State layouts and, once connected, doConnectedJobs.
 * Taps and launch intents go the other way, through fixOrConnectVpnAction and toggleVpn, to either
 * FoldBrowseUnadjusted.connect or stopConnect. The fields state, isUIConnecting, isUIConnected and
 * mDidConnectAction are shared by both paths and decide which branch each step takes. onCreate
 * must find the views in initUI before anything touches them.
 */
package com.fast.vpn;

import NorvaLia.FormError;

import PagerCoachedMetabolic.RolesHourlyClockwise_2;

import VoidArtistCervical.MixEnteredSequential_2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.backup.BackupManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.ui.model.widget.DisplayAdContainerWidget$Dialog$Builder;
import androidx.ui.model.widget.LnitSuccessWidget$Update$Builder;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.bean.UpgradeConfigBean;
import com.fast.vpn.common.cloud.RuleRegularAssistive;
import com.fast.vpn.common.cloud.ServerConfigHelper;
import com.fast.vpn.common.cloud.ServerGroupHelper;
import com.fast.vpn.common.more.ProxyInfoActivity;
import com.fast.vpn.common.regions.server.bean.ServerGroup;
import com.fast.vpn.common.regions.server.bean.ServerResponse;
import com.fast.vpn.common.ui.CommonActivity;
import com.fast.vpn.common.ui.HomeConnectBtnLottieView;
import com.fast.vpn.common.ui.HomeConnectLottieView;
import com.fast.vpn.common.ui.TextViewExtKt;
import com.fast.vpn.dialog.PreConnectVipServerDialogFragment;
import com.fast.vpn.drawer.adapter.DrawerAdapter;
import com.fast.vpn.options.IntegerSequences;
import com.fast.vpn.options.ValueCallback;
import com.fast.vpn.gottime.AddConnectTimeItemView;
import com.fast.vpn.popup.UpdateVersionPopup;
import com.fast.vpn.regions.RegionsActivity;
import com.fast.vpn.vpn.ConnectedSummaryActivity;
import com.fast.vpn.vpn.DisconnectSummaryActivity;
import com.fast.vpn.vip.ConnectTimeManager;
import com.fast.vpn.vip.VipTimeBinder;
import com.fast.vpn.vpn.BrineNix;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.service.manager.KeepAliveManager;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.mvvm.VpnStateVM;
import com.github.shadowsocks.net.HttpsTester;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.TintScalingModification_2;
import com.bribeza.base.util.UnionGreaterEligible_2;
import com.bribeza.base.viewmodel.RegionsLimitViewModel;

import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each instance keeps its own flags and counters. Only isRegionLimit and the MaskStartedDisappear
 * flags outlive it.
 */
public class HomeActivity extends CommonActivity implements View.OnClickListener {
    /**
     * Static, so it outlives this activity. Once set, every later checkRegionsLimit call goes
     * straight to MaskStartedDisappear.showRegionsLimit without asking again.
     */
    public static boolean isRegionLimit = false;
    private static String TAG = HomeActivity.class.getSimpleName();
    /**
     * Built by calling the factory's create directly rather than through
     * ViewModelProvider(this).get, so each activity instance gets its own view model, and the
     * observer registered in checkRegionsLimit is tied to this activity.
     */
    private final RegionsLimitViewModel regionsViewModel = new ViewModelProvider.AndroidViewModelFactory(BaseApplication.Companion.OmitSwedishNominally())
            .create(RegionsLimitViewModel.class);
    /**
     * Set to true by toggleVpn and cleared only at the end of doConnectedJobs. While it is true, a
     * Connected event is treated as the result of a tap: it runs the ad wait and the success
     * logging. A Connected event reached with it false, such as one replayed on rebind, skips
     * both.
     */
    private boolean mDidConnectAction = false;
    /**
     * The last state passed to changeVpnState. It starts at Idle, and initUI sets Idle again, so
     * during onCreate it still reads Idle until the service observers report.
     */
    private BaseService.State state = BaseService.State.Idle;
    private ShadowsocksConnection connection = new ShadowsocksConnection(true);
    private VipTimeBinder mVpnTimeObserver;
    private ConnectGuidePulse mConnectGuidePulse;
    /**
     * Tick counter for checkSpecialAd. startCheckSpecialAdWithDelay resets it to 0 before each
     * run.
     */
    private int mDelayCheckCount = 0;
    //control layout
    private DrawerLayout mDrawerDl;
    private DrawerAdapter mDrawerAdapter;
    private AddConnectTimeItemView mAddConnectTimeItemView;
    //region layout
    private ViewGroup mFixNetworkBtn;
    private TextView mCurrentRegionNameTv;
    private View mServersBtn;
    private TextView mConnectTime;
    private TextView mConnectingView;
    private ImageView mIconFix;
    private TextView mTvFix;
    private ConstraintLayout mTimeGetContainer;
    private ViewGroup mFixCotContainer;
    private HomeConnectLottieView mConnectLottieView;
    private HomeConnectBtnLottieView mConnectBtnLottieView;
    private ViewGroup mConnectStopBtn;
    private ConstraintLayout rootView;
    private Boolean isUIConnected;
    /**
     * The chained assignment runs after isUIConnected is declared, so both flags start as FALSE
     * and neither is null when isConnectingOrStopping unboxes them.
     */
    private Boolean isUIConnecting = isUIConnected = Boolean.FALSE;
    private TextView mUploadTv;
    private TextView mDownloadTv;
    private ImageView mIvUploadIcon;
    private ImageView mIvDownloadIcon;
    /**
     * Received-bytes total from the last traffic update. doConnectedJobs reads it to log a failed
     * connect when nothing has come down the tunnel yet.
     */
    private long mCurrentDownloadDataTotal;
    private ImageView mSelectRegionIconIv;
    private TextView mTvRegionName;
    private ImageView mImgCotGuideHandView;
    private TextView mPrivacyView;
    private boolean isAnimationPlaying = false;
    /**
     * Starts at 1 and is never reset here, so the privacy pulse runs only once per activity
     * instance.
     */
    private int mAnimationCount = 1;
    private final int mPrivacyAnimationMaxCount = 5;
    private TextView mUidTv;
    private ImageView mVipIconIv;
    private View mViewHomeTimeGuide;
    private View mHomeMeteorBg;
    /**
     * Tick counter for checkDisconnectAd. stopConnect resets it to 0 before the first tick.
     */
    private int mDisconnectVpnDelayCheckCount = 0;

    /**
     * Kept so that onResume can dismiss the VIP dialog once an ad result unlocks the server.
     */
    private PreConnectVipServerDialogFragment mPreConnectVipServerDialogFragment;

    /**
     * Single entry point for every service state change, whether from live data, service connect
     * or disconnect, or initUI. isUIConnected is cleared on every call, so it becomes true again
     * only through doConnectedJobs.
     */
    private void changeVpnState(BaseService.State state, String msg) {
        TorroTor.AdLauncher.reportConnection();
        this.isUIConnected = Boolean.FALSE;
        this.state = state;
        switch (state) {
            case Idle:
                updateHomeUIWithChat(false);
                this.isUIConnecting = Boolean.FALSE;
                vpnDoIdleState();
                break;
            case Connecting:
                this.isUIConnecting = Boolean.TRUE;
                vpnDoConnectingState();
                clearRxAndTxRate();
                stopConnectTimeRecord();
                BrineNix.OmitSwedishNominally();
                break;
            // On a tap-initiated connect, isUIConnecting stays TRUE from the Connecting step until
            // checkSpecialAd calls doConnectedJobs. Until then, isConnectingOrStopping rejects
            // taps.
            case Connected:
                updateHomeUIWithChat(true);
                mConnectGuidePulse.stop(mImgCotGuideHandView);
                MaskStartedDisappear.showAd(this, "ad_scenes_connect");
                if (mDidConnectAction) {
                    startCheckSpecialAdWithDelay();
                } else {
                    doConnectedJobs();
                }
                break;
            case Stopping:
                this.isUIConnecting = Boolean.TRUE;
                stopConnectTimeRecord();
                vpnDoDisconnectingState();
                break;
            // A non-empty msg means the stop carried an error text, and only that case is logged
            // as a connect failure. The disconnect summary opens on every Stopped event.
            case Stopped:
                updateHomeUIWithChat(false);
                stopConnectTimeRecord();
                if (!TextUtils.isEmpty(msg)) {
                    Profile profile = MMKVStore.INSTANCE.getProfile();
                    com.fast.vpn.common.analytics.ConnectEvents.logConnectFail(getApplicationContext(), profile.isVip());
                }
                this.isUIConnecting = Boolean.FALSE;
                vpnDoIdleState();
                clearRxAndTxRate();
                MaskStartedDisappear.hideHomeGuide(mViewHomeTimeGuide);
                DisconnectSummaryActivity.launchSummaryActivity(this);
                BrineNix.OmitSwedishNominally();
                break;
            default:
                break;
        }
    }

    /**
     * Polls once per second after a disconnect that had no cached ad. Ticks 1 and 2 always poll
     * again. Ticks 3 to 6 start the ad flow as soon as any ad is present, which ends the loop.
     * Tick 7, about seven seconds in, gives up and stops the service itself.
     */
    private void checkDisconnectAd() {
        ClockRandomConductor.RolesRotorsCommunication_2.OmitSwedishNominally().postDelayed(() -> {
            mDisconnectVpnDelayCheckCount++;
            if (mDisconnectVpnDelayCheckCount > 6) {
                //stop reaching a certain delay count.
                Core.INSTANCE.stopService();
                return;
            }

            // count * 3 > 6 holds from count 3 on. For example, count 2 gives 6, which is not
            // greater than 6, so it polls again, while count 3 gives 9 and the ad check runs.
            if ((mDisconnectVpnDelayCheckCount * 3 > 6)
                    && TaldaDor.AdShowController.hasAnyAd(getApplicationContext())) {
                MaskStartedDisappear.startAdFlow(this);
            } else {
                checkDisconnectAd();
            }
        }, 1000);

    }

    /**
     * True once this instance has registered its region-limit observer, so later onStart calls
     * only ask again instead of adding another observer.
     */
    private boolean isLocalRegionsLimit = false;

    /**
     * Runs on every onStart. A stored whitelist flag skips the whole check. Otherwise the order
     * is: a limit already known, an observer already set, a fresh query when the user is not
     * restricted, or an immediate limit when the user is restricted.
     */
    private void checkRegionsLimit() {
        if (!MixEnteredSequential_2.BrineNix("sp_key_app_white_list_user", false)) {
            if (isRegionLimit) {
                MaskStartedDisappear.showRegionsLimit(this);
            } else if (isLocalRegionsLimit) {
                regionsViewModel.isAppEnable();
            } else if (!com.fast.vpn.common.ad.RuleRegularAssistive.UserLimitHandler.INSTANCE.isRestricted()) {
                isLocalRegionsLimit = true;
                // Only results 0 and 9 act. 0 stores the whitelist flag, so future checks are
                // skipped. 9 shows the limit screen and stops a connecting or connected service.
                // Any other value is ignored.
                regionsViewModel.getRegionsLimitLivedata().observe(this, appEnabled -> {
                    switch (appEnabled) {
                        case 0:
                            MixEnteredSequential_2.EaseTraitsReceiving("sp_key_app_white_list_user", Boolean.TRUE);
                            break;
                        case 9:
                            isRegionLimit = true;
                            MaskStartedDisappear.showRegionsLimit(this);
                            if (MMKVStore.INSTANCE.getState() == BaseService.State.Connecting || MMKVStore.INSTANCE.getState() == BaseService.State.Connected) {
                                Core.INSTANCE.stopService();
                            }
                            break;
                    }
                });
                regionsViewModel.isAppEnable();
            } else {
                isRegionLimit = true;
                MaskStartedDisappear.showRegionsLimit(this);
            }
        }

    }

    /**
     * Holds a fresh connection on a fake progress line until an ad is ready or about eleven ticks
     * pass. Each tick waits a new random 0 to 1900 ms, in 100 ms steps. The loop stops silently if
     * the state leaves Connected.
     */
    private void checkSpecialAd() {
        long delay = new Random().nextInt(20) * 100;
        ClockRandomConductor.RolesRotorsCommunication_2.OmitSwedishNominally().postDelayed(() -> {
            if (state != BaseService.State.Connected) {
                return;
            }
            // The progress shown is ticks-so-far times 10, plus a random 0 to 9. For example, on
            // the fourth tick the count is 3, so the text shows 30 to 39 percent.
            int random = new Random().nextInt(10);
            vpnDoCheckAdState(mDelayCheckCount * 10 + random);
            mDelayCheckCount++;
            // After the eleventh tick the count is 11 and 110 > 100, so the text is forced to 100
            // and the connection is handed over whether or not an ad exists.
            if (mDelayCheckCount * 10 > 100) {
                vpnDoCheckAdState(100);
                doConnectedJobs();
                return;
            }

            // count * 2 > 10 holds from count 6, so an early handover with an ad on hand can
            // happen only from the sixth tick on.
            if ((mDelayCheckCount * 2 > 10)
                    && TaldaDor.AdShowController.hasAnyAd(getApplicationContext())) {
                doConnectedJobs();
            } else {
                checkSpecialAd();
            }
        }, delay);
    }

    /**
     * Called before super.onCreate. When the check returns true, no cold-start interstitial is
     * requested.
     */
    private void checkToShowSplashAd() {
        if (BrandPressedLanguage.RolesRotorsCommunication_2.BrineNix()) {
            return;
        }
        TaldaDor.AdShowController.showInterstitialWithCooldown(this, "ad_scenes_clod_enter", null);
    }

    /**
     * Reads the upgrade block of the cloud config and shows the popup only when its version code
     * is at least the fixed 36924.
     */
    private void checkUpdate() {
        UpgradeConfigBean config = RuleRegularAssistive.getInstance().getConfig().getUpgradeConfig();
        if (36924 <= config.getVersionCode()) {
            UpdateVersionPopup updateVersionPopup = new UpdateVersionPopup(this);
            // The popup can be dismissed only when getForceUpdate is false. Its button opens
            // config.getUrl() in one of two ways, chosen by jump type 0 or any other value.
            updateVersionPopup.showWithText(config.getTitle(),config.getUpdateDesc(), "GOT IT", !config.getForceUpdate(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (config.getJumpType() == 0) {
                        com.bribeza.base.util.MountCookiePublishing_2.RolesRotorsCommunication(getApplicationContext(), config.getUrl());
                    } else {
                        com.bribeza.base.util.MountCookiePublishing_2.OmitSwedishNominally(getApplicationContext(), config.getUrl());
                    }
                    return null;
                }
            });
        }
    }

    /**
     * Writes a zero rate in the same file-size format that the traffic observer uses, so the
     * labels don't keep stale speeds across state changes.
     */
    private void clearRxAndTxRate() {
        mUploadTv.setText(Formatter.formatFileSize(getApplicationContext(), 0) + "/s");
        mDownloadTv.setText(Formatter.formatFileSize(getApplicationContext(), 0) + "/s");
    }

    /**
     * Finishes a connection, either directly from changeVpnState or after checkSpecialAd. Clearing
     * isUIConnecting and setting isUIConnected here is what lets isConnectingOrStopping accept
     * taps again.
     */
    private void doConnectedJobs() {
        com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mPrivacyView);
        this.isUIConnecting = Boolean.FALSE;
        this.isUIConnected = Boolean.TRUE;

        if (!FastApplication.Companion.OmitSwedishNominally()) {
            com.fast.vpn.common.analytics.events.AppRetentionEvents.logConnectInBackground(this);
        }

        Profile profile = MMKVStore.INSTANCE.getProfile();
        FoldBrowseUnadjusted.addBlockedHost(profile.getHost(), profile.getRemotePort(), profile.getIsoCode());
        // A tunnel that reports Connected but has received no bytes, with a total of 0 or less, is
        // logged as a connect failure. The rest of the method still runs.
        if (mCurrentDownloadDataTotal <= 0) {
            com.fast.vpn.common.analytics.ConnectEvents.logConnectFail(getApplicationContext(), profile.isVip());
        }

        vpnDoConnectedState();
        // Reuses the stored connect time when it is positive, so the time display survives the
        // activity being recreated. Otherwise the current elapsedRealtime becomes the start and is
        // stored.
        long vpnConnectTimeStamp = BrineNix.RolesRotorsCommunication();

        if (vpnConnectTimeStamp <= 0) {
            vpnConnectTimeStamp = SystemClock.elapsedRealtime();
        }

        BrineNix.BrineNix(vpnConnectTimeStamp);

        startConnectTimeRecord(vpnConnectTimeStamp);
        // Only a tap-initiated connect is logged, counted and followed by the summary screen.
        // Clearing the flag afterwards keeps a later Connected event from repeating these steps.
        if (mDidConnectAction) {
            com.fast.vpn.common.analytics.ConnectEvents.logConnectSuccess(getApplicationContext(), profile.isVip());
            HindiTrafficEnclosing.RolesRotorsCommunication_2.RolesRotorsCommunication(getApplicationContext());
            MaskStartedDisappear.increaseConnectCount();
            MaskStartedDisappear.checkRate(this);
            ConnectedSummaryActivity.launchSummaryActivity(this);
            mDidConnectAction = false;
        }
    }

    /**
     * Reads getIntent(), so onNewIntent must call setIntent first. The action check can start a
     * connect, and the launch-source extra then routes to one screen action. A missing extra reads
     * as -1 and does nothing.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (com.github.shadowsocks.utils.OmitSwedishNominally_2.OmitSwedishNominally.OmitSwedishNominally().equals(action)) {
            if (state == BaseService.State.Connected) {
                mAddConnectTimeItemView.getNormalTime(this, false);
            }
            // Only an idle or stopped service is started. isConnectingOrStopping also shows its
            // warning when it blocks.
            if ((state == BaseService.State.Idle || state == BaseService.State.Stopped) && !isConnectingOrStopping()) {
                fixOrConnectVpnAction(false, false);
            }
        }
        // Runs on every intent. startPrivacyAnimation's guard keeps repeated calls from stacking
        // animations.
        initPrivacyView();
        int scr = intent.getIntExtra("home_activity_launch_src", -1);
        switch (scr) {
            case 1001:
                launchRegionSelect();
                break;
            case 1002:
                mAddConnectTimeItemView.getGetPremiumBtn().setClickListenerFromSource(true);
                MaskStartedDisappear.hideHomeGuide(mViewHomeTimeGuide);
                break;
            case 1003:
                mAddConnectTimeItemView.getNormalTime(this, true);
                MaskStartedDisappear.hideHomeGuide(mViewHomeTimeGuide);
                break;
            // 6003 reconnects to the saved selection with isFixNetWork true. 6002 switches to the
            // auto group and skips the VIP dialog.
            case 6003:
                ServerGroup serverGroup = ServerGroupHelper.getSelectedServerGroup();
                initServerData(serverGroup);
                toggleVpn(serverGroup, true);
                break;
            case 3001:
                DisconnectSummaryActivity.launchSummaryActivity(this);
                break;
            case 6002:
                fixOrConnectVpnAction(true, true);
                break;
            // After a proxy settings change, a live connection is restarted through the fix path.
            // Any other state only gets a notice.
            case 3002:
                if (state == BaseService.State.Connected) {
                    TintScalingModification_2.OmitSwedishNominally(R.string.app_proxy_setting_changed_and_restart_vpn_txt);
                    ServerGroup serverGroup1 = ServerGroupHelper.getSelectedServerGroup();
                    toggleVpn(serverGroup1, true);
                } else {
                    TintScalingModification_2.OmitSwedishNominally(R.string.app_proxy_setting_changed_txt);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Any stored state other than Stopped triggers the same BrineNix call that changeVpnState
     * makes on Connecting and Stopped.
     */
    private void initData() {
        if (MMKVStore.INSTANCE.getState() != BaseService.State.Stopped) {
            BrineNix.OmitSwedishNominally();
        }
    }

    /**
     * The adapter and list are set up only once, but showUid runs on every call.
     */
    private void initDrawer() {
        mDrawerDl = findViewById(R.id.dl_drawer_main);
        if (mDrawerAdapter == null) {
            mDrawerAdapter = new DrawerAdapter();
            List<Integer> list = IntegerSequences.getSequence();
            mDrawerAdapter.setList(list);
            mDrawerAdapter.setListener(new ValueCallback() {
                @Override
                public void onValue(int index) {
                    MaskStartedDisappear.handleMenuItem(index, HomeActivity.this);
                    // Index 3 leaves the drawer open after its handler runs. Every other item
                    // closes it.
                    if (index != 3) {
                        mDrawerDl.closeDrawer(GravityCompat.START);
                    }
                }

            });

            // If the list view is missing or setup throws, the error is only printed, so showUid
            // below still runs.
            try {
                RecyclerView drawerContentRv = findViewById(R.id.rl_drawer_list);
                drawerContentRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                drawerContentRv.setAdapter(mDrawerAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MaskStartedDisappear.showUid(mUidTv);
    }

    /**
     * Needs initUI first, because four of the five views used here are found there. mServersBtn is
     * looked up only here.
     */
    private void initEvent() {
        mServersBtn = findViewById(R.id.layout_switch_servers);
        mCurrentRegionNameTv.setOnClickListener(this);
        mConnectTime.setOnClickListener(this);
        mServersBtn.setOnClickListener(this);
        mConnectStopBtn.setOnClickListener(this);
        mFixNetworkBtn.setOnClickListener(this);
    }

    /**
     * The sentence is built around the localized policy title, and only that title becomes the
     * link, drawn in the highlight color.
     */
    private void initPrivacyView() {
        if (QuickCachedTriangle.OmitSwedishNominally_2.VoidHellmanSettling()) {
            String privacyPolicy = getResources().getString(R.string.privacy_policy);
            final String contentText = "By Using this app, you agree the " + privacyPolicy + ".";
            TextViewExtKt.setClickableHtmlText(mPrivacyView, contentText, privacyPolicy, getResources().getColor(R.color.color_FFBC22),
                    new HomeViewClickHandler(this));
            com.bribeza.base.util.MountCookiePublishing_2.RuleRegularAssistive(mPrivacyView);
            startPrivacyAnimation();
        } else {
            com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mPrivacyView);
        }
    }

    /**
     * Restores the saved server selection if it still fits the cloud list. Type 0 matches on the
     * first entry of the selection's servers list, and an empty list throws. Type 1
     * matches by group id using null-safe equals. Type 2 is accepted on the first iteration.
     */
    private void initServerData() {
        //选择的服务器组
        ServerGroup userSelectServerGroup = ServerGroupHelper.getSelectedServerGroup();
        //云数据
        ServerResponse serverCloudData = ServerConfigHelper.getServerResponse();
        for (ServerGroup cloudGroup : serverCloudData.serverGroups) {
            if (userSelectServerGroup.type == 0) {
                if (cloudGroup.servers.contains(userSelectServerGroup.servers.get(0))) {
                    initServerData(userSelectServerGroup);
                    return;
                }
            } else if (userSelectServerGroup.type == 1) {
                if (TextUtils.equals(userSelectServerGroup.groupId, cloudGroup.groupId)) {
                    initServerData(userSelectServerGroup);
                    return;
                }
            } else if (userSelectServerGroup.type == 2) {
                initServerData(userSelectServerGroup);
                return;
            }
        }


        // Reached when no cloud group matches the saved selection, including when the cloud list
        // is empty. An auto group built from the cloud list replaces the selection and is saved.
        ServerGroup defaultServerGroup = ServerGroupHelper.buildAutoGroup(serverCloudData.serverGroups);
        ServerGroupHelper.saveLastSelectedGroup(defaultServerGroup);
        initServerData(defaultServerGroup);
    }

    /**
     * Fills the region name with its VIP icon, the flag and the region label from the group's
     * isoCode.
     */
    private void initServerData(ServerGroup s) {
        CeFieldsDuration.RolesRotorsCommunication_2.RolesRotorsCommunication(mCurrentRegionNameTv, null, mVipIconIv, s);
        CeFieldsDuration.RolesRotorsCommunication_2.BrineNix(mSelectRegionIconIv, s.isoCode);
        CeFieldsDuration.RolesRotorsCommunication_2.VoidHellmanSettling(mTvRegionName, s.isoCode);
    }

    private void initToolBar() {
        View backIv = findViewById(R.id.iv_toolbar_drawer);
        backIv.setOnClickListener(this);
    }

    /**
     * Every view field is found here. The final changeVpnState(Idle) then resets the layout, so
     * mConnectGuidePulse and all these views must exist before it runs.
     */
    private void initUI() {
        rootView = findViewById(R.id.layout_connect);
        mFixNetworkBtn = findViewById(R.id.layout_fix_network);
        mSelectRegionIconIv = findViewById(R.id.iv_switch_servers);
        mIconFix = findViewById(R.id.fix_icon);
        mTvFix = findViewById(R.id.tv_fix);
        mTvRegionName = findViewById(R.id.tv_switch_servers);
        mConnectTime = findViewById(R.id.tv_time);
        mConnectingView = findViewById(R.id.tv_connecting);
        mTimeGetContainer = findViewById(R.id.cl_time_get_container);
        mFixCotContainer = findViewById(R.id.layout_fix_network);
        mConnectStopBtn = findViewById(R.id.ll_stop_connect_container);
        mUploadTv = findViewById(R.id.upload_speed);
        mDownloadTv = findViewById(R.id.download_speed);
        mIvDownloadIcon = findViewById(R.id.download_icon);
        mIvUploadIcon = findViewById(R.id.upload_icon);
        mCurrentRegionNameTv = findViewById(R.id.tv_current_regions_name);
        mVipIconIv = findViewById(R.id.iv_vip_icon);
        mPrivacyView = findViewById(R.id.tv_privacy);
        mUidTv = findViewById(R.id.tv_drawer_uid);
        mAddConnectTimeItemView = findViewById(R.id.add_connect_time_item_view);
        mHomeMeteorBg = findViewById(R.id.img_home_meteor_bg);
        mConnectLottieView = findViewById(R.id.main_connect_lottie_view);
        mConnectBtnLottieView = findViewById(R.id.connect_btn_lottie_view);
        mConnectBtnLottieView.setOnClickListener(this);
        mImgCotGuideHandView = findViewById(R.id.img_home_cot_guide);
        mViewHomeTimeGuide = findViewById(R.id.img_home_time_guide);
        mVpnTimeObserver = new VipTimeBinder();
        mVpnTimeObserver.bind(this, mConnectTime);
        clearRxAndTxRate();
        findViewById(R.id.home_layout_review).setVisibility(MaskStartedDisappear.showReviewEntry() ? View.VISIBLE : View.GONE);

        changeVpnState(BaseService.State.Idle, "");
        mConnectGuidePulse.start(mImgCotGuideHandView);
    }

    /**
     * Connects the service's live data to this screen. Every state-carrying event ends in
     * changeVpnState.
     */
    private void initVM() {
        VpnStateVM vm = new ViewModelProvider(this).get(VpnStateVM.class);

        // The triple carries the state first and the error text third. The text is what makes
        // changeVpnState log a failure on Stopped.
        vm.getVpnStateLiveData().observe(this, triple -> {
            changeVpnState(triple.getFirst(), triple.getThird());
        });

        vm.getOnVpnServicePermissionAuthorization().observe(this, permission -> {
            if (permission) {
                HindiTrafficEnclosing.OmitSwedishNominally_2.MixEnteredSequential(getApplicationContext());
            }
        });

        // Upload shows the tx rate and download shows the rx rate. The rx total is kept for
        // doConnectedJobs. Any throw, for example from stats that are not there, is only printed.
        vm.getTrafficStatsLiveData().observe(this, statsPair -> {
            TrafficStats stats = statsPair.getSecond();
            try {
                mUploadTv.setText(Formatter.formatFileSize(getApplicationContext(), stats.getTxRate()) + "/s");
                mDownloadTv.setText(Formatter.formatFileSize(getApplicationContext(), stats.getRxRate()) + "/s");
                mCurrentDownloadDataTotal = stats.getRxTotal();
            } catch (Throwable e) {
                e.printStackTrace();
            }

        });
        vm.getTrafficPersistedLiveData().observe(this, aLong -> {
        });
        // The service reports its state as a number that is used as an index into State.values().
        // An index out of range is caught, so the screen falls back to Idle.
        vm.getOnServiceConnectedLiveData().observe(this, serviceState -> {
            BaseService.State s = BaseService.State.Idle;
            try {
                s = BaseService.State.values()[serviceState.getState()];
            } catch (Throwable e) {
                e.printStackTrace();
            }
            changeVpnState(s, "");
        });
        vm.getOnServiceDisconnectedLiveData().observe(this, aBoolean -> {
            changeVpnState(BaseService.State.Idle, "");
        });
        // When the service binder dies, the connection is dropped and bound again so that events
        // resume.
        vm.getOnBinderDiedLiveData().observe(this, val -> {
            connection.disconnect(this);
            connection.connect(this, null);
        });
    }

    /**
     * Region selection is blocked while a connect or disconnect is running, and the block shows
     * the matching warning.
     */
    private void launchRegionSelect() {
        if (!isConnectingOrStopping()) {
            RegionsActivity.startRegionActivity(this);
        }
    }

    private void startCheckSpecialAdWithDelay() {
        mDelayCheckCount = 0;
        checkSpecialAd();
    }

    /**
     * The privacy line's link opens the privacy policy.
     */
    public void onViewClick(View view) {
        //跳转到隐私政策
        ProxyInfoActivity.openProxyInfoActivity(HomeActivity.this, "https://policy.example/privacy-policy.html");
    }

    /**
     * Each end of the privacy pulse starts it again until it has run mPrivacyAnimationMaxCount
     * times, then the line is left at its normal size.
     */
    public void onAnimatorCallback(AnimatorSet mAnimatorSet, Animator animator) {
        // With the count starting at 1 and a maximum of 5, the ends of runs 1 through 4 restart
        // the set, and the fifth end stops it. That makes five pulses in all.
        mAnimationCount++;
        if (mAnimationCount > mPrivacyAnimationMaxCount) {
            mPrivacyView.setScaleX(1f);
            mPrivacyView.setScaleY(1f);
        } else {
            mAnimatorSet.start();
        }
    }

    /**
     * isAnimationPlaying is only ever set to true in this class, so the pulse can start at most
     * once per instance.
     */
    private void startPrivacyAnimation() {
        if (isAnimationPlaying) {
            return;
        }
        isAnimationPlaying = true;

        AnimatorSet mAnimatorSet = new AnimatorSet();
        // Two 300 ms animators are played back to back, and the callback set below decides whether
        // the pair repeats.
        Animator animatorOne = com.bribeza.base.util.RolesRotorsCommunication_2.RolesRotorsCommunication(mPrivacyView, 300, 1f, 1.01f, 1f, 1.1f);
        Animator animatorSecond = com.bribeza.base.util.RolesRotorsCommunication_2.RolesRotorsCommunication(mPrivacyView, 300, 1.01f, 1.00f, 1.1f, 1f);
        mAnimatorSet.playSequentially(animatorOne, animatorSecond);
        com.bribeza.base.util.RolesRotorsCommunication_2.OmitSwedishNominally(mAnimatorSet, new AnimatorStepCallback(this, mAnimatorSet));
        mAnimatorSet.start();
    }

    /**
     * Switches the UI to disconnecting first. With a cached ad, the ad flow starts after 5 s while
     * the ad interval has not expired, otherwise after 1 s. Without one, a fallback ad is loaded
     * and checkDisconnectAd polls for up to seven seconds before stopping the service itself.
     */
    private void stopConnect() {
        vpnDoDisconnectingState();
        if (TaldaDor.AdShowController.hasCachedAd(getApplicationContext())) {
            int delay = !TaldaDor.AdShowController.isIntervalExpired() ? 5000 : 1000;
            ClockRandomConductor.RolesRotorsCommunication_2.OmitSwedishNominally().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MaskStartedDisappear.startAdFlow(HomeActivity.this);
                }
            }, delay);
        } else {
            mDisconnectVpnDelayCheckCount = 0;
            TaldaDor.AdShowController.loadFallback(this, "ad_scenes_disconnect");
            checkDisconnectAd();
        }

    }

    /**
     * Connects, reconnects or disconnects, depending on state. Offline-while-idle and Connecting
     * are rejected with a message before mDidConnectAction is set.
     */
    private void toggleVpn(ServerGroup serverGroup, boolean isFixNetWork) {
        mConnectGuidePulse.stop(mImgCotGuideHandView);
        if ((state == BaseService.State.Idle || state == BaseService.State.Stopped) && !UnionGreaterEligible_2.RolesRotorsCommunication(getApplicationContext())) {
            TintScalingModification_2.OmitSwedishNominally(R.string.network_unavailable_warning_str);
            return;
        }
        if (state == BaseService.State.Connecting) {
            TintScalingModification_2.OmitSwedishNominally(R.string.vpn_is_connecting_warning_str);
            return;
        }
        mDidConnectAction = true;
        // With a live connection, the fix path calls connect with true on the given group instead
        // of disconnecting. Only the plain path goes through stopConnect.
        if (state.getCanStop()) {
            ConnectTimeManager.getInstance().stop();

            if (isFixNetWork) {
                FoldBrowseUnadjusted.connect(this, serverGroup, true);
            } else {
                isUIConnecting = Boolean.TRUE;
                stopConnect();
                com.fast.vpn.common.ad.BannerAds.loadBanner(this);
            }
        } else {
            // A service that can't be stopped, which means it is idle or stopped at this point,
            // gets a new connect. The pre-connect animations start without waiting for a state
            // event.
            FoldBrowseUnadjusted.connect(this, serverGroup, false);
            mConnectLottieView.startPreConnectAnimation();
            mConnectBtnLottieView.startPreConnectAnimation();
            com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mHomeMeteorBg);
        }
    }

    /**
     * Fills the connecting label's format string with the progress number that checkSpecialAd
     * computes.
     */
    private void vpnDoCheckAdState(int checkProgress) {
        mConnectingView.setText(getResources().getString(R.string.vpn_state_msg_force_check_special_ad_available, checkProgress));

    }

    private void vpnDoConnectedState() {
        com.bribeza.base.util.LogHelper.debug(TAG, "vpn do connect");
        ConnectTimeManager.getInstance().updateState(mDidConnectAction);
        com.bribeza.base.util.MountCookiePublishing_2.RuleRegularAssistive(mConnectStopBtn);
        com.bribeza.base.util.MountCookiePublishing_2.RuleRegularAssistive(mConnectTime);
        com.bribeza.base.util.MountCookiePublishing_2.RuleRegularAssistive(mTimeGetContainer);
        com.bribeza.base.util.MountCookiePublishing_2.RuleRegularAssistive(mFixCotContainer);
        com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mConnectingView);
        mIconFix.setImageResource(R.mipmap.usa_ic_fix);
        mTvFix.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        mAddConnectTimeItemView.setVisibility(View.VISIBLE);
        mAddConnectTimeItemView.onResume();
        com.fast.vpn.common.analytics.events.GetTimeEvents.logShowContainer(this);
        mConnectLottieView.setConnectedAnimation();
        mConnectBtnLottieView.setVisibility(View.GONE);

    }

    /**
     * Shows the traffic row at the start of a connect. vpnDoDisconnectingState hides it again.
     */
    private void vpnDoConnectingState() {
        mConnectLottieView.setConnectingAnimation();
        com.bribeza.base.util.LogHelper.debug(TAG, "vpn do connecting");
        com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mConnectStopBtn);
        com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mConnectTime);
        com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mTimeGetContainer);
        com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mFixCotContainer);
        com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mConnectBtnLottieView);
        mConnectingView.setText(R.string.vpn_state_msg_connecting);
        com.bribeza.base.util.MountCookiePublishing_2.RuleRegularAssistive(mConnectingView);
        mAddConnectTimeItemView.setVisibility(View.INVISIBLE);
        MaskStartedDisappear.hideHomeGuide(mViewHomeTimeGuide);
        mIvUploadIcon.setVisibility(View.VISIBLE);
        mIvDownloadIcon.setVisibility(View.VISIBLE);
        mDownloadTv.setVisibility(View.VISIBLE);
        mUploadTv.setVisibility(View.VISIBLE);
    }

    /**
     * Also used directly by stopConnect before any service event arrives, so the disconnecting
     * layout appears at the moment of the tap.
     */
    private void vpnDoDisconnectingState() {
        mConnectLottieView.setDisconnectingAnimation();
        com.bribeza.base.util.LogHelper.debug(TAG, "vpn do disconnecting");
        com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mConnectStopBtn);
        com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mConnectTime);
        com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mTimeGetContainer);
        com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mFixCotContainer);
        mConnectingView.setText(R.string.vpn_state_msg_disconnecting);
        com.bribeza.base.util.MountCookiePublishing_2.RuleRegularAssistive(mConnectingView);
        mAddConnectTimeItemView.setVisibility(View.INVISIBLE);
        mConnectBtnLottieView.setVisibility(View.GONE);
        MaskStartedDisappear.hideHomeGuide(mViewHomeTimeGuide);

        mIvUploadIcon.setVisibility(View.GONE);
        mIvDownloadIcon.setVisibility(View.GONE);
        mDownloadTv.setVisibility(View.GONE);
        mUploadTv.setVisibility(View.GONE);
    }

    /**
     * Shared by Idle and Stopped. The forced refresh resets the time display once the connection
     * is gone.
     */
    private void vpnDoIdleState() {
        com.bribeza.base.util.LogHelper.debug(TAG, "vpn do idle");
        com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mConnectStopBtn);
        com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mConnectTime);
        com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mFixCotContainer);
        com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mTimeGetContainer);
        com.bribeza.base.util.MountCookiePublishing_2.BrineNix(mConnectingView);
        mIconFix.setImageResource(R.mipmap.usa_ic_fix_2);
        mTvFix.setTextColor(getResources().getColor(R.color.color_B8BDCF));
        mConnectLottieView.setDoIdleAnimation();
        mConnectBtnLottieView.setDoIdleAnimation();
        com.bribeza.base.util.MountCookiePublishing_2.RuleRegularAssistive(mHomeMeteorBg);
        mAddConnectTimeItemView.setVisibility(View.INVISIBLE);
        MaskStartedDisappear.hideHomeGuide(mViewHomeTimeGuide);

        mVpnTimeObserver.refreshForced();
    }

    /**
     * isFixIcon replaces the saved selection with a new auto group before connecting. The VIP
     * dialog appears only when ignoreCheck is false, the service isn't Connected and the group is
     * VIP. Otherwise control goes straight to toggleVpn.
     */
    public void fixOrConnectVpnAction(boolean isFixIcon, boolean ignoreCheck) {
        ServerGroup userSelectServer = ServerGroupHelper.getSelectedServerGroup();
        if (isFixIcon) {
            //云数据
            ServerResponse serverCloudData = ServerConfigHelper.getServerResponse();
            ServerGroup defaultServerGroup = ServerGroupHelper.buildAutoGroup(serverCloudData.serverGroups);
            ServerGroupHelper.saveLastSelectedGroup(defaultServerGroup);
            userSelectServer = defaultServerGroup;
            initServerData(defaultServerGroup);
        }
        // Setting vipUnlocked to false first means onResume connects only if the ad flow sets it
        // to true again while the dialog is up.
        if (!ignoreCheck && state != BaseService.State.Connected && userSelectServer.isVip()) {
            MaskStartedDisappear.vipUnlocked = false;
            mPreConnectVipServerDialogFragment = PreConnectVipServerDialogFragment.show(getSupportFragmentManager());
            return;
        }
        toggleVpn(userSelectServer, isFixIcon);
    }

    /**
     * Hide home time guide view.
     */
    public void hideHomeGuideTimeView() {
        if (mViewHomeTimeGuide != null) {
            mViewHomeTimeGuide.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a warning whenever it returns TRUE. Right after a tap on disconnect, isUIConnected is
     * still TRUE and isUIConnecting has become TRUE, so the stopping message appears.
     */
    public Boolean isConnectingOrStopping() {
        if (isUIConnecting) {
            if (isUIConnected) {
                TintScalingModification_2.OmitSwedishNominally(R.string.vpn_is_stoping_warning_str);
            } else {
                TintScalingModification_2.OmitSwedishNominally(R.string.vpn_is_connecting_warning_str);
            }
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * super is not called, so Back never finishes this screen by itself.
     */
    @Override
    public void onBackPressed() {
        MaskStartedDisappear.goHome(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_current_regions_name:
            case R.id.tv_time:
            case R.id.ll_stop_connect_container:
            // All four views run the same connect-or-disconnect action, and it is blocked while a
            // transition is in progress.
            case R.id.connect_btn_lottie_view:
                if (!isConnectingOrStopping()) {
                    fixOrConnectVpnAction(false, false);
                    mConnectGuidePulse.stop(mImgCotGuideHandView);
                }
                break;
            case R.id.iv_toolbar_drawer:
                mDrawerDl.openDrawer(GravityCompat.START);
                break;
            // Fix needs a live connection. From Connected, fixOrConnectVpnAction(true, false)
            // skips the VIP dialog and reconnects to a new auto group through toggleVpn's fix
            // branch.
            case R.id.layout_fix_network:
                if (state != BaseService.State.Connected) {
                    TintScalingModification_2.RuleRegularAssistive("Please connect firstly!");
                    return;
                }
                if (!isConnectingOrStopping()) {
                    mVpnTimeObserver.refresh();
                    MaskStartedDisappear.hideHomeGuide(mViewHomeTimeGuide);
                    fixOrConnectVpnAction(true, false);
                    com.fast.vpn.common.analytics.events.NetworkFixEvents.reportFixNetwork(getApplicationContext());

                }
                break;
            case R.id.layout_switch_servers:
                launchRegionSelect();
                break;
            default:
                break;
        }
    }

    /**
     * mConnectGuidePulse must exist before initUI, which uses it. initUI must come before initEvent,
     * which sets listeners on the views that initUI found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any view exists.
        checkToShowSplashAd();
        KeepAliveManager.INSTANCE.startKeepAliveService(this);
        mConnectGuidePulse = new ConnectGuidePulse();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        com.fast.vpn.common.analytics.LifecycleEvents.logMainCreate(getApplicationContext());
        initUI();
        // Runs before initVM, so its state checks still see the Idle that initUI set.
        handleIntent();
        initToolBar();
        initDrawer();
        initEvent();
        initVM();
        initData();
        connection.connect(this, null);
        // Runs after initUI because it writes into the region views.
        initServerData();
        TorroTor.AdLauncher.reportConnection();
        checkUpdate();
        checkGDPR();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        connection.disconnect(this);
        // Tells the backup system that app data changed, so the next backup pass includes it.
        new BackupManager(this).dataChanged();
        MaskStartedDisappear.homePaused = false;
    }

    /**
     * The follow-up call runs whether or not the load returned a FormError.
     */
    private void checkGDPR() {
        NorvaLia.ConsentHelper.loadConsentForm(this, new NorvaLia.ConsentFormShower.LoadCallback() {
            @Override
            public void onConsentFormLoadResult(@Nullable FormError gdprParams) {
                RolesHourlyClockwise_2.RolesRotorsCommunication.OmitSwedishNominally(HomeActivity.this)
                        .EaseTraitsReceiving();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Must come before handleIntent, which reads getIntent(). Without it, the first launch
        // intent would be handled again.
        setIntent(intent);
        super.onNewIntent(intent);
        handleIntent();
        TorroTor.AdLauncher.reportConnection();
    }

    /**
     * homePaused is true while this screen is paused. onResume and onDestroy clear it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MaskStartedDisappear.homePaused = true;
    }

    @Override
    protected void onResume() {
        DisplayAdContainerWidget$Dialog$Builder.daIvik(this);
        LnitSuccessWidget$Update$Builder.daIvik(this);
        super.onResume();
        // Returning to this screen while an ad was awaited but none was displayed stops the
        // service.
        if (!MaskStartedDisappear.adDisplayed && MaskStartedDisappear.waitingForAd) {
            Core.INSTANCE.stopService();
        }
        HttpsTester.INSTANCE.testConnection(getApplicationContext(), null);
        MaskStartedDisappear.homePaused = false;
        if (state == BaseService.State.Connected) {
            mAddConnectTimeItemView.setVisibility(View.VISIBLE);
        }

        mVpnTimeObserver.refreshForced();
        mAddConnectTimeItemView.onResume();

        // The flag is cleared before it is acted on, so one ad result is handled only once. An
        // unlocked result dismisses the VIP dialog and runs toggleVpn on the saved selection.
        if (MaskStartedDisappear.pendingAdResult) {
            MaskStartedDisappear.pendingAdResult = Boolean.FALSE;
            if (MaskStartedDisappear.vipUnlocked) {
                if (mPreConnectVipServerDialogFragment != null) {
                    mPreConnectVipServerDialogFragment.dismiss();
                }
                toggleVpn(ServerGroupHelper.getSelectedServerGroup(), true);
            } else {
                TintScalingModification_2.OmitSwedishNominally(R.string.dialog_result_ads_watch_whole);
            }

        }
        TorroTor.AdLauncher.reportConnection();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-runs the region check each time the screen becomes visible. See checkRegionsLimit for
        // how repeated calls avoid a second observer.
        checkRegionsLimit();
        // Asks for traffic updates every 1000 ms while the screen is started. onStop sets 0, so
        // the rate labels stop updating in the background.
        connection.setBandwidthTimeout(1000);
    }

    @Override
    protected void onStop() {
        connection.setBandwidthTimeout(0);
        super.onStop();
        mVpnTimeObserver.refresh();
    }

    /**
     * Clones the root's current constraints so that only the stop button's vertical bias and the
     * animation's full-width percent change. It then shows the fix container and applies the
     * result back to the same root.
     */
    public void updateHomeUIWithChat(boolean isVpnConnected) {
        final ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(rootView);

        constraintSet.setVerticalBias(mConnectStopBtn.getId(), 0.5f);
        constraintSet.constrainPercentWidth(mConnectLottieView.getId(), 1.0f);
        mFixCotContainer.setVisibility(View.VISIBLE);
        constraintSet.applyTo(rootView);
    }

    private void startConnectTimeRecord(long connectDuration) {
    }

    private void stopConnectTimeRecord() {
    }
}
