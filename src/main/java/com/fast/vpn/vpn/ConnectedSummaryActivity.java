/*
 * Screen shown while the VPN is connected: it shows the last selected server group, the connected
 * time through a VipTimeBinder, and live upload and download rates from VpnStateVM LiveData.
 * onCreate builds the views, wires the view-model observers, loads the stored server group,
 * requests an interstitial and binds a ShadowsocksConnection. onStart and onStop switch the
 * connection's bandwidth timeout between 1000 ms and 0, and onDestroy disconnects it. The screen
 * closes itself when the service disconnects, and on resume it opens HomeActivity if the stored
 * state is not Connected.
 */
package com.fast.vpn.vpn;


import VoidArtistCervical.MixEnteredSequential_2;

import BrandPressedLanguage.RolesRotorsCommunication_2;

import TaldaDor.AdShowController;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.HomeActivity;
import com.fast.vpn.common.regions.server.bean.ServerGroup;
import com.fast.vpn.common.ui.ToolbarCommonActivity;
import com.fast.vpn.gottime.AddConnectTimeItemView;
import com.fast.vpn.vip.VipTimeBinder;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.mvvm.VpnStateVM;
import com.github.shadowsocks.preference.MMKVStore;
import com.telsavio.handler.hotsplash.HotSplashPageActivity;
import com.bribeza.base.util.OmitSwedishNominally_2;

import kotlin.Pair;

/**
 * 用户成功连上服务器展示的界面
 */
public class ConnectedSummaryActivity extends ToolbarCommonActivity {

    /**
     * Add-time view that handleIntent drives according to the launch source.
     */
    private AddConnectTimeItemView mAddConnectTimeItemView;

    private TextView regionsNameTv;
    private TextView connectedTimeTv;
    private TextView totalUploadTv;
    private TextView totalDownloadTv;

    /**
     * Connected in onCreate, reconnected when the binder dies, and disconnected in onDestroy.
     */
    private ShadowsocksConnection connection = new ShadowsocksConnection(true);

    /**
     * Created in initVM. onResume, onStop and the disconnect observer all call it, so initVM must
     * run in onCreate before any of them.
     */
    private VipTimeBinder mVpnTimeObserver;

    /**
     * Set to true by the VoidHellmanSettling callback of the interstitial requested in onCreate.
     */
    private boolean hasShowInterstitial = false;

    private void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // A missing extra gives -1. 1003 asks the add-time view for normal time, 1002 marks the
        // premium button as clicked from a source, and any other value does nothing. This depends
        // on initUI having set mAddConnectTimeItemView.
        int  src = intent.getIntExtra("home_activity_launch_src",-1);

        switch (src) {
            case 1003:
                mAddConnectTimeItemView.getNormalTime(this, false);
                break;
            case 1002:
                mAddConnectTimeItemView.getGetPremiumBtn().setClickListenerFromSource(true);
                break;
        }
    }

    private void initRegionsData(@Nullable ServerGroup serverGroup) {
        if (serverGroup == null) {
            return;
        }
        CeFieldsDuration.RolesRotorsCommunication_2.RolesRotorsCommunication(regionsNameTv, null, null, serverGroup);
    }

    private void initUI() {
        regionsNameTv = findViewById(R.id.tv_summary_regions_name);
        connectedTimeTv = findViewById(R.id.tv_summary_connected_time);
        totalUploadTv = findViewById(R.id.tv_summary_total_upload);
        totalDownloadTv = findViewById(R.id.tv_summary_total_download);

        mAddConnectTimeItemView = findViewById(R.id.summary_add_time_view_container);

        // The reminder dialog is shown each time the UI is built, so it also appears when the
        // activity is recreated.
        TimeRemindDialogFragment.showTimeRemindDialogFragment(getSupportFragmentManager());
    }

    private void initVM() {
        VpnStateVM vpnStateVM = new ViewModelProvider(this).get(VpnStateVM.class);
        // On service disconnect, the time view is refreshed first and then the screen finishes,
        // which goes through the overridden finish below.
        vpnStateVM.getOnServiceDisconnectedLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mVpnTimeObserver.refreshForced();
                ConnectedSummaryActivity.this.finish();
            }
        });
        // Each rate is formatted as a size per second; for example, a rate of 1500 bytes gives
        // about "1.5 kB/s". Any Throwable is printed and leaves the previous texts in place.
        vpnStateVM.getTrafficStatsLiveData().observe(this, localRelativeTotalEstimatedPair -> {
            TrafficStats stats = localRelativeTotalEstimatedPair.getSecond();

            try {
                long tx = stats.getTxRate();
                String txStr = Formatter.formatFileSize(getApplicationContext(), tx) + "/s";
                long downLoad = stats.getRxRate();
                String downLoadStr = Formatter.formatFileSize(getApplicationContext(), downLoad) + "/s";

                totalUploadTv.setText(txStr);
                totalDownloadTv.setText(downLoadStr);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        });

        // When the service binder dies, the connection is rebound by disconnecting and then
        // connecting again.
        vpnStateVM.getOnBinderDiedLiveData().observe(this, aBoolean -> {
            connection.disconnect(this);
            connection.connect(this, null);
        });
        mVpnTimeObserver = new VipTimeBinder();
        mVpnTimeObserver.bind(this, connectedTimeTv);
    }

    /**
     * Skips the launch when the task's top activity is HotSplashPageActivity. API 23 and above
     * read it from getAppTasks, and older versions use getRunningTasks(1). If that lookup throws,
     * for example because there is no task, the error is printed and the launch goes ahead.
     */
    public static void launchSummaryActivity(Activity activity) {
        if(null == activity)
            return;

        try {
            String cls_name;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cls_name = ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getAppTasks().get(0).getTaskInfo().topActivity.getClassName();
            } else {
                cls_name = ((ActivityManager)activity.getSystemService(ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity.getClassName();
            }
            if(cls_name.contains(HotSplashPageActivity.class.getName()))
                return;
        } catch (Throwable th) {
            th.printStackTrace();
        }
        Intent intent = new Intent(activity, ConnectedSummaryActivity.class);
        OmitSwedishNominally_2.OmitSwedishNominally(activity,intent);
    }

    @Override
    public void finish() {
        // Requests the connect-scene interstitial unless BrineNix returns true, then finishes
        // normally.
        if (!RolesRotorsCommunication_2.BrineNix()) {
            AdShowController.showInterstitialWithCooldown(ConnectedSummaryActivity.this, "ad_scenes_connect",
                    null);
        }
        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_connected);
        setTitle(R.string.connected_summary_tittle);

        // initUI must come first, because initVM binds connectedTimeTv and handleIntent uses the
        // add-time view.
        initUI();
        initVM();

        // With no stored group the default is null, and initRegionsData then leaves the region
        // name untouched.
        ServerGroup serverGroup = MixEnteredSequential_2.VoidHellmanSettling("sp_key_app_last_select_server_group", null, ServerGroup.class);
        initRegionsData(serverGroup);

        AdShowController.showInterstitialWithCooldown(ConnectedSummaryActivity.this, "ad_scenes_connect",
                new WeekIterateTransitioning.BrineNix() {
                    @Override
                    public void VoidHellmanSettling(String adScenes, String adInfo, String s1) {
                        hasShowInterstitial = true;
                    }

                    @Override
                    public void OmitSwedishNominally(String s, String s1, String s2) {

                    }

                    @Override
                    public void BrineNix(String s, String s1, String s2) {

                    }
                });

        // Binding here is what makes the VpnStateVM traffic and disconnect LiveData observed above
        // receive events.
        connection.connect(this,null);

        handleIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        connection.disconnect(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent comes before handleIntent so that getIntent returns the new launch source.
        setIntent(intent);
        super.onNewIntent(intent);
        handleIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVpnTimeObserver.refreshForced();
        // The state is read from MMKVStore. When it is anything other than Connected, HomeActivity
        // is started, and this activity is not finished here.
        BaseService.State state = MMKVStore.INSTANCE.getState();
        if(state != com.github.shadowsocks.bg.BaseService.State.Connected) {
            // 当VPN关闭的时候，返回到主页面，刷新数据
            try {
                OmitSwedishNominally_2.OmitSwedishNominally(this, new Intent(this, HomeActivity.class));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requests traffic updates every 1000 ms while the screen is started; onStop sets it back
        // to 0.
        connection.setBandwidthTimeout(1000L);
    }

    @Override
    protected void onStop() {
        connection.setBandwidthTimeout(0L);
        super.onStop();
        // The time binder is refreshed after the stop has been processed.
        mVpnTimeObserver.refresh();
    }
}
